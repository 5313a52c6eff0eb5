/*
 * Supplies item dividers for a three-column grid. It can optionally treat the first item as a
 * full-width header that gets only a bottom gap. The other items are mapped to a column by their
 * position modulo 3, and side lines are split so adjacent columns share one gap.
 */
package io.legado.app.xnovel.work.ui.wigets;

import android.content.Context;

import com.yanyusong.y_divideritemdecoration.Y_Divider;
import com.yanyusong.y_divideritemdecoration.Y_DividerBuilder;
import com.yanyusong.y_divideritemdecoration.Y_DividerItemDecoration;

public class Header3DividerItemDecoration extends Y_DividerItemDecoration {
    /**
     * Gap size passed to the divider builder. Vertical gaps use it whole and each side of a column
     * gap uses half of it.
     */
    private int width = 20;
    /**
     * When set, position 0 is the header and later positions shift down by one before the column
     * is chosen.
     */
    private boolean hasHeader;

    public Header3DividerItemDecoration(Context context, int wid) {
        super(context);
        width = wid;
    }

    public void setHasHeader(boolean has) {
        this.hasHeader = has;
    }

    @Override
    public Y_Divider getDivider(int itemPosition) {
        Y_Divider divider = null;
        int pos = itemPosition;
        if (hasHeader) {
            if (itemPosition == 0) {
                return new Y_DividerBuilder()
                        .setBottomSideLine(true, 0xFFFFFF, width, 0f, 0f)
                        .create();
            } else {
                pos--;
            }
        }

        // Example with a header: item 4 becomes pos 3, which is column 0.
        switch (pos % 3) {
            case 0:
                // The left column gets a right half-gap, the middle column gets half-gaps on both
                // sides and the right column gets a left half-gap. With width 20 that gives 10 +
                // 10 = 20 between neighbours. An odd width such as 21 gives 10 + 10 because of
                // integer division.
                divider = new Y_DividerBuilder()
                        .setRightSideLine(true, 0xFFFFFF, width / 2, 0f, 0f)
                        .setBottomSideLine(true, 0xFFFFFF, width, 0f, 0f)
                        .create();
                break;
            case 1:
                divider = new Y_DividerBuilder()
                        .setLeftSideLine(true, 0xFFFFFF, width / 2, 0f, 0f)
                        .setRightSideLine(true, 0xFFFFFF, width / 2, 0f, 0f)
                        .setBottomSideLine(true, 0xFFFFFF, width, 0f, 0f)
                        .create();
                break;
            case 2:
                divider = new Y_DividerBuilder()
                        .setLeftSideLine(true, 0xFFFFFF, width / 2, 0f, 0f)
                        .setBottomSideLine(true, 0xFFFFFF, width, 0f, 0f)
                        .create();
                break;
        }
        return divider;
    }

}
