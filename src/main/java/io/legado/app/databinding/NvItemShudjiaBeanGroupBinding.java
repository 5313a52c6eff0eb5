/*
 * Binds the nv_item_shudjia_bean_group layout to public final fields for an image frame, five
 * image views and two text views. Its ConstraintLayout root is exposed both through getRoot() and
 * as mainLayout. Each inflate overload builds the tree and calls bind. bind searches for the seven
 * children that have ids, takes the root itself as mainLayout, and builds the binding only when
 * every search succeeds. Otherwise it throws a NullPointerException that names the first id it did
 * not find.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.legado.app.R;

public final class NvItemShudjiaBeanGroupBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final FrameLayout imageGroup;

    /**
     * This refers to the same object as rootView. bind fills it by casting the root, not by
     * looking up an id, so no missing-view check ever applies to it.
     */
    @NonNull
    public final ConstraintLayout mainLayout;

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

    @NonNull
    public final TextView title2;

    /**
     * The constructor stores the ten references as given. bind, the only caller here, has already
     * ensured the looked-up ones are non-null.
     */
    private NvItemShudjiaBeanGroupBinding(@NonNull ConstraintLayout rootView,
                                          @NonNull FrameLayout imageGroup,
                                          @NonNull ConstraintLayout mainLayout,
                                          @NonNull AppCompatImageView noBook,
                                          @NonNull AppCompatImageView pic1,
                                          @NonNull AppCompatImageView pic2,
                                          @NonNull AppCompatImageView pic3,
                                          @NonNull AppCompatImageView pic4,
                                          @NonNull TextView title1, @NonNull TextView title2) {
        this.rootView = rootView;
        this.imageGroup = imageGroup;
        this.mainLayout = mainLayout;
        this.noBook = noBook;
        this.pic1 = pic1;
        this.pic2 = pic2;
        this.pic3 = pic3;
        this.pic4 = pic4;
        this.title1 = title1;
        this.title2 = title2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NvItemShudjiaBeanGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating without a parent and without attaching; the caller decides where
        // the returned root goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NvItemShudjiaBeanGroupBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is told not to attach, so attachment depends entirely on the addView below.
        // That call needs a non-null parent whenever attachToParent is true.
        View v = inflater.inflate(R.layout.nv_item_shudjia_bean_group, parent, false);
        if (attachToParent) {
            parent.addView(v);
        }
        return bind(v);
    }

    @NonNull
    public static NvItemShudjiaBeanGroupBinding bind(@NonNull View rootView) {
        // Every lookup writes its id here first, so whichever lookup fails is the one named in the
        // error.
        int id;
        missingId:
        {
            id = R.id.image_group;
            FrameLayout imageGroup = ViewBindings.findChildViewById(rootView, id);
            if (imageGroup == null) {
                break missingId;
            }

            // The root view itself is the main layout
            ConstraintLayout mainLayout = (ConstraintLayout) rootView;

            // Example: if image_group, no_book, pic_1 and pic_2 are found but pic_3 is not, the
            // break leaves id equal to R.id.pic_3, and pic_4, title1 and title2 are not searched.
            id = R.id.no_book;
            AppCompatImageView noBook = ViewBindings.findChildViewById(rootView, id);
            if (noBook == null) {
                break missingId;
            }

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

            id = R.id.title2;
            TextView title2 = ViewBindings.findChildViewById(rootView, id);
            if (title2 == null) {
                break missingId;
            }

            // rootView is passed twice, as the root and as mainLayout. Both parameters must
            // therefore accept a ConstraintLayout, and a differently typed root fails at the cast
            // with ClassCastException.
            return new NvItemShudjiaBeanGroupBinding((ConstraintLayout) rootView, imageGroup, mainLayout,
                    noBook, pic1, pic2, pic3, pic4, title1, title2);
        }
        // This is reached only through a break. The resource name replaces the bare number so the
        // message identifies the missing view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
