/*
 * Binds the nv_item_shudjia_bean_default layout to sixteen public final view fields plus a private
 * RelativeLayout root. Both inflate overloads produce the tree and hand its root to bind. bind
 * looks up the sixteen children one after another in a fixed order and calls the private
 * constructor only after every lookup succeeds. A caller therefore gets either a binding whose
 * fields are all non-null or a NullPointerException that names the first absent id. The object
 * holds nothing beyond these references.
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
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kproduce.roundcorners.RoundTextView;
import com.mikhaellopez.circularprogressbar.CircularProgressBar;

import io.legado.app.R;

/**
 * Instances come only from inflate or bind because the constructor is private. Each field is set
 * once and never reassigned.
 */
public final class NvItemShudjiaBeanDefaultBinding implements ViewBinding {

    private final RelativeLayout rootView;

    public final TextView chapterUnread;

    public final CircularProgressBar circularProgressBar;

    public final AppCompatImageView icon;

    public final AppCompatImageView image;

    public final RelativeLayout left;

    public final ConstraintLayout mainLayout;

    public final AppCompatImageButton optionCheckbox;

    public final FrameLayout optionLayout;

    public final AppCompatImageButton optionMore;

    public final RelativeLayout progressLayout;

    public final TextView progressText;

    public final TextView title1;

    public final TextView title2;

    public final TextView title3;

    public final RoundTextView top;

    public final RoundTextView update;

    /**
     * The constructor performs no checks; bind has already null-checked every argument, which is
     * what makes the fields dependable for callers.
     */
    private NvItemShudjiaBeanDefaultBinding(RelativeLayout rootView, TextView chapterUnread, CircularProgressBar circularProgressBar
            , AppCompatImageView icon, AppCompatImageView image, RelativeLayout left, ConstraintLayout mainLayout, AppCompatImageButton optionCheckbox, FrameLayout optionLayout, AppCompatImageButton optionMore, RelativeLayout progressLayout, TextView progressText, TextView title1, TextView title2, TextView title3, RoundTextView top, RoundTextView update) {
        this.rootView = rootView;
        this.chapterUnread = chapterUnread;
        this.circularProgressBar = circularProgressBar;
        this.icon = icon;
        this.image = image;
        this.left = left;
        this.mainLayout = mainLayout;
        this.optionCheckbox = optionCheckbox;
        this.optionLayout = optionLayout;
        this.optionMore = optionMore;
        this.progressLayout = progressLayout;
        this.progressText = progressText;
        this.title1 = title1;
        this.title2 = title2;
        this.title3 = title3;
        this.top = top;
        this.update = update;
    }

    @Override
    public RelativeLayout getRoot() {
        // This returns the exact view passed to bind, which is the top of the inflated layout, not
        // a copy or a child.
        return rootView;
    }

    @NonNull
    public static NvItemShudjiaBeanDefaultBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attachment, so the returned root has no parent until
        // the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NvItemShudjiaBeanDefaultBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can give the root fitting layout params.
        // Attaching happens by hand below, so attachToParent true with a null parent throws a
        // NullPointerException at addView.
        View root = inflater.inflate(R.layout.nv_item_shudjia_bean_default, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NvItemShudjiaBeanDefaultBinding bind(@NonNull View rootView) {
        // id always holds the id of the lookup currently running, which is the value reported if
        // that lookup breaks out of the block.
        int id;
        missingId:
        {
            id = R.id.chapter_unread;
            TextView ChapterUnread = ViewBindings.findChildViewById(rootView, id);
            if (ChapterUnread == null) {
                break missingId;
            }

            id = R.id.circularProgressBar;
            // The local variable shares its type's name. For the rest of the block, the bare name
            // used as an expression refers to this variable, not to the class.
            CircularProgressBar CircularProgressBar = ViewBindings.findChildViewById(rootView, id);
            if (CircularProgressBar == null) {
                break missingId;
            }

            id = R.id.icon;
            // Example: if chapter_unread and circularProgressBar are found but icon is not, this
            // lookup returns null. The break exits with id equal to R.id.icon, and the thirteen
            // lookups after it never run.
            AppCompatImageView Icon = ViewBindings.findChildViewById(rootView, id);
            if (Icon == null) {
                break missingId;
            }

            id = R.id.image;
            AppCompatImageView Image = ViewBindings.findChildViewById(rootView, id);
            if (Image == null) {
                break missingId;
            }

            id = R.id.left;
            RelativeLayout Left = ViewBindings.findChildViewById(rootView, id);
            if (Left == null) {
                break missingId;
            }

            id = R.id.main_layout;
            ConstraintLayout MainLayout = ViewBindings.findChildViewById(rootView, id);
            if (MainLayout == null) {
                break missingId;
            }

            id = R.id.option_checkbox;
            AppCompatImageButton OptionCheckbox = ViewBindings.findChildViewById(rootView, id);
            if (OptionCheckbox == null) {
                break missingId;
            }

            id = R.id.option_layout;
            FrameLayout OptionLayout = ViewBindings.findChildViewById(rootView, id);
            if (OptionLayout == null) {
                break missingId;
            }

            id = R.id.option_more;
            AppCompatImageButton OptionMore = ViewBindings.findChildViewById(rootView, id);
            if (OptionMore == null) {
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

            id = R.id.title2;
            TextView Title2 = ViewBindings.findChildViewById(rootView, id);
            if (Title2 == null) {
                break missingId;
            }

            id = R.id.title3;
            TextView Title3 = ViewBindings.findChildViewById(rootView, id);
            if (Title3 == null) {
                break missingId;
            }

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

            // Arguments must follow the constructor's parameter order. Several share a type
            // (title1 to title3 are TextViews, top and update are RoundTextViews), so a swap would
            // still compile but wire the wrong views. The cast also requires a RelativeLayout
            // root.
            return new NvItemShudjiaBeanDefaultBinding((RelativeLayout) rootView, ChapterUnread
                    , CircularProgressBar, Icon, Image, Left, MainLayout, OptionCheckbox, OptionLayout
                    , OptionMore, ProgressLayout, ProgressText, Title1, Title2, Title3, Top, Update);
        }
        // This is reached only after a break. The numeric id is turned into its resource name so
        // the exception points at the view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
