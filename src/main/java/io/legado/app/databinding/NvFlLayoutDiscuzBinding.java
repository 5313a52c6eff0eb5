/*
 * Gives typed access to the single RecyclerView of the nv_fl_layout_discuz layout under a
 * LinearLayout root. inflate builds the tree and bind finds the RecyclerView by id, throwing if it
 * is absent, before the private constructor stores both views. No adapter or layout manager is set
 * here.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.legado.app.R;

public final class NvFlLayoutDiscuzBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts it to LinearLayout, so the layout must keep that root type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView discuzRecycleview;

    /**
     * Private, so each instance comes from bind after the RecyclerView was found.
     */
    private NvFlLayoutDiscuzBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView discuzRecycleview) {
        this.rootView = rootView;
        this.discuzRecycleview = discuzRecycleview;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NvFlLayoutDiscuzBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NvFlLayoutDiscuzBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent supplies layout params only; the false flag leaves attaching to the check below.
        View root = inflater.inflate(R.layout.nv_fl_layout_discuz, parent, false);
        // addView runs on parent, so a null parent with attachToParent true is not allowed.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NvFlLayoutDiscuzBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block to the error below, with id naming it.
        int id;
        // With a single lookup, any break means R.id.discuz_recycleview was not found.
        missingId: {
            id = R.id.discuz_recycleview;
            RecyclerView discuzRecycleview = ViewBindings.findChildViewById(rootView, id);
            if (discuzRecycleview == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException at this cast.
            return new NvFlLayoutDiscuzBinding((LinearLayout) rootView, discuzRecycleview);
        }
        // The id's resource name makes the thrown message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
