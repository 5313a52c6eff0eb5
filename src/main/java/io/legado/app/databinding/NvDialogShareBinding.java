/*
 * Gives typed access to the views of the nv_dialog_share layout: an image view, five text views
 * and a ConstraintLayout, all under a RelativeLayout root. inflate builds the view tree and hands
 * its root to bind. bind looks up every child by id, stops with an exception at the first one not
 * found, and otherwise passes them all to the private constructor. Callers then read the public
 * final fields, which never change after construction.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.legado.app.R;

public final class NvDialogShareBinding implements ViewBinding {
    /**
     * The layout's top view, kept private and given out only through getRoot; bind casts it to
     * RelativeLayout, so the layout must keep that root type.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final AppCompatImageView ivQrcode;

    @NonNull
    public final AppCompatTextView shareCancel;

    @NonNull
    public final AppCompatTextView shareCode;

    @NonNull
    public final AppCompatTextView shareCodeCopy;

    @NonNull
    public final ConstraintLayout shareDialogCodeLayout;

    @NonNull
    public final AppCompatTextView shareSave;

    @NonNull
    public final AppCompatTextView shareWeixin;

    /**
     * Private, so every instance comes from bind, which has already found each argument.
     */
    private NvDialogShareBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView ivQrcode,
            @NonNull AppCompatTextView shareCancel, @NonNull AppCompatTextView shareCode,
            @NonNull AppCompatTextView shareCodeCopy, @NonNull ConstraintLayout shareDialogCodeLayout,
            @NonNull AppCompatTextView shareSave, @NonNull AppCompatTextView shareWeixin) {
        this.rootView = rootView;
        this.ivQrcode = ivQrcode;
        this.shareCancel = shareCancel;
        this.shareCode = shareCode;
        this.shareCodeCopy = shareCodeCopy;
        this.shareDialogCodeLayout = shareDialogCodeLayout;
        this.shareSave = shareSave;
        this.shareWeixin = shareWeixin;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is left
     * unattached.
     */
    @NonNull
    public static NvDialogShareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NvDialogShareBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing parent with false lets the inflater build layout params from parent without
        // adding the view, so the add below happens at most once and only on request.
        View root = inflater.inflate(R.layout.nv_dialog_share, parent, false);
        // With attachToParent true, parent must not be null, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NvDialogShareBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block to the error below, with id naming it.
        int id;
        // Lookups run in field order, and id is set before each one, so on a break it holds the
        // first id not found and later ids are never tried.
        missingId: {
            id = R.id.iv_qrcode;
            AppCompatImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
            if (ivQrcode == null) {
                break missingId;
            }

            id = R.id.share_cancel;
            AppCompatTextView shareCancel = ViewBindings.findChildViewById(rootView, id);
            if (shareCancel == null) {
                break missingId;
            }

            id = R.id.share_code;
            AppCompatTextView shareCode = ViewBindings.findChildViewById(rootView, id);
            if (shareCode == null) {
                break missingId;
            }

            id = R.id.share_code_copy;
            AppCompatTextView shareCodeCopy = ViewBindings.findChildViewById(rootView, id);
            if (shareCodeCopy == null) {
                break missingId;
            }

            id = R.id.share_dialog_code_layout;
            ConstraintLayout shareDialogCodeLayout = ViewBindings.findChildViewById(rootView, id);
            if (shareDialogCodeLayout == null) {
                break missingId;
            }

            id = R.id.share_save;
            AppCompatTextView shareSave = ViewBindings.findChildViewById(rootView, id);
            if (shareSave == null) {
                break missingId;
            }

            id = R.id.share_weixin;
            AppCompatTextView shareWeixin = ViewBindings.findChildViewById(rootView, id);
            if (shareWeixin == null) {
                break missingId;
            }

            // Reached only when all seven lookups succeeded; the cast throws ClassCastException if
            // the root is not a RelativeLayout.
            return new NvDialogShareBinding((RelativeLayout) rootView, ivQrcode, shareCancel, shareCode, shareCodeCopy,
                    shareDialogCodeLayout, shareSave, shareWeixin);
        }
        // getResourceName turns the numeric id into its full resource name, so if only share_save
        // is absent the message ends with that entry's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
