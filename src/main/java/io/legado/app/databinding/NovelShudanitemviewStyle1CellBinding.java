/*
 * Binds a layout whose root is itself a ShudanItemViewStyle1, so no child lookup is needed. bind
 * casts the root once and stores the same object twice, as rootView and as cell. The inflate
 * methods reach bind in the same way as the other bindings.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.legado.app.R;
import io.legado.app.xnovel.work.ui.wigets.cells.ShudanItemViewStyle1;

/**
 * A view binding class for the layout R.layout.novel_shudanitemview_style1_cell.
 */
public final class NovelShudanitemviewStyle1CellBinding implements ViewBinding {
  @NonNull
  private final ShudanItemViewStyle1 rootView;

  /**
   * Same object as rootView, exposed publicly under the cell name.
   */
  @NonNull
  public final ShudanItemViewStyle1 cell;

  private NovelShudanitemviewStyle1CellBinding(@NonNull ShudanItemViewStyle1 rootView,
      @NonNull ShudanItemViewStyle1 cell) {
    this.rootView = rootView;
    this.cell = cell;
  }

  @Override
  @NonNull
  public ShudanItemViewStyle1 getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelShudanitemviewStyle1CellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelShudanitemviewStyle1CellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.novel_shudanitemview_style1_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelShudanitemviewStyle1CellBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at run time, so this check makes a null root fail
    // here with the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the inflated root is any other view class.
    ShudanItemViewStyle1 cell = (ShudanItemViewStyle1) rootView;

    return new NovelShudanitemviewStyle1CellBinding((ShudanItemViewStyle1) rootView, cell);
  }
}
