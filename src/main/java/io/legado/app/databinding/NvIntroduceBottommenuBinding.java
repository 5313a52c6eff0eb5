/*
 * Holds three views of the nv_introduce_bottommenu layout under a RelativeLayout root: the
 * RoundTextViews menuCache and menuRead, and the AppCompatTextView menuJoin. Callers get an
 * instance only through inflate or bind. bind checks all three children before constructing, so
 * none of the fields can be null.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kproduce.roundcorners.RoundTextView;

import io.legado.app.R;

public final class NvIntroduceBottommenuBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final RoundTextView menuCache;

    @NonNull
    public final AppCompatTextView menuJoin;

    @NonNull
    public final RoundTextView menuRead;

    private NvIntroduceBottommenuBinding(@NonNull RelativeLayout rootView,
            @NonNull RoundTextView menuCache, @NonNull AppCompatTextView menuJoin,
            @NonNull RoundTextView menuRead) {
        this.rootView = rootView;
        this.menuCache = menuCache;
        this.menuJoin = menuJoin;
        this.menuRead = menuRead;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NvIntroduceBottommenuBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflate(inflater, null, false): no parent, and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NvIntroduceBottommenuBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.nv_introduce_bottommenu, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NvIntroduceBottommenuBinding bind(@NonNull View rootView) {
        // Holds the id being looked up, so the error after the labeled block names the lookup that
        // failed.
        int id;
        missingId: {
            // Order matters for reporting: if menu_cache and menu_read are both missing, the
            // exception names menu_cache, because the block exits at the first null.
            id = R.id.menu_cache;
            RoundTextView menuCache = ViewBindings.findChildViewById(rootView, id);
            if (menuCache == null) {
                break missingId;
            }

            id = R.id.menu_join;
            AppCompatTextView menuJoin = ViewBindings.findChildViewById(rootView, id);
            if (menuJoin == null) {
                break missingId;
            }

            id = R.id.menu_read;
            RoundTextView menuRead = ViewBindings.findChildViewById(rootView, id);
            if (menuRead == null) {
                break missingId;
            }

            // All three lookups passed. The root is cast to RelativeLayout here, which throws
            // ClassCastException if the layout's top view has another type.
            return new NvIntroduceBottommenuBinding((RelativeLayout) rootView, menuCache, menuJoin,
                    menuRead);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
