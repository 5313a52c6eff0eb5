/*
 * Maps the five required views of the nv_introduce_writelist layout onto public fields under a
 * LinearLayout root. They are an AppCompatImageView, a LinearLayout, two AppCompatTextViews and a
 * RecyclerView. inflate builds the view tree and passes its root to bind, which resolves the
 * children in a fixed order. bind throws NullPointerException naming the first id it cannot find;
 * otherwise it returns a binding whose fields all hold views.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.legado.app.R;

public final class NvIntroduceWritelistBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * The three moreBook views are separate lookups under rootView, so each needs its own id in
     * the layout wherever it is nested.
     */
    @NonNull
    public final AppCompatImageView moreBookIcon;

    @NonNull
    public final LinearLayout moreBookLayout;

    @NonNull
    public final AppCompatTextView moreBookTitle;

    @NonNull
    public final RecyclerView writeRecycleview;

    @NonNull
    public final AppCompatTextView writeTitle;

    private NvIntroduceWritelistBinding(@NonNull LinearLayout rootView,
            @NonNull AppCompatImageView moreBookIcon, @NonNull LinearLayout moreBookLayout,
            @NonNull AppCompatTextView moreBookTitle, @NonNull RecyclerView writeRecycleview,
            @NonNull AppCompatTextView writeTitle) {
        this.rootView = rootView;
        this.moreBookIcon = moreBookIcon;
        this.moreBookLayout = moreBookLayout;
        this.moreBookTitle = moreBookTitle;
        this.writeRecycleview = writeRecycleview;
        this.writeTitle = writeTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NvIntroduceWritelistBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, so no container supplies layout parameters and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NvIntroduceWritelistBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches. addView below does so only when attachToParent is true, and
        // then parent must be non-null.
        View root = inflater.inflate(R.layout.nv_introduce_writelist, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NvIntroduceWritelistBinding bind(@NonNull View rootView) {
        // Updated before every lookup, so the failure branch knows which id came back null.
        int id;
        missingId: {
            id = R.id.more_book_icon;
            AppCompatImageView moreBookIcon = ViewBindings.findChildViewById(rootView, id);
            if (moreBookIcon == null) {
                break missingId;
            }

            id = R.id.more_book_layout;
            LinearLayout moreBookLayout = ViewBindings.findChildViewById(rootView, id);
            if (moreBookLayout == null) {
                break missingId;
            }

            id = R.id.more_book_title;
            AppCompatTextView moreBookTitle = ViewBindings.findChildViewById(rootView, id);
            if (moreBookTitle == null) {
                break missingId;
            }

            id = R.id.write_recycleview;
            RecyclerView writeRecycleview = ViewBindings.findChildViewById(rootView, id);
            if (writeRecycleview == null) {
                break missingId;
            }

            id = R.id.write_title;
            AppCompatTextView writeTitle = ViewBindings.findChildViewById(rootView, id);
            if (writeTitle == null) {
                break missingId;
            }

            // Argument order must match the constructor. moreBookTitle and writeTitle are both
            // AppCompatTextViews, so swapping them would compile but store each view in the
            // other's field.
            return new NvIntroduceWritelistBinding((LinearLayout) rootView, moreBookIcon,
                    moreBookLayout, moreBookTitle, writeRecycleview, writeTitle);
        }
        // For instance, if the first four lookups pass and write_title is missing, the message is
        // the prefix followed by write_title's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
