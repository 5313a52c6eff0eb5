/*
 * Wraps the nv_fragment_search_collection layout, whose root is a RelativeLayout. It exposes only
 * that root, because bind looks up no child views.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.legado.app.R;

public final class NvFragmentSearchCollectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private NvFragmentSearchCollectionBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NvFragmentSearchCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NvFragmentSearchCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately after inflation, so the returned binding wraps the inflated
    // view and not the parent.
    View root = inflater.inflate(R.layout.nv_fragment_search_collection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NvFragmentSearchCollectionBinding bind(@NonNull View rootView) {
    // A null root is rejected with a NullPointerException naming rootView. A non-null root of
    // another type fails at the RelativeLayout cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new NvFragmentSearchCollectionBinding((RelativeLayout) rootView);
  }
}
