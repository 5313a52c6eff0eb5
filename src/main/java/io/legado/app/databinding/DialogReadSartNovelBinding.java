/*
 * Gives typed access to the five views of the dialog_read_sart_novel layout under a RelativeLayout
 * root: an image, a round ok text view, a rating bar, a score text view and a title text view.
 * Both inflate overloads inflate the layout and pass its root to bind. bind resolves the children
 * by id in a fixed order and constructs the binding only when all five are present.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kproduce.roundcorners.RoundTextView;

import io.legado.app.R;

public final class DialogReadSartNovelBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final AppCompatImageView image;

    /**
     * Uses the same id name, ok, as the error dialog binding; that causes no clash because each
     * bind searches only inside the root it is given.
     */
    public final RoundTextView ok;

    public final AppCompatRatingBar rating;

    public final AppCompatTextView score;

    public final AppCompatTextView title;

    private DialogReadSartNovelBinding(RelativeLayout rootView, AppCompatImageView image,
            RoundTextView ok, AppCompatRatingBar rating, AppCompatTextView score,
            AppCompatTextView title) {
        this.rootView = rootView;
        this.image = image;
        this.ok = ok;
        this.rating = rating;
        this.score = score;
        this.title = title;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static DialogReadSartNovelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used for layout parameters during inflation and is added to only when
     * attachToParent is true, in which case it must be non-null.
     */
    public static DialogReadSartNovelBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_read_sart_novel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogReadSartNovelBinding bind(View rootView) {
        int id;
        // id is assigned before each lookup, so a break leaves it naming the first absent view;
        // for example, a missing rating bar stops the search before score and title are checked.
        missingId: {
            id = R.id.image;
            AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
            if (image == null) {
                break missingId;
            }

            id = R.id.ok;
            RoundTextView ok = ViewBindings.findChildViewById(rootView, id);
            if (ok == null) {
                break missingId;
            }

            id = R.id.rating;
            AppCompatRatingBar rating = ViewBindings.findChildViewById(rootView, id);
            if (rating == null) {
                break missingId;
            }

            id = R.id.score;
            AppCompatTextView score = ViewBindings.findChildViewById(rootView, id);
            if (score == null) {
                break missingId;
            }

            id = R.id.title;
            AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // Throws ClassCastException if rootView is not a RelativeLayout, even after all five
            // children were found.
            return new DialogReadSartNovelBinding((RelativeLayout) rootView, image, ok, rating, score, title);
        }
        // The exception message carries the resource name of the missing view, not its numeric id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
