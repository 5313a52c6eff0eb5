/*
 * Gives typed access to the nv_dialog_share-style top menu layout nv_dialog_topmenumain: ten
 * RelativeLayout children under a RelativeLayout root. The two inflate methods build the view tree
 * from that layout and pass its root to bind. bind looks up each child by id in a fixed order,
 * throws at the first one missing, and otherwise hands all ten to the private constructor. The
 * resulting object only stores references; it adds no listeners and holds no other state.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.legado.app.R;

public final class NvDialogTopmenumainBinding implements ViewBinding {
    /**
     * Top of the tree, returned by getRoot; it must be a RelativeLayout because bind casts it to
     * that type.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public field below is a RelativeLayout, so callers wanting text inside must look it up
     * from the field themselves.
     */
    @NonNull
    public final RelativeLayout cancel;

    @NonNull
    public final RelativeLayout tvDown;

    @NonNull
    public final RelativeLayout tvEdit;

    @NonNull
    public final RelativeLayout tvGridNormal;

    @NonNull
    public final RelativeLayout tvGridSmall;

    @NonNull
    public final RelativeLayout tvImportLocal;

    @NonNull
    public final RelativeLayout tvListNormal;

    @NonNull
    public final RelativeLayout tvListSmall;

    @NonNull
    public final RelativeLayout tvSort;

    @NonNull
    public final RelativeLayout tvUpload;

    /**
     * Private; the only caller is bind, after every lookup has returned non-null.
     */
    private NvDialogTopmenumainBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout cancel,
            @NonNull RelativeLayout tvDown, @NonNull RelativeLayout tvEdit, @NonNull RelativeLayout tvGridNormal,
            @NonNull RelativeLayout tvGridSmall, @NonNull RelativeLayout tvImportLocal,
            @NonNull RelativeLayout tvListNormal, @NonNull RelativeLayout tvListSmall, @NonNull RelativeLayout tvSort,
            @NonNull RelativeLayout tvUpload) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.tvDown = tvDown;
        this.tvEdit = tvEdit;
        this.tvGridNormal = tvGridNormal;
        this.tvGridSmall = tvGridSmall;
        this.tvImportLocal = tvImportLocal;
        this.tvListNormal = tvListNormal;
        this.tvListSmall = tvListSmall;
        this.tvSort = tvSort;
        this.tvUpload = tvUpload;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Short form that inflates without a container, leaving the root detached and without
     * parent-derived layout params.
     */
    @NonNull
    public static NvDialogTopmenumainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NvDialogTopmenumainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The false flag keeps the inflater from attaching; parent is still used so the root gets
        // layout params that fit it.
        View root = inflater.inflate(R.layout.nv_dialog_topmenumain, parent, false);
        // Attaching calls addView on parent, so a null parent with attachToParent true is not
        // allowed.
        if (attachToParent) {
            parent.addView(root);
        }
        // Every inflate path ends here, so the same missing-view check applies whether or not the
        // view was attached.
        return bind(root);
    }

    @NonNull
    public static NvDialogTopmenumainBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block to the error below, with id naming it.
        int id;
        // The ten lookups are tried from cancel to tv_upload; with, say, tv_edit absent, id holds
        // R.id.tv_edit at the break and the remaining seven are skipped.
        missingId: {
            id = R.id.cancel;
            RelativeLayout cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.tv_down;
            RelativeLayout tvDown = ViewBindings.findChildViewById(rootView, id);
            if (tvDown == null) {
                break missingId;
            }

            id = R.id.tv_edit;
            RelativeLayout tvEdit = ViewBindings.findChildViewById(rootView, id);
            if (tvEdit == null) {
                break missingId;
            }

            id = R.id.tv_grid_normal;
            RelativeLayout tvGridNormal = ViewBindings.findChildViewById(rootView, id);
            if (tvGridNormal == null) {
                break missingId;
            }

            id = R.id.tv_grid_small;
            RelativeLayout tvGridSmall = ViewBindings.findChildViewById(rootView, id);
            if (tvGridSmall == null) {
                break missingId;
            }

            id = R.id.tv_import_local;
            RelativeLayout tvImportLocal = ViewBindings.findChildViewById(rootView, id);
            if (tvImportLocal == null) {
                break missingId;
            }

            id = R.id.tv_list_normal;
            RelativeLayout tvListNormal = ViewBindings.findChildViewById(rootView, id);
            if (tvListNormal == null) {
                break missingId;
            }

            id = R.id.tv_list_small;
            RelativeLayout tvListSmall = ViewBindings.findChildViewById(rootView, id);
            if (tvListSmall == null) {
                break missingId;
            }

            id = R.id.tv_sort;
            RelativeLayout tvSort = ViewBindings.findChildViewById(rootView, id);
            if (tvSort == null) {
                break missingId;
            }

            id = R.id.tv_upload;
            RelativeLayout tvUpload = ViewBindings.findChildViewById(rootView, id);
            if (tvUpload == null) {
                break missingId;
            }

            // Only reached when none of the ten lookups broke out; a root of another type raises
            // ClassCastException here.
            return new NvDialogTopmenumainBinding((RelativeLayout) rootView, cancel, tvDown, tvEdit, tvGridNormal,
                    tvGridSmall, tvImportLocal, tvListNormal, tvListSmall, tvSort, tvUpload);
        }
        // The resource name gives a readable message in place of the raw integer id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
