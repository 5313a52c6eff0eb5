/*
 * Binds the nv_activity_webview layout, whose LinearLayout root holds a NovelActionBar and a
 * LinearLayout with id webview_ll. inflate builds the tree, and bind checks both ids before
 * constructing the binding. If either is absent, bind throws and names the first one missing.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.legado.app.R;
import io.legado.app.xnovel.work.ui.wigets.NovelActionBar;

public final class NvActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NovelActionBar actionBarView;

  /**
   * Declared as a LinearLayout; this binding holds only the container reference and adds nothing
   * to it.
   */
  @NonNull
  public final LinearLayout webviewLl;

  private NvActivityWebviewBinding(@NonNull LinearLayout rootView,
      @NonNull NovelActionBar actionBarView, @NonNull LinearLayout webviewLl) {
    this.rootView = rootView;
    this.actionBarView = actionBarView;
    this.webviewLl = webviewLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NvActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NvActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind gets the layout root; the parent only supplies layout parameters
    // until addView attaches it.
    View root = inflater.inflate(R.layout.nv_activity_webview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NvActivityWebviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Looked up first, so when both views are missing the exception names action_bar_view.
      id = R.id.action_bar_view;
      NovelActionBar actionBarView = ViewBindings.findChildViewById(rootView, id);
      if (actionBarView == null) {
        break missingId;
      }

      id = R.id.webview_ll;
      LinearLayout webviewLl = ViewBindings.findChildViewById(rootView, id);
      if (webviewLl == null) {
        break missingId;
      }

      return new NvActivityWebviewBinding((LinearLayout) rootView, actionBarView, webviewLl);
    }
    // id still holds the lookup that returned null, and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
