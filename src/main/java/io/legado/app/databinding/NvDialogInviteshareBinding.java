/*
 * Ties the three required child views of the nv_dialog_inviteshare layout to typed, final fields,
 * so callers avoid repeated lookups. Every path ends in bind: inflate builds the view tree and
 * hands its root to bind, which finds each child and then either calls the private constructor or
 * throws. Instances are never built any other way.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.legado.app.R;

public final class NvDialogInviteshareBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView shareCancel;

  @NonNull
  public final AppCompatImageButton shareMom;

  @NonNull
  public final AppCompatImageButton shareWx;

  private NvDialogInviteshareBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView shareCancel, @NonNull AppCompatImageButton shareMom,
      @NonNull AppCompatImageButton shareWx) {
    this.rootView = rootView;
    this.shareCancel = shareCancel;
    this.shareMom = shareMom;
    this.shareWx = shareWx;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NvDialogInviteshareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NvDialogInviteshareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets the inflater give the root layout params from the parent, while
    // attaching is left to the branch below; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.nv_dialog_inviteshare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NvDialogInviteshareBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Children are checked in field order, so with share_mom absent the block stops at its id and
    // share_wx is never looked up.
    missingId: {
      id = R.id.share_cancel;
      AppCompatTextView shareCancel = ViewBindings.findChildViewById(rootView, id);
      if (shareCancel == null) {
        break missingId;
      }

      id = R.id.share_mom;
      AppCompatImageButton shareMom = ViewBindings.findChildViewById(rootView, id);
      if (shareMom == null) {
        break missingId;
      }

      id = R.id.share_wx;
      AppCompatImageButton shareWx = ViewBindings.findChildViewById(rootView, id);
      if (shareWx == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast with ClassCastException even when all
      // three children exist.
      return new NvDialogInviteshareBinding((RelativeLayout) rootView, shareCancel, shareMom,
          shareWx);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
