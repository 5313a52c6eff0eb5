// Stand-in for DanmakuFlameMaster's DanmakuContext (master.flame.danmaku, not served here): the
// display settings a DanmakuView uses (transparency, text scale, scroll speed) and the factory
// that makes new items.
package master.flame.danmaku.danmaku.model.android;

import master.flame.danmaku.danmaku.parser.DanmakuFactory;

public class DanmakuContext {
    public final DanmakuFactory mDanmakuFactory = new DanmakuFactory();
    float transparency = 1f;
    float scaleTextSize = 1f;
    float scrollSpeedFactor = 1f;

    public static DanmakuContext create() {
        return new DanmakuContext();
    }

    /** 0 (invisible) .. 1 (opaque). */
    public DanmakuContext setDanmakuTransparency(float transparency) {
        this.transparency = Math.max(0f, Math.min(1f, transparency));
        return this;
    }

    public DanmakuContext setScaleTextSize(float scale) {
        if (scale > 0) scaleTextSize = scale;
        return this;
    }

    /** Above 1 the items take longer to cross the view. */
    public DanmakuContext setScrollSpeedFactor(float factor) {
        if (factor > 0) scrollSpeedFactor = factor;
        return this;
    }

    public float getDanmakuTransparency() {
        return transparency;
    }

    public float getScaleTextSize() {
        return scaleTextSize;
    }

    public float getScrollSpeedFactor() {
        return scrollSpeedFactor;
    }
}
