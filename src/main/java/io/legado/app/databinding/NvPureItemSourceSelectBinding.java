/*
 * Wraps the nv_pure_item_source_select layout, whose ConstraintLayout root is the only view it
 * exposes. The inflate overloads inflate the layout and pass the root to bind, which only checks
 * for null and casts.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import io.legado.app.R;

public final class NvPureItemSourceSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  
  private NvPureItemSourceSelectBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }
  
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
  
  @NonNull
  public static NvPureItemSourceSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static NvPureItemSourceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nv_pure_item_source_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static NvPureItemSourceSelectBinding bind(@NonNull View rootView) {
    // With no child ids to look up, this null check is the only validation; a root that is not a
    // ConstraintLayout fails at the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    
    return new NvPureItemSourceSelectBinding((ConstraintLayout) rootView);
  }
}
