/*
 * Gives typed access to the nv_footerview_seemore layout, whose whole tree is a single
 * AppCompatTextView. bind does no child lookup: it stores the root itself both as the root and as
 * the textview field.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import io.legado.app.R;

public final class NvFooterviewSeemoreBinding implements ViewBinding {
    @NonNull
    private final AppCompatTextView rootView;

    @NonNull
    public final AppCompatTextView textview;

    /**
     * bind passes the same view for both parameters, so textview and getRoot return one object.
     */
    private NvFooterviewSeemoreBinding(@NonNull AppCompatTextView rootView, @NonNull AppCompatTextView textview) {
        this.rootView = rootView;
        this.textview = textview;
    }

    @Override
    @NonNull
    public AppCompatTextView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no container, leaving the view detached and without parent layout params.
     */
    @NonNull
    public static NvFooterviewSeemoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NvFooterviewSeemoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent supplies layout params only; the false flag leaves attaching to the check below.
        View root = inflater.inflate(R.layout.nv_footerview_seemore, parent, false);
        // addView runs on parent, so attachToParent true requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NvFooterviewSeemoreBinding bind(@NonNull View rootView) {
        // Throws with the message rootView for a null argument, since the NonNull mark is not
        // enforced at run time.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The layout's top element must itself be an AppCompatTextView, as this cast throws
        // ClassCastException otherwise.
        AppCompatTextView textview = (AppCompatTextView) rootView;

        return new NvFooterviewSeemoreBinding((AppCompatTextView) rootView, textview);
    }
}
