/*
 * Binds the nv_introduce_recommentlist layout, a LinearLayout root holding a RecyclerView and a
 * RoundTextView, to the recommRecycleview and recommRefresh fields. bind verifies that both
 * children exist before constructing, so callers can use either field without null checks. A
 * missing child throws NullPointerException with its id name.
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

import com.kproduce.roundcorners.RoundTextView;

import io.legado.app.R;

public final class NvIntroduceRecommentlistBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView recommRecycleview;

    @NonNull
    public final RoundTextView recommRefresh;

    private NvIntroduceRecommentlistBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView recommRecycleview, @NonNull RoundTextView recommRefresh) {
        this.rootView = rootView;
        this.recommRecycleview = recommRecycleview;
        this.recommRefresh = recommRefresh;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NvIntroduceRecommentlistBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces an unattached root, so the caller must add getRoot() to a view hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NvIntroduceRecommentlistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Here parent only supplies layout parameters. attachToParent true with a null parent
        // fails at addView.
        View root = inflater.inflate(R.layout.nv_introduce_recommentlist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NvIntroduceRecommentlistBinding bind(@NonNull View rootView) {
        // Tracks the id under lookup, so if recomm_recycleview is found but recomm_refresh is not,
        // the message names recomm_refresh.
        int id;
        missingId: {
            id = R.id.recomm_recycleview;
            RecyclerView recommRecycleview = ViewBindings.findChildViewById(rootView, id);
            if (recommRecycleview == null) {
                break missingId;
            }

            id = R.id.recomm_refresh;
            RoundTextView recommRefresh = ViewBindings.findChildViewById(rootView, id);
            if (recommRefresh == null) {
                break missingId;
            }

            // Both lookups succeeded. This cast assumes the layout's top view is still a
            // LinearLayout.
            return new NvIntroduceRecommentlistBinding((LinearLayout) rootView, recommRecycleview,
                    recommRefresh);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
