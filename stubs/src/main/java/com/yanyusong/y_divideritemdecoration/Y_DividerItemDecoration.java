// Stand-in for Y_DividerItemDecoration (com.yanyusong.y_divideritemdecoration, not served here):
// asks getDivider for each item, leaves room for its side lines and paints them.
package com.yanyusong.y_divideritemdecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public abstract class Y_DividerItemDecoration extends RecyclerView.ItemDecoration {
    private final Context context;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Y_DividerItemDecoration(Context context) {
        this.context = context;
        paint.setStyle(Paint.Style.FILL);
    }

    /** The lines of the item at this adapter position; null for none. */
    public abstract Y_Divider getDivider(int itemPosition);

    private int px(Y_Divider.SideLine line, float dp) {
        return line == null ? 0 : Dp2Px.convert(context, dp);
    }

    private Y_Divider dividerOf(View child, RecyclerView parent) {
        int position = parent.getChildAdapterPosition(child);
        return position == RecyclerView.NO_POSITION ? null : getDivider(position);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        Y_Divider d = dividerOf(view, parent);
        if (d == null) {
            outRect.set(0, 0, 0, 0);
            return;
        }
        outRect.set(px(d.left, d.left == null ? 0 : d.left.widthDp),
                px(d.top, d.top == null ? 0 : d.top.widthDp),
                px(d.right, d.right == null ? 0 : d.right.widthDp),
                px(d.bottom, d.bottom == null ? 0 : d.bottom.widthDp));
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            Y_Divider d = dividerOf(child, parent);
            if (d == null) continue;
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int l = child.getLeft() - lp.leftMargin, t = child.getTop() - lp.topMargin;
            int r = child.getRight() + lp.rightMargin, b = child.getBottom() + lp.bottomMargin;
            if (d.left != null) vertical(c, d.left, l - px(d.left, d.left.widthDp), l, t, b);
            if (d.right != null) vertical(c, d.right, r, r + px(d.right, d.right.widthDp), t, b);
            if (d.top != null) horizontal(c, d.top, t - px(d.top, d.top.widthDp), t, l, r);
            if (d.bottom != null) horizontal(c, d.bottom, b, b + px(d.bottom, d.bottom.widthDp), l, r);
        }
    }

    private void vertical(Canvas c, Y_Divider.SideLine line, int left, int right, int top, int bottom) {
        paint.setColor(line.color);
        c.drawRect(left, top + px(line, line.startPaddingDp), right, bottom - px(line, line.endPaddingDp), paint);
    }

    private void horizontal(Canvas c, Y_Divider.SideLine line, int top, int bottom, int left, int right) {
        paint.setColor(line.color);
        c.drawRect(left + px(line, line.startPaddingDp), top, right - px(line, line.endPaddingDp), bottom, paint);
    }
}
