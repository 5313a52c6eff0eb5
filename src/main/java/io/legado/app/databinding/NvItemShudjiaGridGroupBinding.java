/*
 * Binds the nv_item_shudjia_grid_group layout, which has a RelativeLayout root, to eight public
 * final fields: an image frame, a content ConstraintLayout, five image views and one text view.
 * Each inflate overload creates the tree and delegates to bind. bind looks up all eight children
 * by id in order. It returns a binding only when none is absent, and otherwise throws a
 * NullPointerException naming the first missing id.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.legado.app.R;

public final class NvItemShudjiaGridGroupBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final FrameLayout imageGroup;

    /**
     * Unlike the root, this container is found by its own id. It must exist as a descendant of the
     * root for bind to succeed.
     */
    @NonNull
    public final ConstraintLayout layoutContent;

    @NonNull
    public final AppCompatImageView noBook;

    @NonNull
    public final AppCompatImageView pic1;

    @NonNull
    public final AppCompatImageView pic2;

    @NonNull
    public final AppCompatImageView pic3;

    @NonNull
    public final AppCompatImageView pic4;

    @NonNull
    public final TextView title1;

    /**
     * The constructor keeps the references exactly as bind supplies them, after bind has rejected
     * any null.
     */
    private NvItemShudjiaGridGroupBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout
            imageGroup, @NonNull ConstraintLayout layoutContent, @NonNull AppCompatImageView noBook
            , @NonNull AppCompatImageView pic1, @NonNull AppCompatImageView pic2, @NonNull AppCompatImageView pic3, @NonNull AppCompatImageView pic4, @NonNull TextView title1) {
        this.rootView = rootView;
        this.imageGroup = imageGroup;
        this.layoutContent = layoutContent;
        this.noBook = noBook;
        this.pic1 = pic1;
        this.pic2 = pic2;
        this.pic3 = pic3;
        this.pic4 = pic4;
        this.title1 = title1;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NvItemShudjiaGridGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // The same as inflating with no parent and no attachment, leaving placement to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NvItemShudjiaGridGroupBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater does not attach the view itself, so the addView below is the only
        // attachment. That call requires a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.nv_item_shudjia_grid_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NvItemShudjiaGridGroupBinding bind(@NonNull View rootView) {
        int id;
        // id names the lookup in progress and is left unchanged by a break, which lets the error
        // report that view.
        missingId:
        {
            id = R.id.image_group;
            FrameLayout imageGroup = ViewBindings.findChildViewById(rootView, id);
            if (imageGroup == null) {
                break missingId;
            }

            id = R.id.layout_content;
            ConstraintLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
            if (layoutContent == null) {
                break missingId;
            }

            id = R.id.no_book;
            AppCompatImageView noBook = ViewBindings.findChildViewById(rootView, id);
            if (noBook == null) {
                break missingId;
            }

            // Example: if image_group, layout_content and no_book are found but pic_1 is not, id
            // stays R.id.pic_1 and the four lookups after it are skipped.
            id = R.id.pic_1;
            AppCompatImageView pic1 = ViewBindings.findChildViewById(rootView, id);
            if (pic1 == null) {
                break missingId;
            }

            id = R.id.pic_2;
            AppCompatImageView pic2 = ViewBindings.findChildViewById(rootView, id);
            if (pic2 == null) {
                break missingId;
            }

            id = R.id.pic_3;
            AppCompatImageView pic3 = ViewBindings.findChildViewById(rootView, id);
            if (pic3 == null) {
                break missingId;
            }

            id = R.id.pic_4;
            AppCompatImageView pic4 = ViewBindings.findChildViewById(rootView, id);
            if (pic4 == null) {
                break missingId;
            }

            id = R.id.title1;
            TextView title1 = ViewBindings.findChildViewById(rootView, id);
            if (title1 == null) {
                break missingId;
            }

            // The cast requires the inflated root to be a RelativeLayout. The four picture views
            // share a type, so they must stay in pic1 to pic4 order to match the constructor.
            return new NvItemShudjiaGridGroupBinding((RelativeLayout) rootView, imageGroup,
                    layoutContent, noBook, pic1, pic2, pic3, pic4, title1);
        }
        // This runs only after a break and turns the failing numeric id into its resource name for
        // the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
