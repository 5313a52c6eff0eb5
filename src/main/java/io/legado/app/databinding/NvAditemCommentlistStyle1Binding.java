/*
 * Binds the nv_aditem_commentlist_style1 layout, a LinearLayout root with seven required children.
 * They are the FrameLayout fl_cmt_child, the RelativeLayout rl_cmt, the CircleImageView
 * tv_cmt_avator, and the AppCompatTextViews tv_cmt_content, tv_cmt_des, tv_cmt_love and
 * tv_cmt_nick. inflate builds the tree and passes it to bind. bind resolves the children by id in
 * order and aborts with a NullPointerException naming the first one absent; otherwise it returns a
 * holder whose fields are all non-null. getRoot gives the LinearLayout for adding to a list or
 * container.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kproduce.roundcorners.CircleImageView;

import io.legado.app.R;

public final class NvAditemCommentlistStyle1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flCmtChild;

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

  private NvAditemCommentlistStyle1Binding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flCmtChild, @NonNull RelativeLayout rlCmt,
      @NonNull CircleImageView tvCmtAvator, @NonNull AppCompatTextView tvCmtContent,
      @NonNull AppCompatTextView tvCmtDes, @NonNull AppCompatTextView tvCmtLove,
      @NonNull AppCompatTextView tvCmtNick) {
    this.rootView = rootView;
    this.flCmtChild = flCmtChild;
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
  public static NvAditemCommentlistStyle1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NvAditemCommentlistStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout parameters. attachToParent true with a null parent throws at
    // addView, and the one-argument overload always passes null and false.
    View root = inflater.inflate(R.layout.nv_aditem_commentlist_style1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NvAditemCommentlistStyle1Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // The seven lookups run in the field order shown. If both tv_cmt_des and tv_cmt_nick are
    // missing, the break happens at tv_cmt_des, which is the only name in the message.
    missingId: {
      id = R.id.fl_cmt_child;
      FrameLayout flCmtChild = ViewBindings.findChildViewById(rootView, id);
      if (flCmtChild == null) {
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

      // The LinearLayout cast throws ClassCastException if the layout root changes type,
      // separately from the missing-view check.
      return new NvAditemCommentlistStyle1Binding((LinearLayout) rootView, flCmtChild, rlCmt,
          tvCmtAvator, tvCmtContent, tvCmtDes, tvCmtLove, tvCmtNick);
    }
    // getResourceName yields the package:type/entry form of the id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
