/*
 * Gives typed access to the single text view of the nv_emptyview_style2 layout under a FrameLayout
 * root. inflate builds the tree and bind finds the text view by id, throwing if it is absent,
 * before the private constructor stores both views.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.legado.app.R;

public final class NvEmptyviewStyle2Binding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts it to FrameLayout, so the layout must have that root type.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatTextView textview;

    /**
     * Private, so each instance comes from bind after the text view was found.
     */
    private NvEmptyviewStyle2Binding(@NonNull FrameLayout rootView, @NonNull AppCompatTextView textview) {
        this.rootView = rootView;
        this.textview = textview;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NvEmptyviewStyle2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NvEmptyviewStyle2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is given only for layout params; the false flag keeps the inflater from adding
        // the view itself.
        View root = inflater.inflate(R.layout.nv_emptyview_style2, parent, false);
        // addView is called on parent, so it must be non-null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NvEmptyviewStyle2Binding bind(@NonNull View rootView) {
        // A missing view breaks out of the block to the error below, with id naming it.
        int id;
        // With one lookup, a break here always means R.id.textview was not found among the root's
        // children.
        missingId: {
            id = R.id.textview;
            AppCompatTextView textview = ViewBindings.findChildViewById(rootView, id);
            if (textview == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a FrameLayout.
            return new NvEmptyviewStyle2Binding((FrameLayout) rootView, textview);
        }
        // Gives the resource name of the missing id so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
