/*
 * Wraps the nv_aditem_bookitemview_style4_cell layout, whose root is a BookItemViewStyle4 that
 * also serves as the cell field.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.legado.app.R;
import io.legado.app.xnovel.work.ui.wigets.cells.BookItemViewStyle4;

public final class NvAditemBookitemviewStyle4CellBinding implements ViewBinding {
  @NonNull
  private final BookItemViewStyle4 rootView;

  /**
   * Same reference as rootView, so changes through cell and through getRoot act on one view.
   */
  @NonNull
  public final BookItemViewStyle4 cell;

  private NvAditemBookitemviewStyle4CellBinding(@NonNull BookItemViewStyle4 rootView,
      @NonNull BookItemViewStyle4 cell) {
    this.rootView = rootView;
    this.cell = cell;
  }

  @Override
  @NonNull
  public BookItemViewStyle4 getRoot() {
    return rootView;
  }

  @NonNull
  public static NvAditemBookitemviewStyle4CellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NvAditemBookitemviewStyle4CellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.nv_aditem_bookitemview_style4_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NvAditemBookitemviewStyle4CellBinding bind(@NonNull View rootView) {
    // A null root gets a named NullPointerException; a root that is not a BookItemViewStyle4 fails
    // at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    BookItemViewStyle4 view = (BookItemViewStyle4) rootView;
    return new NvAditemBookitemviewStyle4CellBinding(view, view);
  }
}
