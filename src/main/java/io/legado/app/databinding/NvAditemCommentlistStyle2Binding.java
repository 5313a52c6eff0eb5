/*
 * Holds typed references to the nine required child views of the nv_aditem_commentlist_style2
 * layout, whose root is a LinearLayout. The inflate overloads turn the layout resource into a view
 * tree and pass it to bind. bind looks up each child by ID in a fixed order and builds the holder
 * only if every lookup succeeds. All fields are final and set once in the private constructor, so
 * an instance refers to exactly one view tree.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kproduce.roundcorners.CircleImageView;

import io.legado.app.R;

public final class NvAditemCommentlistStyle2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout expandCommentsFull;

  @NonNull
  public final AppCompatTextView expandCommentsMore;

  @NonNull
  public final LinearLayout expandCommentsRoot;

  @NonNull
  public final RelativeLayout rlCmt;

  @NonNull
  public final CircleImageView tvCmtAvator;

  @NonNull
  public final AppCompatTextView tvCmtContent;

  @NonNull
  public final AppCompatTextView tvCmtDes;

  @NonNull
  public final AppCompatTextView tvCmtLove;

  @NonNull
  public final AppCompatTextView tvCmtNick;

  private NvAditemCommentlistStyle2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout expandCommentsFull, @NonNull AppCompatTextView expandCommentsMore,
      @NonNull LinearLayout expandCommentsRoot, @NonNull RelativeLayout rlCmt,
      @NonNull CircleImageView tvCmtAvator, @NonNull AppCompatTextView tvCmtContent,
      @NonNull AppCompatTextView tvCmtDes, @NonNull AppCompatTextView tvCmtLove,
      @NonNull AppCompatTextView tvCmtNick) {
    this.rootView = rootView;
    this.expandCommentsFull = expandCommentsFull;
    this.expandCommentsMore = expandCommentsMore;
    this.expandCommentsRoot = expandCommentsRoot;
    this.rlCmt = rlCmt;
    this.tvCmtAvator = tvCmtAvator;
    this.tvCmtContent = tvCmtContent;
    this.tvCmtDes = tvCmtDes;
    this.tvCmtLove = tvCmtLove;
    this.tvCmtNick = tvCmtNick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NvAditemCommentlistStyle2Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's XML layout attributes are not turned into layout params and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NvAditemCommentlistStyle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true, so the parent only supplies
    // layout params and inflate returns the layout's own root; attachToParent true requires a
    // non-null parent for the addView call.
    View root = inflater.inflate(R.layout.nv_aditem_commentlist_style2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child still throws even though the root has already
    // been added to parent.
    return bind(root);
  }

  @NonNull
  public static NvAditemCommentlistStyle2Binding bind(@NonNull View rootView) {
    // Each step assigns id before its lookup, so a failed lookup that breaks out of the labeled
    // block leaves id naming the missing view.
    int id;
    missingId: {
      // Only the first missing view in this order is reported; if both rl_cmt and tv_cmt_nick are
      // absent, the error names rl_cmt and tv_cmt_nick is never looked up.
      id = R.id.expand_comments_full;
      LinearLayout expandCommentsFull = ViewBindings.findChildViewById(rootView, id);
      if (expandCommentsFull == null) {
        break missingId;
      }

      id = R.id.expand_comments_more;
      AppCompatTextView expandCommentsMore = ViewBindings.findChildViewById(rootView, id);
      if (expandCommentsMore == null) {
        break missingId;
      }

      id = R.id.expand_comments_root;
      LinearLayout expandCommentsRoot = ViewBindings.findChildViewById(rootView, id);
      if (expandCommentsRoot == null) {
        break missingId;
      }

      id = R.id.rl_cmt;
      RelativeLayout rlCmt = ViewBindings.findChildViewById(rootView, id);
      if (rlCmt == null) {
        break missingId;
      }

      id = R.id.tv_cmt_avator;
      CircleImageView tvCmtAvator = ViewBindings.findChildViewById(rootView, id);
      if (tvCmtAvator == null) {
        break missingId;
      }

      id = R.id.tv_cmt_content;
      AppCompatTextView tvCmtContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCmtContent == null) {
        break missingId;
      }

      id = R.id.tv_cmt_des;
      AppCompatTextView tvCmtDes = ViewBindings.findChildViewById(rootView, id);
      if (tvCmtDes == null) {
        break missingId;
      }

      id = R.id.tv_cmt_love;
      AppCompatTextView tvCmtLove = ViewBindings.findChildViewById(rootView, id);
      if (tvCmtLove == null) {
        break missingId;
      }

      id = R.id.tv_cmt_nick;
      AppCompatTextView tvCmtNick = ViewBindings.findChildViewById(rootView, id);
      if (tvCmtNick == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type throws
      // ClassCastException here after all children were found.
      return new NvAditemCommentlistStyle2Binding((LinearLayout) rootView, expandCommentsFull,
          expandCommentsMore, expandCommentsRoot, rlCmt, tvCmtAvator, tvCmtContent, tvCmtDes,
          tvCmtLove, tvCmtNick);
    }
    // Reached only through a break; getResourceName renders the numeric ID as package:id/entry so
    // the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
