/*
 * Holds the two required views of the nv_activity_bankaction layout, a NovelActionBar and a
 * FrameLayout, under a LinearLayout root. inflate builds the layout and passes the root to bind,
 * which looks up both ids in order and throws, naming the first one missing, if either is absent.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.legado.app.R;
import io.legado.app.xnovel.work.ui.wigets.NovelActionBar;

public final class NvActivityBankactionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NovelActionBar actionBarView;

  @NonNull
  public final FrameLayout flFragment;

  /**
   * Private; only bind creates instances, with both views non-null.
   */
  private NvActivityBankactionBinding(@NonNull LinearLayout rootView,
      @NonNull NovelActionBar actionBarView, @NonNull FrameLayout flFragment) {
    this.rootView = rootView;
    this.actionBarView = actionBarView;
    this.flFragment = flFragment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NvActivityBankactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NvActivityBankactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only; attaching happens below so the root is returned.
    View root = inflater.inflate(R.layout.nv_activity_bankaction, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NvActivityBankactionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If action_bar_view is found but fl_fragment is not, id is R.id.fl_fragment at the break.
    missingId: {
      id = R.id.action_bar_view;
      NovelActionBar actionBarView = ViewBindings.findChildViewById(rootView, id);
      if (actionBarView == null) {
        break missingId;
      }

      id = R.id.fl_fragment;
      FrameLayout flFragment = ViewBindings.findChildViewById(rootView, id);
      if (flFragment == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new NvActivityBankactionBinding((LinearLayout) rootView, actionBarView, flFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
