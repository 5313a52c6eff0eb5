/*
 * Binds the nv_item_shudjia_grid_default layout, which has a RelativeLayout root, to eleven public
 * final view fields. Either inflate overload builds the tree and passes the root to bind. bind
 * resolves each child by id in a fixed order and stops at the first one that is absent. A caller
 * thus receives a binding whose fields are all non-null, or a NullPointerException naming the
 * missing id. The binding holds only these references.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kproduce.roundcorners.RoundImageView;
import com.kproduce.roundcorners.RoundTextView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import io.legado.app.R;

/**
 * With a private constructor, inflate and bind are the only ways to get an instance. Fields are
 * final and assigned once.
 */
public final class NvItemShudjiaGridDefaultBinding implements ViewBinding {

    private final RelativeLayout rootView;

    public final RelativeLayout checkLayout;

    public final CircularProgressBar circularProgressBar;

    public final RoundImageView image;

    public final RelativeLayout left;

    public final AppCompatImageButton optionCheckbox;

    public final RelativeLayout progressLayout;

    public final TextView progressText;

    public final TextView title1;

    public final TextView title3;

    public final RoundTextView top;

    public final RoundTextView update;

    /**
     * The constructor does no checking of its own; bind has already confirmed that each argument
     * is non-null before calling it.
     */
    private NvItemShudjiaGridDefaultBinding(RelativeLayout rootView, RelativeLayout checkLayout
            , CircularProgressBar circularProgressBar, RoundImageView image, RelativeLayout left,
                                            AppCompatImageButton optionCheckbox, RelativeLayout progressLayout, TextView progressText,
                                            TextView title1, TextView title3, RoundTextView top, RoundTextView update) {
        this.rootView = rootView;
        this.checkLayout = checkLayout;
        this.circularProgressBar = circularProgressBar;
        this.image = image;
        this.left = left;
        this.optionCheckbox = optionCheckbox;
        this.progressLayout = progressLayout;
        this.progressText = progressText;
        this.title1 = title1;
        this.title3 = title3;
        this.top = top;
        this.update = update;
    }

    @Override
    public RelativeLayout getRoot() {
        // Returns the view that was passed to bind, which is the top of the inflated tree.
        return rootView;
    }

    @NonNull
    public static NvItemShudjiaGridDefaultBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attachment, so the returned root has no layout params
        // from a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NvItemShudjiaGridDefaultBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching is done by the explicit addView,
        // so a caller asking for attachment must pass a non-null parent or get a
        // NullPointerException.
        View root = inflater.inflate(R.layout.nv_item_shudjia_grid_default, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NvItemShudjiaGridDefaultBinding bind(@NonNull View rootView) {
        int id;
        // Before each lookup, id is set to the view being searched for. After a break it still
        // holds the id that failed.
        missingId:
        {
            id = R.id.check_layout;
            RelativeLayout CheckLayout = ViewBindings.findChildViewById(rootView, id);
            if (CheckLayout == null) {
                break missingId;
            }

            id = R.id.circularProgressBar;
            CircularProgressBar CircularProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (CircularProgressBar == null) {
                break missingId;
            }

            id = R.id.image;
            // Here image is a RoundImageView. ViewBindings.findChildViewById returns a generic
            // type, so a view with this id but an unrelated class fails with ClassCastException
            // when assigned, not with the missing-view error.
            RoundImageView Image = ViewBindings.findChildViewById(rootView, id);
            if (Image == null) {
                break missingId;
            }

            id = R.id.left;
            RelativeLayout Left = ViewBindings.findChildViewById(rootView, id);
            if (Left == null) {
                break missingId;
            }

            id = R.id.option_checkbox;
            AppCompatImageButton OptionCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (OptionCheckbox == null) {
                break missingId;
            }

            id = R.id.progress_layout;
            RelativeLayout ProgressLayout = ViewBindings.findChildViewById(rootView, id);
            if (ProgressLayout == null) {
                break missingId;
            }

            id = R.id.progress_text;
            TextView ProgressText = ViewBindings.findChildViewById(rootView, id);
            if (ProgressText == null) {
                break missingId;
            }

            id = R.id.title1;
            TextView Title1 = ViewBindings.findChildViewById(rootView, id);
            if (Title1 == null) {
                break missingId;
            }

            id = R.id.title3;
            TextView Title3 = ViewBindings.findChildViewById(rootView, id);
            if (Title3 == null) {
                break missingId;
            }

            // Example: if every view up to title3 is found but top is not, the break leaves id as
            // R.id.top, and update is never searched.
            id = R.id.top;
            RoundTextView Top = ViewBindings.findChildViewById(rootView, id);
            if (Top == null) {
                break missingId;
            }

            id = R.id.update;
            RoundTextView Update = ViewBindings.findChildViewById(rootView, id);
            if (Update == null) {
                break missingId;
            }

            // The arguments follow the constructor's parameter order. title1 and title3, and top
            // and update, share types, so swapping either pair would compile but bind the wrong
            // views. A non-RelativeLayout root fails at the cast.
            return new NvItemShudjiaGridDefaultBinding((RelativeLayout) rootView, CheckLayout
                    , CircularProgressBar, Image, Left, OptionCheckbox, ProgressLayout, ProgressText, Title1
                    , Title3, Top, Update);
        }
        // This is reached only through a break. getResourceName converts the failing id into its
        // readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
