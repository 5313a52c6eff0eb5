/*
 * Loads images with Glide and wraps each non-empty URL in a request that carries a Referer header
 * taken from app config. The view-based load reads a GlideParam and picks one of two paths: a
 * rounded-corner request, or a request built from default options and adjusted for size, cache and
 * thumbnail. The callback-based load decodes a bitmap and hands it to a GlideLoadCallback.
 */
package io.legado.app.xnovel.core.loader.glide;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import io.legado.app.R;
import io.legado.app.xnovel.CompatUtil;
import io.legado.app.xnovel.core.CoreAppConfig;

public class GlideImageLoader {

    /**
     * Shared base for the plain view path and the bitmap path: a default placeholder and no
     * crossfade animation.
     */
    private static RequestOptions buildRequestOptions() {
        RequestOptions options = new RequestOptions();
        options.placeholder(R.mipmap.glide_default_icon);
        options.dontAnimate();
        return options;
    }

    public static void load(String url, ImageView view) {
        load(url, view, GlideParam.newBuilder().build());
    }

    /**
     * When no config model is loaded, the header is still added with an empty value.
     */
    public static GlideUrl getUrl(final String url)
    {
        String config_referer = "";
        if (CoreAppConfig.configSomeModel != null) {
            config_referer = CoreAppConfig.configSomeModel.getReferer();
        }
        return new GlideUrl(url, new LazyHeaders.Builder()
                .addHeader("Referer", config_referer)
                .build());
    }

    /**
     * url must not be null, since isEmpty is called on it. An empty string goes to Glide as is,
     * without the header wrapper.
     */
    public static void load(String url, ImageView view, GlideParam param) {
        // Any positive round takes this path. It uses the application context and only the
        // rounding transform, so placeholder, size, cache, context and thumbnail settings are not
        // applied.
        if (param.round > 0) {
            Glide.with(CompatUtil.getApplication())
                    .load(!url.isEmpty() ? getUrl(url) : url)
                    .transform(new GlideRoundTransform(param.round))
                    .into(view);
        } else {
            RequestOptions options = buildRequestOptions();
            if (param.placeHolder != 0) {
                options.placeholder(param.placeHolder);
            }
            // Size is overridden only when both sides are set. For example, width 200 with height
            // 0 keeps the natural size.
            if (param.width != 0 && param.height != 0) {
                options.override(param.width, param.height);
            }
            options.skipMemoryCache(param.skipMemoryCache);
            RequestBuilder<Drawable> rb
                    = Glide.with(param.context != null ? param.context : CompatUtil.getApplication())
                    .applyDefaultRequestOptions(options)
                    .load(!url.isEmpty() ? getUrl(url) : url);
            // Any positive thumbnail value requests a preview at a fixed tenth of full size.
            if (param.thumbnail > 0) {
                rb.thumbnail(0.1f).into(view);
            } else {
                rb.into(view);
            }
        }
    }

    public static void load(final String url, final GlideLoadCallback callback) {
        RequestOptions options = buildRequestOptions();
        Glide.with(CompatUtil.getApplication())
                .applyDefaultRequestOptions(options)
                .asBitmap()
                .load(!url.isEmpty() ? getUrl(url) : url)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // Only a successful load reaches the callback, and nothing is reported
                        // when loading fails.
                        callback.onBitmap(resource);
                    }
                });
    }
}
