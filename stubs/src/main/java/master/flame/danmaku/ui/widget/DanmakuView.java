// Stand-in for DanmakuFlameMaster's DanmakuView (master.flame.danmaku, not served here): keeps the
// items its parser or its user adds and, while started, scrolls each one's text from right to left
// across its own row, starting at the item's time on the view's clock.
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import master.flame.danmaku.controller.IDanmakuView;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

/**
 * Every item here scrolls right to left, and each item's row is its list index modulo the number
 * of rows that fit, so items sharing a row can overlap. DanmakuFlameMaster instead places items so
 * they avoid collisions, and it also shows fixed items at the top and bottom. For example, with 10
 * items and room for 4 rows, items 0, 4 and 8 share the top row.
 */
public class DanmakuView extends View implements IDanmakuView {
    private static final long CROSSING_MS = 4000;

    private final List<BaseDanmaku> items = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private DanmakuContext config = DanmakuContext.create();
    private boolean started, paused, showFps;
    private long clock, lastTick;
    private long fpsWindowStart;
    private int fpsFrames;
    private float fps;

    public DanmakuView(Context context) {
        this(context, null);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private boolean running() {
        return started && !paused;
    }

    private synchronized void advance() {
        long now = SystemClock.uptimeMillis();
        if (running()) clock += now - lastTick;
        lastTick = now;
    }

    @Override
    public void prepare(BaseDanmakuParser parser, DanmakuContext context) {
        synchronized (this) {
            if (context != null) config = context;
            if (parser != null) items.addAll(parser.getDanmakus());
        }
        postInvalidate();
    }

    @Override
    public void start() {
        synchronized (this) {
            started = true;
            paused = false;
            clock = 0;
            lastTick = SystemClock.uptimeMillis();
        }
        postInvalidate();
    }

    @Override
    public void addDanmaku(BaseDanmaku item) {
        if (item == null || item.text == null) return;
        synchronized (this) {
            items.add(item);
        }
        postInvalidate();
    }

    @Override
    public long getCurrentTime() {
        advance();
        return clock;
    }

    @Override
    public void showFPS(boolean show) {
        showFps = show;
        postInvalidate();
    }

    @Override
    public void pause() {
        advance();
        paused = true;
    }

    @Override
    public void resume() {
        if (!paused) return;
        advance();
        paused = false;
        postInvalidate();
    }

    @Override
    public void restart() {
        if (started) resume();
        else start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        advance();
        float defaultSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics());
        long duration = (long) (CROSSING_MS * config.getScrollSpeedFactor());
        int alpha = Math.round(255 * config.getDanmakuTransparency());
        int width = getWidth();
        float rowHeight = defaultSize * config.getScaleTextSize() * 1.5f;
        int rows = Math.max(1, (int) (getHeight() / rowHeight));
        synchronized (this) {
            for (int i = 0; i < items.size(); i++) {
                BaseDanmaku d = items.get(i);
                long elapsed = clock - d.time;
                if (elapsed < 0 || elapsed > duration) continue;
                String text = d.text.toString();
                paint.setTextSize((d.textSize > 0 ? d.textSize : defaultSize) * config.getScaleTextSize());
                paint.setColor(d.textColor);
                paint.setAlpha(alpha * (d.textColor >>> 24) / 255);
                float textWidth = paint.measureText(text);
                float x = width - (width + textWidth) * elapsed / duration;
                float y = (i % rows) * rowHeight - paint.ascent();
                canvas.drawText(text, x, y, paint);
            }
        }
        if (showFps) {
            long now = SystemClock.uptimeMillis();
            fpsFrames++;
            if (now - fpsWindowStart >= 1000) {
                fps = fpsFrames * 1000f / Math.max(1, now - fpsWindowStart);
                fpsFrames = 0;
                fpsWindowStart = now;
            }
            paint.setTextSize(defaultSize);
            paint.setColor(0xFFFF0000);
            canvas.drawText(String.format("fps %.1f", fps), 10, getHeight() - 10, paint);
        }
        if (running()) postInvalidateOnAnimation();
    }
}
