/*
 * Binds the nv_activity_userinfo layout. inflate turns the layout into a view tree, and bind
 * resolves thirteen child views by id and passes them with the LinearLayout root to the private
 * constructor. The children are the action bar, a circular image, six RelativeLayout rows, one
 * image view and four text views, all held as final references for the caller. Lookups run in one
 * fixed order and stop at the first failure, so a binding either holds every view or is never
 * created.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.hdodenhof.circleimageview.CircleImageView;

import io.legado.app.R;
import io.legado.app.xnovel.work.ui.wigets.NovelActionBar;

public final class NvActivityUserinfoBinding implements ViewBinding {
  /**
   * The layout root, reached only through getRoot. bind requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NovelActionBar actionBarView;

  @NonNull
  public final RelativeLayout cancellationAccount;

  @NonNull
  public final CircleImageView ivIcon;

  /**
   * Typed as AppCompatTextView, unlike the RelativeLayout fields around it. bind assigns the view
   * found under rl_exit to this type, so callers must use it as a text view.
   */
  @NonNull
  public final AppCompatTextView rlExit;

  @NonNull
  public final RelativeLayout rlIcon;

  @NonNull
  public final RelativeLayout rlId;

  @NonNull
  public final RelativeLayout rlNick;

  @NonNull
  public final RelativeLayout rlPass;

  @NonNull
  public final RelativeLayout rlPhone;

  @NonNull
  public final AppCompatImageView tsArrow;

  @NonNull
  public final AppCompatTextView tvId;

  @NonNull
  public final AppCompatTextView tvNick;

  @NonNull
  public final AppCompatTextView tvPhone;

  /**
   * Takes the views in the same order bind finds them. Every argument is non-null by the time bind
   * calls it.
   */
  private NvActivityUserinfoBinding(@NonNull LinearLayout rootView,
      @NonNull NovelActionBar actionBarView, @NonNull RelativeLayout cancellationAccount,
      @NonNull CircleImageView ivIcon, @NonNull AppCompatTextView rlExit,
      @NonNull RelativeLayout rlIcon, @NonNull RelativeLayout rlId, @NonNull RelativeLayout rlNick,
      @NonNull RelativeLayout rlPass, @NonNull RelativeLayout rlPhone,
      @NonNull AppCompatImageView tsArrow, @NonNull AppCompatTextView tvId,
      @NonNull AppCompatTextView tvNick, @NonNull AppCompatTextView tvPhone) {
    this.rootView = rootView;
    this.actionBarView = actionBarView;
    this.cancellationAccount = cancellationAccount;
    this.ivIcon = ivIcon;
    this.rlExit = rlExit;
    this.rlIcon = rlIcon;
    this.rlId = rlId;
    this.rlNick = rlNick;
    this.rlPass = rlPass;
    this.rlPhone = rlPhone;
    this.tsArrow = tsArrow;
    this.tvId = tvId;
    this.tvNick = tvNick;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NvActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no parent-derived layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NvActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the returned view is the layout root; a true attachToParent is
    // carried out by addView below.
    View root = inflater.inflate(R.layout.nv_activity_userinfo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NvActivityUserinfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.action_bar_view;
      NovelActionBar actionBarView = ViewBindings.findChildViewById(rootView, id);
      if (actionBarView == null) {
        break missingId;
      }

      id = R.id.cancellation_account;
      RelativeLayout cancellationAccount = ViewBindings.findChildViewById(rootView, id);
      if (cancellationAccount == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      // findChildViewById is generic, so the cast to CircleImageView happens at this assignment. A
      // view of a different class under iv_icon fails here with ClassCastException.
      CircleImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rl_exit;
      AppCompatTextView rlExit = ViewBindings.findChildViewById(rootView, id);
      if (rlExit == null) {
        break missingId;
      }

      id = R.id.rl_icon;
      RelativeLayout rlIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlIcon == null) {
        break missingId;
      }

      id = R.id.rl_id;
      RelativeLayout rlId = ViewBindings.findChildViewById(rootView, id);
      if (rlId == null) {
        break missingId;
      }

      id = R.id.rl_nick;
      RelativeLayout rlNick = ViewBindings.findChildViewById(rootView, id);
      if (rlNick == null) {
        break missingId;
      }

      id = R.id.rl_pass;
      RelativeLayout rlPass = ViewBindings.findChildViewById(rootView, id);
      if (rlPass == null) {
        break missingId;
      }

      id = R.id.rl_phone;
      RelativeLayout rlPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlPhone == null) {
        break missingId;
      }

      id = R.id.ts_arrow;
      AppCompatImageView tsArrow = ViewBindings.findChildViewById(rootView, id);
      if (tsArrow == null) {
        break missingId;
      }

      id = R.id.tv_id;
      AppCompatTextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      AppCompatTextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      AppCompatTextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root type fails after all
      // lookups succeed.
      return new NvActivityUserinfoBinding((LinearLayout) rootView, actionBarView,
          cancellationAccount, ivIcon, rlExit, rlIcon, rlId, rlNick, rlPass, rlPhone, tsArrow, tvId,
          tvNick, tvPhone);
    }
    // Reached only by a break, so id holds the failed lookup, turned here into its
    // package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
