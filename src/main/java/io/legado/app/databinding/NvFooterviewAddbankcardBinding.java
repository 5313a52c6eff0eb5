/*
 * Gives typed access to the nv_footerview_addbankcard layout, whose whole tree is a single
 * RoundTextView from the roundcorners library. bind does no child lookup: the root itself is
 * stored both as the root and as the textview field.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kproduce.roundcorners.RoundTextView;

import io.legado.app.R;

public final class NvFooterviewAddbankcardBinding implements ViewBinding {
    @NonNull
    private final RoundTextView rootView;

    @NonNull
    public final RoundTextView textview;

    /**
     * Both arguments are the same object in every call from bind, so textview and getRoot return
     * one view.
     */
    private NvFooterviewAddbankcardBinding(@NonNull RoundTextView rootView, @NonNull RoundTextView textview) {
        this.rootView = rootView;
        this.textview = textview;
    }

    @Override
    @NonNull
    public RoundTextView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no container, so the view is detached and gets no parent layout params.
     */
    @NonNull
    public static NvFooterviewAddbankcardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NvFooterviewAddbankcardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent is used only for layout params here; attaching is done below on request.
        View root = inflater.inflate(R.layout.nv_footerview_addbankcard, parent, false);
        // addView is called on parent, so attachToParent true needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NvFooterviewAddbankcardBinding bind(@NonNull View rootView) {
        // The explicit check throws with the message rootView even though the parameter is marked
        // NonNull, since that mark does not stop a null at run time.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is the text view itself, so the layout's top element must be a RoundTextView or
        // this cast throws ClassCastException.
        RoundTextView textview = (RoundTextView) rootView;

        return new NvFooterviewAddbankcardBinding((RoundTextView) rootView, textview);
    }
}
