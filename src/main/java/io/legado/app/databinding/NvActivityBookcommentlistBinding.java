/*
 * Wraps the root of nv_activity_bookcommentlist, a layout with no bound children, so bind does
 * nothing but check and cast its argument.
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

/**
 * Binds nv_activity_bookcommentlist, which exposes only its root; no child ids are looked up.
 */
public final class NvActivityBookcommentlistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private NvActivityBookcommentlistBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NvActivityBookcommentlistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NvActivityBookcommentlistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. With attachToParent true the root is added by
    // hand, so a non-null parent is needed.
    View root = inflater.inflate(R.layout.nv_activity_bookcommentlist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NvActivityBookcommentlistBinding bind(@NonNull View rootView) {
    // With no child lookups, this null check is the only thing that can fail, apart from the
    // LinearLayout cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new NvActivityBookcommentlistBinding((LinearLayout) rootView);
  }
}
