/*
 * Binds the fourteen required descendants of the nv_dialog_read_introduce layout to public final
 * fields under a RelativeLayout root; they are image, text, layout and plain View children. The
 * one-argument inflate forwards to the three-argument form with no parent, and that form inflates,
 * optionally attaches and calls bind. bind fetches each id in the fixed order of the fields and
 * stops at the first absent one, throwing with its resource name. A binding object therefore
 * exists only when every field is non-null.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.legado.app.R;

public final class NvDialogReadIntroduceBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns this same instance on every call.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivFeedback;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final AppCompatImageView ivShare;

  @NonNull
  public final RelativeLayout layoutContent;

  @NonNull
  public final LinearLayout llFeedback;

  @NonNull
  public final LinearLayout llShare;

  /**
   * Typed as RelativeLayout, so a layout that gives this id another view class fails in bind
   * rather than later at use.
   */
  @NonNull
  public final RelativeLayout novelBottommenuSetting;

  @NonNull
  public final AppCompatTextView tvAuthor;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvFeedback;

  @NonNull
  public final AppCompatTextView tvShare;

  @NonNull
  public final AppCompatTextView tvTip;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final View viewDiv;

  /**
   * Only bind calls this constructor, and only after checking that every argument is non-null;
   * that check is what backs the NonNull marks on the fields.
   */
  private NvDialogReadIntroduceBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivFeedback, @NonNull ImageView ivPic,
      @NonNull AppCompatImageView ivShare, @NonNull RelativeLayout layoutContent,
      @NonNull LinearLayout llFeedback, @NonNull LinearLayout llShare,
      @NonNull RelativeLayout novelBottommenuSetting, @NonNull AppCompatTextView tvAuthor,
      @NonNull AppCompatTextView tvCancel, @NonNull AppCompatTextView tvFeedback,
      @NonNull AppCompatTextView tvShare, @NonNull AppCompatTextView tvTip,
      @NonNull AppCompatTextView tvTitle, @NonNull View viewDiv) {
    this.rootView = rootView;
    this.ivFeedback = ivFeedback;
    this.ivPic = ivPic;
    this.ivShare = ivShare;
    this.layoutContent = layoutContent;
    this.llFeedback = llFeedback;
    this.llShare = llShare;
    this.novelBottommenuSetting = novelBottommenuSetting;
    this.tvAuthor = tvAuthor;
    this.tvCancel = tvCancel;
    this.tvFeedback = tvFeedback;
    this.tvShare = tvShare;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
    this.viewDiv = viewDiv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NvDialogReadIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout params from a parent; the caller or a
    // later addView has to supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NvDialogReadIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If the inflater attached the view itself, it would return parent instead of the layout root,
    // and bind would then search and cast the wrong view.
    View root = inflater.inflate(R.layout.nv_dialog_read_introduce, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NvDialogReadIntroduceBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // id is overwritten before each lookup, so on a break it holds exactly the id that came back
    // null. For example, if tv_author is missing, the check breaks while id equals R.id.tv_author,
    // and the six later lookups never run.
    missingId: {
      id = R.id.iv_feedback;
      AppCompatImageView ivFeedback = ViewBindings.findChildViewById(rootView, id);
      if (ivFeedback == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.iv_share;
      AppCompatImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.layout_content;
      RelativeLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.ll_feedback;
      LinearLayout llFeedback = ViewBindings.findChildViewById(rootView, id);
      if (llFeedback == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.novel_bottommenu_setting;
      RelativeLayout novelBottommenuSetting = ViewBindings.findChildViewById(rootView, id);
      if (novelBottommenuSetting == null) {
        break missingId;
      }

      id = R.id.tv_author;
      AppCompatTextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_feedback;
      AppCompatTextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_share;
      AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      AppCompatTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_div;
      // The plain View type accepts any view class for this id, so only its absence, not its
      // class, can fail here.
      View viewDiv = ViewBindings.findChildViewById(rootView, id);
      if (viewDiv == null) {
        break missingId;
      }

      // This cast assumes the layout's root element is a RelativeLayout; the child checks above do
      // not verify that.
      return new NvDialogReadIntroduceBinding((RelativeLayout) rootView, ivFeedback, ivPic, ivShare,
          layoutContent, llFeedback, llShare, novelBottommenuSetting, tvAuthor, tvCancel,
          tvFeedback, tvShare, tvTip, tvTitle, viewDiv);
    }
    // Reached only by a break, since the block's normal path returns. The NullPointerException
    // then carries a name such as package:id/tv_author instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
