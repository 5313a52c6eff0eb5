/*
 * Binds the nv_dialog_read_readguide layout to typed view references. inflate builds the view tree
 * and always ends in bind, which looks up the two required children and wraps them together with
 * the RelativeLayout root that getRoot returns. If either child is absent, binding stops with a
 * NullPointerException rather than returning a partly filled object.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.legado.app.R;

public final class NvDialogReadReadguideBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout llReadguide;

  @NonNull
  public final RelativeLayout rlReadguideClose;

  private NvDialogReadReadguideBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout llReadguide, @NonNull RelativeLayout rlReadguideClose) {
    this.rootView = rootView;
    this.llReadguide = llReadguide;
    this.rlReadguideClose = rlReadguideClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NvDialogReadReadguideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NvDialogReadReadguideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can give the root that parent's layout params.
    // Attaching is left to the next step so it happens only when asked.
    View root = inflater.inflate(R.layout.nv_dialog_read_readguide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NvDialogReadReadguideBinding bind(@NonNull View rootView) {
    // id holds the ID being looked up, so after a break it names the first view that was not
    // found.
    int id;
    missingId: {
      id = R.id.ll_readguide;
      LinearLayout llReadguide = ViewBindings.findChildViewById(rootView, id);
      if (llReadguide == null) {
        break missingId;
      }

      id = R.id.rl_readguide_close;
      RelativeLayout rlReadguideClose = ViewBindings.findChildViewById(rootView, id);
      if (rlReadguideClose == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here.
      return new NvDialogReadReadguideBinding((RelativeLayout) rootView, llReadguide,
          rlReadguideClose);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
