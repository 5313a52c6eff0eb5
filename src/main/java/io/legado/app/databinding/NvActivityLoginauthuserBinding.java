/*
 * Wraps a layout whose root is a LinearLayout with no id-bound children, so the binding only hands
 * back that root through getRoot.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.legado.app.R;

public final class NvActivityLoginauthuserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private NvActivityLoginauthuserBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NvActivityLoginauthuserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NvActivityLoginauthuserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.nv_activity_loginauthuser, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NvActivityLoginauthuserBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this is the only check in bind, and it rejects a null root
    // before the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast fails with a ClassCastException if the root is not a LinearLayout.
    return new NvActivityLoginauthuserBinding((LinearLayout) rootView);
  }
}
