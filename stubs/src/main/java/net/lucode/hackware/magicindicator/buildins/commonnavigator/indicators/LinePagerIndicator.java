// Stand-in for MagicIndicator's LinePagerIndicator (not served here): a (rounded) line under the
// selected title that slides with the pager; MODE_MATCH_EDGE spans the whole title, MODE_EXACTLY
// is lineWidth wide and centred under it.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class LinePagerIndicator extends View implements IPagerIndicator {
    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_EXACTLY = 2;

    private int mode = MODE_MATCH_EDGE;
    private float lineHeight;
    private float lineWidth;
    private float yOffset;
    private float roundRadius;
    private List<Integer> colors = Collections.emptyList();
    private List<PositionData> positions = Collections.emptyList();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF line = new RectF();
    private int position;
    private float offset;

    public LinePagerIndicator(Context context) {
        super(context);
        lineHeight = UIUtil.dip2px(context, 3);
        lineWidth = UIUtil.dip2px(context, 10);
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        // The library also accepts MODE_WRAP_CONTENT (1), which this stub rejects with an
        // exception.
        if (mode != MODE_MATCH_EDGE && mode != MODE_EXACTLY) throw new IllegalArgumentException("mode " + mode);
        this.mode = mode;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public float getYOffset() {
        return yOffset;
    }

    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
    }

    public float getRoundRadius() {
        return roundRadius;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
    }

    public void setColors(Integer... colors) {
        this.colors = Arrays.asList(colors);
    }

    private float left(PositionData p) {
        return mode == MODE_EXACTLY ? (p.left + p.right - lineWidth) / 2f : p.left;
    }

    private float right(PositionData p) {
        return mode == MODE_EXACTLY ? (p.left + p.right + lineWidth) / 2f : p.right;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (positions.isEmpty()) return;
        int size = positions.size();
        PositionData current = positions.get(Math.min(Math.max(position, 0), size - 1));
        PositionData next = positions.get(Math.min(Math.max(position + 1, 0), size - 1));
        float l = left(current) + (left(next) - left(current)) * offset;
        float r = right(current) + (right(next) - right(current)) * offset;
        line.set(l, getHeight() - yOffset - lineHeight, r, getHeight() - yOffset);
        // The colour switches per position here; the library blends the current and next colours
        // by the offset.
        paint.setColor(colors.isEmpty() ? 0xFF000000 : colors.get(Math.max(position, 0) % colors.size()));
        canvas.drawRoundRect(line, roundRadius, roundRadius, paint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        this.offset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        positions = dataList;
        invalidate();
    }
}
