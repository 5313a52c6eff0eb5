/*
 * Binds a layout with a LinearLayout root and one required child, a LinearLayout with id
 * webview_content. inflate builds the tree and bind checks for that child, throwing a
 * NullPointerException with its resource name when it is absent.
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

public final class NvActivityLoginauthprivateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout webviewContent;

  private NvActivityLoginauthprivateBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout webviewContent) {
    this.rootView = rootView;
    this.webviewContent = webviewContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NvActivityLoginauthprivateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NvActivityLoginauthprivateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the layout root rather than the parent. Attaching
    // is done by the addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.nv_activity_loginauthprivate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NvActivityLoginauthprivateBinding bind(@NonNull View rootView) {
    // With only one lookup, no labeled block is needed, and the id constant goes straight into the
    // error message.
    LinearLayout webviewContent = ViewBindings.findChildViewById(rootView, R.id.webview_content);
    if (webviewContent == null) {
      String missingId = rootView.getResources().getResourceName(R.id.webview_content);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires the layout root to be a LinearLayout.
    return new NvActivityLoginauthprivateBinding((LinearLayout) rootView, webviewContent);
  }
}
