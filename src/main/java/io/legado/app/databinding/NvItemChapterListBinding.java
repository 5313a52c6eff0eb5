/*
 * Wraps the nv_item_chapter_list layout, whose root is a ConstraintLayout, and exposes statusText,
 * textview and viewDivider as final fields. Either inflate overload creates the tree and delegates
 * to bind. bind resolves the three children in a fixed order and either returns a fully populated
 * binding or throws a NullPointerException naming the first id it could not find.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.legado.app.R;

public final class NvItemChapterListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView textview;

    @NonNull
    public final View viewDivider;

    /**
     * The constructor stores references without checking them; bind, its only caller here, has
     * already rejected any null.
     */
    private NvItemChapterListBinding(@NonNull ConstraintLayout rootView, @NonNull TextView statusText,
                                     @NonNull TextView textview, @NonNull View viewDivider) {
        this.rootView = rootView;
        this.statusText = statusText;
        this.textview = textview;
        this.viewDivider = viewDivider;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NvItemChapterListBinding inflate(@NonNull LayoutInflater inflater) {
        // This is the same as passing no parent and not attaching. The root then gets no layout
        // params from a container until something adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NvItemChapterListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is always false at this point, so only the addView below attaches the
        // view. A caller asking for attachment must therefore pass a non-null parent.
        View v = inflater.inflate(R.layout.nv_item_chapter_list, parent, false);
        if (attachToParent) {
            parent.addView(v);
        }
        return bind(v);
    }

    @NonNull
    public static NvItemChapterListBinding bind(@NonNull View rootView) {
        int id;
        // id tracks the lookup in progress. For example, if status_text is found but textview is
        // not, the break exits with id equal to R.id.textview and view_divider is never searched.
        missingId:
        {
            id = R.id.status_text;
            TextView statusText = ViewBindings.findChildViewById(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = R.id.textview;
            TextView textview = ViewBindings.findChildViewById(rootView, id);
            if (textview == null) {
                break missingId;
            }

            id = R.id.view_divider;
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            // Casting the root assumes the layout's top element is a ConstraintLayout; a different
            // root type fails with ClassCastException.
            return new NvItemChapterListBinding((ConstraintLayout) rootView, statusText, textview,
                    viewDivider);
        }
        // Only a break reaches here. The numeric id is converted to its resource name so the
        // exception identifies the absent view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
