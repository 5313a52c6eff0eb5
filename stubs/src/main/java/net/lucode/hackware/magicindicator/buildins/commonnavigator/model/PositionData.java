// Part of the MagicIndicator stand-in (not served here): where one title sits in the navigator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

/**
 * Only four outer bounds, fixed at construction; MagicIndicator's PositionData keeps mutable
 * fields and adds content bounds and size helpers.
 */
public class PositionData {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public PositionData(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }
}
