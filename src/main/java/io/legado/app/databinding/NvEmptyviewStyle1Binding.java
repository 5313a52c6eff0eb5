/*
 * Gives typed access to the views of the nv_emptyview_style1 layout: an image view and a text view
 * under a ConstraintLayout root. inflate builds the tree and bind finds both children, throwing if
 * either is absent, before the private constructor stores them.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.legado.app.R;

public final class NvEmptyviewStyle1Binding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts it to ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AppCompatImageView appCompatImageView;

    @NonNull
    public final AppCompatTextView appCompatTextView;

    /**
     * Private, so instances only come from bind once both views are found.
     */
    private NvEmptyviewStyle1Binding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView appCompatImageView, @NonNull AppCompatTextView appCompatTextView) {
        this.rootView = rootView;
        this.appCompatImageView = appCompatImageView;
        this.appCompatTextView = appCompatTextView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NvEmptyviewStyle1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NvEmptyviewStyle1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates against parent for layout params but never attaches here; attaching is left to
        // the check below.
        View root = inflater.inflate(R.layout.nv_emptyview_style1, parent, false);
        // addView runs on parent, so attachToParent true needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NvEmptyviewStyle1Binding bind(@NonNull View rootView) {
        // A missing view breaks out of the block to the error below, with id naming it.
        int id;
        // The image view is looked up first, so if both views are missing the error names
        // appCompatImageView.
        missingId: {
            id = R.id.appCompatImageView;
            AppCompatImageView appCompatImageView = ViewBindings.findChildViewById(rootView, id);
            if (appCompatImageView == null) {
                break missingId;
            }

            id = R.id.appCompatTextView;
            AppCompatTextView appCompatTextView = ViewBindings.findChildViewById(rootView, id);
            if (appCompatTextView == null) {
                break missingId;
            }

            // Reached only with both views found; the root must be a ConstraintLayout or the cast
            // fails.
            return new NvEmptyviewStyle1Binding((ConstraintLayout) rootView, appCompatImageView, appCompatTextView);
        }
        // Converts the id left by the failed lookup into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
