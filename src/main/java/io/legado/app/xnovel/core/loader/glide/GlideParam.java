/*
 * Options bag read by GlideImageLoader's view load. It is filled through a Builder whose private
 * constructor makes callers start from newBuilder(). A field left unset keeps its Java default,
 * which the loader treats as off: a zero width, height, round, thumbnail or placeHolder means no
 * size override, no rounding, no thumbnail or the default placeholder. A null context falls back
 * to the application.
 */
package io.legado.app.xnovel.core.loader.glide;

import android.content.Context;

public class GlideParam {
    public int width;
    public int height;
    public float thumbnail;
    public int round;
    public boolean skipMemoryCache;
    public Context context;
    public int placeHolder;

    /**
     * Copies each builder field, so later changes to the builder do not affect this instance.
     */
    public GlideParam(Builder builder) {
        width = builder.width;
        height = builder.height;
        thumbnail = builder.thumbnail;
        round = builder.round;
        skipMemoryCache = builder.skipMemoryCache;
        context = builder.context;
        placeHolder = builder.placeHolder;
    }

    public static Builder newBuilder() {
        return new Builder();
    }


    public static final class Builder {
        private int width;
        private int height;
        private float thumbnail;
        private int round;
        private boolean skipMemoryCache;
        private Context context;
        private int placeHolder;

        private Builder() {
        }

        public Builder width(int val) {
            width = val;
            return this;
        }

        public Builder height(int val) {
            height = val;
            return this;
        }

        public Builder thumbnail(float val) {
            thumbnail = val;
            return this;
        }

        public Builder round(int val) {
            round = val;
            return this;
        }

        public Builder skipMemoryCache(boolean val) {
            skipMemoryCache = val;
            return this;
        }

        public GlideParam build() {
            return new GlideParam(this);
        }

        public Builder placeHolder(int placeHolder) {
            this.placeHolder = placeHolder;
            return this;
        }

        public Builder context(Context con) {
            context = con;
            return this;
        }
    }
}
