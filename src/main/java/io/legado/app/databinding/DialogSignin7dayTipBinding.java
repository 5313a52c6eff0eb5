/*
 * Binds a layout rooted in a RelativeLayout and exposes four of its child views as final fields:
 * an AppCompatImageView, an inner RelativeLayout and two TextViews. Both inflate overloads load
 * the layout and pass the root to bind. bind looks up each child by id in a fixed order, and
 * either builds the binding or throws, so an instance never holds a null view.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.legado.app.R;

public final class DialogSignin7dayTipBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with the narrower RelativeLayout type, so callers need no
   * cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RelativeLayout rlLayout;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvText;

  /**
   * Private, so instances come only from bind, after every lookup there has returned a non-null
   * view.
   */
  private DialogSignin7dayTipBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull RelativeLayout rlLayout,
      @NonNull TextView tvShare, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.rlLayout = rlLayout;
    this.tvShare = tvShare;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSignin7dayTipBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not resolved against any container,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSignin7dayTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when the caller asked to attach, so the returned view is always the layout
    // root itself and never the parent. The parent still supplies layout params, and attaching is
    // done by hand below.
    View root = inflater.inflate(R.layout.dialog_signin_7day_tip, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSignin7dayTipBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first view that
    // was not found. For example, if iv_close resolves but rl_layout does not, the message names
    // rl_layout and tv_share and tv_text are never checked.
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rl_layout;
      RelativeLayout rlLayout = ViewBindings.findChildViewById(rootView, id);
      if (rlLayout == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given view is not a RelativeLayout.
      return new DialogSignin7dayTipBinding((RelativeLayout) rootView, ivClose, rlLayout, tvShare,
          tvText);
    }
    // Reached only through a break; turns the numeric id into its package:type/entry resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
