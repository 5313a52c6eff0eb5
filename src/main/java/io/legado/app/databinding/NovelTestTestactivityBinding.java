/*
 * Binds a FrameLayout layout that has no child views with IDs, so the binding holds only its root.
 * bind checks the root for null and casts it. The inflate methods funnel into bind like the other
 * bindings.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.legado.app.R;

/**
 * A view binding class for the layout R.layout.novel_test_testactivity.
 */
public final class NovelTestTestactivityBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private NovelTestTestactivityBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelTestTestactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelTestTestactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params; attachment depends on the flag below.
    View root = inflater.inflate(R.layout.novel_test_testactivity, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelTestTestactivityBinding bind(@NonNull View rootView) {
    // Null is rejected explicitly because the annotation alone does not stop it at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a FrameLayout, or this cast throws ClassCastException.
    return new NovelTestTestactivityBinding((FrameLayout) rootView);
  }
}
