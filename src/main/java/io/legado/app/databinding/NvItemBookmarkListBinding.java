/*
 * Turns the nv_item_bookmark_list layout into an object with direct references to its two text
 * views and its divider. Both inflate overloads build the view tree and pass its root to bind.
 * bind looks up each child by id once and returns a binding only when all three are found, so
 * callers never get a partly filled object.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.legado.app.R;

public final class NvItemBookmarkListBinding implements ViewBinding {

    private final RelativeLayout rootView;

    public final TextView tvBookmarklistItemChaptertitle;

    public final TextView tvBookmarklistItemContent;


    public final View viewDivider;

    private NvItemBookmarkListBinding(RelativeLayout rootView, TextView tvBookmarklistItemChaptertitle, TextView tvBookmarklistItemContent, View viewDivider) {
        this.rootView = rootView;
        this.tvBookmarklistItemChaptertitle = tvBookmarklistItemChaptertitle;
        this.tvBookmarklistItemContent = tvBookmarklistItemContent;
        this.viewDivider = viewDivider;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static NvItemBookmarkListBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static NvItemBookmarkListBinding inflate(LayoutInflater inflater, ViewGroup parent,
                                                    boolean attachToParent) {
        // The parent is given to the inflater only so the root gets layout params that suit it.
        // Attaching is left to the addView below, so a null parent with attachToParent true throws
        // a NullPointerException there.
        View root = inflater.inflate(R.layout.nv_item_bookmark_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static NvItemBookmarkListBinding bind(View rootView) {
        int id;
        // Each step sets id before its lookup. When a lookup returns null, the break leaves id
        // holding that view's id for the error below, and the remaining lookups are skipped.
        missingId: {
            id = R.id.tv_bookmarklist_item_chaptertitle;
            TextView TvBookmarklistItemChaptertitle = ViewBindings.findChildViewById(rootView, id);
            if (TvBookmarklistItemChaptertitle == null) {
                break missingId;
            }

            id = R.id.tv_bookmarklist_item_content;
            TextView TvBookmarklistItemContent = ViewBindings.findChildViewById(rootView, id);
            if (TvBookmarklistItemContent == null) {
                break missingId;
            }

            id = R.id.view_divider;
            View ViewDivider = ViewBindings.findChildViewById(rootView, id);
            if (ViewDivider == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a RelativeLayout; any other root type
            // throws ClassCastException here instead of the missing-view error.
            return new NvItemBookmarkListBinding((RelativeLayout) rootView, TvBookmarklistItemChaptertitle, TvBookmarklistItemContent, ViewDivider);
        }
        // This is reached only through a break. getResourceName turns the numeric id into its
        // package:type/name form so the message names the view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
