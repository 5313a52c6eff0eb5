/*
 * Wraps the nv_aditem_bookitemview_style3_cell layout, whose root view is itself a
 * BookItemViewStyle3, so no child lookup is needed.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.legado.app.R;
import io.legado.app.xnovel.work.ui.wigets.cells.BookItemViewStyle3;

public final class NvAditemBookitemviewStyle3CellBinding implements ViewBinding {
  @NonNull
  private final BookItemViewStyle3 rootView;

  /**
   * Refers to the same object as rootView, because bind passes the root twice.
   */
  @NonNull
  public final BookItemViewStyle3 cell;

  private NvAditemBookitemviewStyle3CellBinding(@NonNull BookItemViewStyle3 rootView,
      @NonNull BookItemViewStyle3 cell) {
    this.rootView = rootView;
    this.cell = cell;
  }

  @Override
  @NonNull
  public BookItemViewStyle3 getRoot() {
    return rootView;
  }

  @NonNull
  public static NvAditemBookitemviewStyle3CellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NvAditemBookitemviewStyle3CellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.nv_aditem_bookitemview_style3_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NvAditemBookitemviewStyle3CellBinding bind(@NonNull View rootView) {
    // The explicit null guard gives a named NullPointerException before the cast. A non-null root
    // of another type instead throws ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    BookItemViewStyle3 view = (BookItemViewStyle3) rootView;
    return new NvAditemBookitemviewStyle3CellBinding(view, view);
  }
}
