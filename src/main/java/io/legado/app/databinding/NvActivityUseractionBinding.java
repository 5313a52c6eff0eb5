/*
 * Binds the nv_activity_useraction layout, a LinearLayout root holding a NovelActionBar and a
 * FrameLayout, so an activity can reach both without its own lookups. inflate produces the view
 * tree, and bind checks both ids in order before building the instance. If either is missing, bind
 * throws with the first missing id's resource name.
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

public final class NvActivityUseractionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NovelActionBar actionBarView;

  @NonNull
  public final FrameLayout flFragment;

  private NvActivityUseractionBinding(@NonNull LinearLayout rootView,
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
  public static NvActivityUseractionBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without layout parameters taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NvActivityUseractionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens through addView, so bind
    // still gets the layout root.
    View root = inflater.inflate(R.layout.nv_activity_useraction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NvActivityUseractionBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Checked first, so if both views are absent the message names action_bar_view.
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

      // The cast requires the root to be a LinearLayout.
      return new NvActivityUseractionBinding((LinearLayout) rootView, actionBarView, flFragment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
