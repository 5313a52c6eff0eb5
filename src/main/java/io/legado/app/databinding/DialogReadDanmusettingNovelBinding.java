/*
 * Gives typed access to the views of the dialog_read_danmusetting_novel layout: three seek bars
 * with their title and value text views, a cancel text view, a divider and an inner LinearLayout,
 * all under a RelativeLayout root. Both inflate overloads inflate the layout and pass its root to
 * bind. bind looks up the twelve child views by id and only then calls the private constructor.
 * Instances come only from these factories, so every field holds a view that was found when the
 * object was built.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.legado.app.R;

public final class DialogReadDanmusettingNovelBinding implements ViewBinding {
    /**
     * Outermost view of the layout, returned by getRoot; the trailing underscore keeps it apart
     * from the public rootView field, which is an inner LinearLayout whose layout id happens to be
     * rootView.
     */
    private final RelativeLayout rootView_;

    public final AppCompatSeekBar danmuSeekbarFontsize;

    public final AppCompatSeekBar danmuSeekbarSpeed;

    public final AppCompatSeekBar danmuSeekbarTrans;

    /**
     * Found by id R.id.rootView among the root's descendants, so it is never the root itself; code
     * that needs the dialog's top view must call getRoot instead of reading this field.
     */
    public final LinearLayout rootView;

    public final AppCompatTextView tvAlphaTitle;

    public final AppCompatTextView tvCancel;

    public final AppCompatTextView tvFontTitle;

    public final AppCompatTextView tvSeekFont;

    public final AppCompatTextView tvSeekSpeed;

    public final AppCompatTextView tvSeekTrans;

    public final AppCompatTextView tvSpeedTitle;

    public final View viewDivider;

    /**
     * Reached only from bind, after every argument has been looked up and checked for null; the
     * parameter order follows the lookup order there.
     */
    private DialogReadDanmusettingNovelBinding(RelativeLayout rootView_,
            AppCompatSeekBar danmuSeekbarFontsize,
            AppCompatSeekBar danmuSeekbarSpeed,
            AppCompatSeekBar danmuSeekbarTrans,
            LinearLayout rootView,
            AppCompatTextView tvAlphaTitle,
            AppCompatTextView tvCancel,
            AppCompatTextView tvFontTitle,
            AppCompatTextView tvSeekFont,
            AppCompatTextView tvSeekSpeed,
            AppCompatTextView tvSeekTrans,
            AppCompatTextView tvSpeedTitle,
            View viewDivider) {
        this.rootView_ = rootView_;
        this.danmuSeekbarFontsize = danmuSeekbarFontsize;
        this.danmuSeekbarSpeed = danmuSeekbarSpeed;
        this.danmuSeekbarTrans = danmuSeekbarTrans;
        this.rootView = rootView;
        this.tvAlphaTitle = tvAlphaTitle;
        this.tvCancel = tvCancel;
        this.tvFontTitle = tvFontTitle;
        this.tvSeekFont = tvSeekFont;
        this.tvSeekSpeed = tvSeekSpeed;
        this.tvSeekTrans = tvSeekTrans;
        this.tvSpeedTitle = tvSpeedTitle;
        this.viewDivider = viewDivider;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView_;
    }

    /**
     * Inflates with a null parent, so the root gets no layout parameters from a container;
     * whatever later shows the view has to supply them.
     */
    public static DialogReadDanmusettingNovelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogReadDanmusettingNovelBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the layout's own root rather than the parent;
        // passing the parent still lets the root's layout parameters be built for that container
        // type.
        View root = inflater.inflate(R.layout.dialog_read_danmusetting_novel, parent, false);
        // With attachToParent true the parent must be non-null, or addView throws
        // NullPointerException after inflation has already happened.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Also usable on a view inflated elsewhere from the same layout; rootView must be a
     * RelativeLayout, or the cast in the constructor call throws ClassCastException.
     */
    public static DialogReadDanmusettingNovelBinding bind(View rootView) {
        int id;
        // Each step stores its id before searching, so breaking out of this labeled block leaves
        // id set to the first missing view in lookup order; views after it are never checked.
        missingId: {
            id = R.id.danmu_seekbar_fontsize;
            AppCompatSeekBar danmuSeekbarFontsize = ViewBindings.findChildViewById(rootView, id);
            if (danmuSeekbarFontsize == null) {
                break missingId;
            }

            id = R.id.danmu_seekbar_speed;
            AppCompatSeekBar danmuSeekbarSpeed = ViewBindings.findChildViewById(rootView, id);
            if (danmuSeekbarSpeed == null) {
                break missingId;
            }

            id = R.id.danmu_seekbar_trans;
            AppCompatSeekBar danmuSeekbarTrans = ViewBindings.findChildViewById(rootView, id);
            if (danmuSeekbarTrans == null) {
                break missingId;
            }

            id = R.id.rootView;
            // Named rootView2 only because the parameter already uses rootView; it ends up in the
            // public rootView field.
            LinearLayout rootView2 = ViewBindings.findChildViewById(rootView, id);
            if (rootView2 == null) {
                break missingId;
            }

            id = R.id.tv_alpha_title;
            AppCompatTextView tvAlphaTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvAlphaTitle == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_font_title;
            AppCompatTextView tvFontTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvFontTitle == null) {
                break missingId;
            }

            id = R.id.tv_seek_font;
            AppCompatTextView tvSeekFont = ViewBindings.findChildViewById(rootView, id);
            if (tvSeekFont == null) {
                break missingId;
            }

            id = R.id.tv_seek_speed;
            AppCompatTextView tvSeekSpeed = ViewBindings.findChildViewById(rootView, id);
            if (tvSeekSpeed == null) {
                break missingId;
            }

            id = R.id.tv_seek_trans;
            AppCompatTextView tvSeekTrans = ViewBindings.findChildViewById(rootView, id);
            if (tvSeekTrans == null) {
                break missingId;
            }

            id = R.id.tv_speed_title;
            AppCompatTextView tvSpeedTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSpeedTitle == null) {
                break missingId;
            }

            id = R.id.view_divider;
            View viewDivider = ViewBindings.findChildViewById(rootView, id);
            if (viewDivider == null) {
                break missingId;
            }

            return new DialogReadDanmusettingNovelBinding((RelativeLayout) rootView, danmuSeekbarFontsize, danmuSeekbarSpeed, danmuSeekbarTrans, rootView2, tvAlphaTitle, tvCancel, tvFontTitle, tvSeekFont, tvSeekSpeed, tvSeekTrans, tvSpeedTitle, viewDivider);
        }
        // Converts the numeric id to its resource name, of the form package:id/tv_cancel when the
        // cancel view was missing, so the exception names the view rather than a raw integer.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
