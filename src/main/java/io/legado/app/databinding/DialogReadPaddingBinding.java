/*
 * Gives typed access to the views of the dialog_read_padding layout, whose root is a
 * NestedScrollView. The layout holds twelve DetailSeekBar controls in three groups of four sides
 * (body, header, footer), two SmoothCheckBox toggles, a LinearLayout and two AccentTextView
 * labels. Either inflate overload inflates the layout and calls bind. bind resolves the seventeen
 * child views by id and builds the binding only if all of them are found; otherwise it throws
 * naming the first missing one.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.legado.app.R;
import io.legado.app.ui.widget.DetailSeekBar;
import io.legado.app.ui.widget.checkbox.SmoothCheckBox;
import io.legado.app.ui.widget.text.AccentTextView;

public final class DialogReadPaddingBinding implements ViewBinding {
    /**
     * Scrolling root returned by getRoot; the padding controls live among its descendants and are
     * reached through the public fields, not through this view.
     */
    private final NestedScrollView rootView;

    /**
     * Two check boxes resolved from ids cb_show_bottom_line and cb_show_top_line; like every field
     * here they are non-null once the constructor has run.
     */
    public final SmoothCheckBox cbShowBottomLine;

    public final SmoothCheckBox cbShowTopLine;

    /**
     * Footer group: four seek bars, one per side, found by the dsb_footer_padding_ ids.
     */
    public final DetailSeekBar dsbFooterPaddingBottom;

    public final DetailSeekBar dsbFooterPaddingLeft;

    public final DetailSeekBar dsbFooterPaddingRight;

    public final DetailSeekBar dsbFooterPaddingTop;

    /**
     * Header group: four seek bars under the dsb_header_padding_ ids.
     */
    public final DetailSeekBar dsbHeaderPaddingBottom;

    public final DetailSeekBar dsbHeaderPaddingLeft;

    public final DetailSeekBar dsbHeaderPaddingRight;

    public final DetailSeekBar dsbHeaderPaddingTop;

    /**
     * Body group: four seek bars under the plain dsb_padding_ ids, with no header or footer
     * prefix.
     */
    public final DetailSeekBar dsbPaddingBottom;

    public final DetailSeekBar dsbPaddingLeft;

    public final DetailSeekBar dsbPaddingRight;

    public final DetailSeekBar dsbPaddingTop;

    /**
     * Container resolved from ll_header_padding; it is a descendant of the scroll view, so it is
     * found with the other children.
     */
    public final LinearLayout llHeaderPadding;

    public final AccentTextView tvBodyPadding;

    public final AccentTextView tvHeaderPadding;

    /**
     * Private, so bind is the only path that creates a binding, and it calls this only after all
     * seventeen lookups succeed; the parameter order must match the argument order in that call.
     */
    private DialogReadPaddingBinding(NestedScrollView rootView, SmoothCheckBox cbShowBottomLine,
            SmoothCheckBox cbShowTopLine, DetailSeekBar dsbFooterPaddingBottom,
            DetailSeekBar dsbFooterPaddingLeft, DetailSeekBar dsbFooterPaddingRight,
            DetailSeekBar dsbFooterPaddingTop, DetailSeekBar dsbHeaderPaddingBottom,
            DetailSeekBar dsbHeaderPaddingLeft, DetailSeekBar dsbHeaderPaddingRight,
            DetailSeekBar dsbHeaderPaddingTop, DetailSeekBar dsbPaddingBottom,
            DetailSeekBar dsbPaddingLeft, DetailSeekBar dsbPaddingRight,
            DetailSeekBar dsbPaddingTop, LinearLayout llHeaderPadding,
            AccentTextView tvBodyPadding, AccentTextView tvHeaderPadding) {
        this.rootView = rootView;
        this.cbShowBottomLine = cbShowBottomLine;
        this.cbShowTopLine = cbShowTopLine;
        this.dsbFooterPaddingBottom = dsbFooterPaddingBottom;
        this.dsbFooterPaddingLeft = dsbFooterPaddingLeft;
        this.dsbFooterPaddingRight = dsbFooterPaddingRight;
        this.dsbFooterPaddingTop = dsbFooterPaddingTop;
        this.dsbHeaderPaddingBottom = dsbHeaderPaddingBottom;
        this.dsbHeaderPaddingLeft = dsbHeaderPaddingLeft;
        this.dsbHeaderPaddingRight = dsbHeaderPaddingRight;
        this.dsbHeaderPaddingTop = dsbHeaderPaddingTop;
        this.dsbPaddingBottom = dsbPaddingBottom;
        this.dsbPaddingLeft = dsbPaddingLeft;
        this.dsbPaddingRight = dsbPaddingRight;
        this.dsbPaddingTop = dsbPaddingTop;
        this.llHeaderPadding = llHeaderPadding;
        this.tvBodyPadding = tvBodyPadding;
        this.tvHeaderPadding = tvHeaderPadding;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and no attachment, so the returned root has no layout parameters from a
     * container.
     */
    public static DialogReadPaddingBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogReadPaddingBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attachToRoot false makes inflate return the scroll view itself; the
        // parent still shapes the root's layout parameters when one is given.
        View root = inflater.inflate(R.layout.dialog_read_padding, parent, false);
        // When attachToParent is true the parent must not be null, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works for any view inflated from this layout; a root that is not a NestedScrollView makes
     * the constructor call throw ClassCastException even when every child lookup succeeds.
     */
    public static DialogReadPaddingBinding bind(View rootView) {
        int id;
        // The labeled block gives a single exit for every failed lookup; because id is assigned
        // just before each search, it still names the failing view when control jumps to the
        // throw.
        missingId: {
            id = R.id.cb_show_bottom_line;
            SmoothCheckBox cbShowBottomLine = ViewBindings.findChildViewById(rootView, id);
            if (cbShowBottomLine == null) {
                break missingId;
            }

            id = R.id.cb_show_top_line;
            SmoothCheckBox cbShowTopLine = ViewBindings.findChildViewById(rootView, id);
            if (cbShowTopLine == null) {
                break missingId;
            }

            // The four footer bars are searched in bottom, left, right, top order; if the left one
            // were missing, the exception would name dsb_footer_padding_left and the top bar would
            // never be searched.
            id = R.id.dsb_footer_padding_bottom;
            DetailSeekBar dsbFooterPaddingBottom = ViewBindings.findChildViewById(rootView, id);
            if (dsbFooterPaddingBottom == null) {
                break missingId;
            }

            id = R.id.dsb_footer_padding_left;
            DetailSeekBar dsbFooterPaddingLeft = ViewBindings.findChildViewById(rootView, id);
            if (dsbFooterPaddingLeft == null) {
                break missingId;
            }

            id = R.id.dsb_footer_padding_right;
            DetailSeekBar dsbFooterPaddingRight = ViewBindings.findChildViewById(rootView, id);
            if (dsbFooterPaddingRight == null) {
                break missingId;
            }

            id = R.id.dsb_footer_padding_top;
            DetailSeekBar dsbFooterPaddingTop = ViewBindings.findChildViewById(rootView, id);
            if (dsbFooterPaddingTop == null) {
                break missingId;
            }

            id = R.id.dsb_header_padding_bottom;
            DetailSeekBar dsbHeaderPaddingBottom = ViewBindings.findChildViewById(rootView, id);
            if (dsbHeaderPaddingBottom == null) {
                break missingId;
            }

            id = R.id.dsb_header_padding_left;
            DetailSeekBar dsbHeaderPaddingLeft = ViewBindings.findChildViewById(rootView, id);
            if (dsbHeaderPaddingLeft == null) {
                break missingId;
            }

            id = R.id.dsb_header_padding_right;
            DetailSeekBar dsbHeaderPaddingRight = ViewBindings.findChildViewById(rootView, id);
            if (dsbHeaderPaddingRight == null) {
                break missingId;
            }

            id = R.id.dsb_header_padding_top;
            DetailSeekBar dsbHeaderPaddingTop = ViewBindings.findChildViewById(rootView, id);
            if (dsbHeaderPaddingTop == null) {
                break missingId;
            }

            id = R.id.dsb_padding_bottom;
            DetailSeekBar dsbPaddingBottom = ViewBindings.findChildViewById(rootView, id);
            if (dsbPaddingBottom == null) {
                break missingId;
            }

            id = R.id.dsb_padding_left;
            DetailSeekBar dsbPaddingLeft = ViewBindings.findChildViewById(rootView, id);
            if (dsbPaddingLeft == null) {
                break missingId;
            }

            id = R.id.dsb_padding_right;
            DetailSeekBar dsbPaddingRight = ViewBindings.findChildViewById(rootView, id);
            if (dsbPaddingRight == null) {
                break missingId;
            }

            id = R.id.dsb_padding_top;
            DetailSeekBar dsbPaddingTop = ViewBindings.findChildViewById(rootView, id);
            if (dsbPaddingTop == null) {
                break missingId;
            }

            id = R.id.ll_header_padding;
            LinearLayout llHeaderPadding = ViewBindings.findChildViewById(rootView, id);
            if (llHeaderPadding == null) {
                break missingId;
            }

            id = R.id.tv_body_padding;
            AccentTextView tvBodyPadding = ViewBindings.findChildViewById(rootView, id);
            if (tvBodyPadding == null) {
                break missingId;
            }

            id = R.id.tv_header_padding;
            AccentTextView tvHeaderPadding = ViewBindings.findChildViewById(rootView, id);
            if (tvHeaderPadding == null) {
                break missingId;
            }

            // Reached only when all seventeen lookups returned non-null views.
            return new DialogReadPaddingBinding((NestedScrollView) rootView, cbShowBottomLine, cbShowTopLine, dsbFooterPaddingBottom, dsbFooterPaddingLeft, dsbFooterPaddingRight, dsbFooterPaddingTop, dsbHeaderPaddingBottom, dsbHeaderPaddingLeft, dsbHeaderPaddingRight, dsbHeaderPaddingTop, dsbPaddingBottom, dsbPaddingLeft, dsbPaddingRight, dsbPaddingTop, llHeaderPadding, tvBodyPadding, tvHeaderPadding);
        }
        // Looks up the resource name of the id left by the failed lookup, giving a message that
        // ends in the form package:id/entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
