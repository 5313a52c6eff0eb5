/*
 * Wraps the nv_header_sj_movetosj layout, whose RelativeLayout root must contain an
 * AppCompatImageView with id image, and exposes that view as the image field. inflate delegates to
 * bind, which throws NullPointerException naming the id when that view is absent.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.legado.app.R;

public final class NvHeaderSjMovetosjBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView image;

    private NvHeaderSjMovetosjBinding(@NonNull RelativeLayout rootView,
            @NonNull AppCompatImageView image) {
        this.rootView = rootView;
        this.image = image;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NvHeaderSjMovetosjBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NvHeaderSjMovetosjBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument stays false. Attaching, when requested, happens through addView,
        // which needs a non-null parent.
        View root = inflater.inflate(R.layout.nv_header_sj_movetosj, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NvHeaderSjMovetosjBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.image;
            // With only one required child, a failure here always reports R.id.image.
            AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            // The cast fails with ClassCastException if the inflated top view is not a
            // RelativeLayout.
            return new NvHeaderSjMovetosjBinding((RelativeLayout) rootView, image);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
