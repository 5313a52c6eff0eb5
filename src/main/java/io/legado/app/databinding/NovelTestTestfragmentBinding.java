/*
 * Holds just the FrameLayout root of its layout, since no child view is bound by ID. Both inflate
 * methods create the tree and call bind, which rejects a null root and casts it before wrapping
 * it.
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
 * A view binding class for the layout R.layout.novel_test_testfragment.
 */
public final class NovelTestTestfragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private NovelTestTestfragmentBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelTestTestfragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelTestTestfragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the flag check below controls it.
    View root = inflater.inflate(R.layout.novel_test_testfragment, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelTestTestfragmentBinding bind(@NonNull View rootView) {
    // Fails early with the parameter name when given null, even though the parameter is annotated
    // @NonNull.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException unless the root is a FrameLayout.
    return new NovelTestTestfragmentBinding((FrameLayout) rootView);
  }
}
