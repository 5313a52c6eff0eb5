// Stand-in for SimpleItemDecoration's GridDividerItemDecoration (not served here): in a grid of
// numColumns, draws the horizontal drawable between rows and the vertical one between columns.
package com.dgreenhalgh.android.simpleitemdecoration.grid;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class GridDividerItemDecoration extends RecyclerView.ItemDecoration {
    private final Drawable horizontalDivider;
    private final Drawable verticalDivider;
    private final int numColumns;

    public GridDividerItemDecoration(Drawable horizontalDivider, Drawable verticalDivider, int numColumns) {
        this.horizontalDivider = horizontalDivider;
        this.verticalDivider = verticalDivider;
        this.numColumns = Math.max(1, numColumns);
    }

    private static int height(Drawable d) {
        return d == null ? 0 : Math.max(0, d.getIntrinsicHeight());
    }

    private static int width(Drawable d) {
        return d == null ? 0 : Math.max(0, d.getIntrinsicWidth());
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) return;
        // the room between columns is shared so that every column keeps the same width
        int column = position % numColumns;
        int gap = width(verticalDivider);
        outRect.left = column * gap / numColumns;
        outRect.right = gap - (column + 1) * gap / numColumns;
        outRect.top = position >= numColumns ? height(horizontalDivider) : 0;
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (position == RecyclerView.NO_POSITION) continue;
            if (horizontalDivider != null && position >= numColumns) {
                int h = height(horizontalDivider);
                horizontalDivider.setBounds(child.getLeft(), child.getTop() - h, child.getRight(), child.getTop());
                horizontalDivider.draw(c);
            }
            if (verticalDivider != null && position % numColumns != numColumns - 1) {
                int w = width(verticalDivider);
                verticalDivider.setBounds(child.getRight(), child.getTop(), child.getRight() + w, child.getBottom());
                verticalDivider.draw(c);
            }
        }
    }
}
