/*
 * Holds the nv_aditem_bookitemview_style2_cell layout, a RoundRelativeLayout root containing a
 * single BookItemViewStyle1 child under id cell. inflate produces the tree and delegates to bind.
 * bind locates the child, fails if it is absent, and stores the root and child in final fields.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kproduce.roundcorners.RoundRelativeLayout;

import io.legado.app.R;
import io.legado.app.xnovel.work.ui.wigets.cells.BookItemViewStyle1;

public final class NvAditemBookitemviewStyle2CellBinding implements ViewBinding {
  @NonNull
  private final RoundRelativeLayout rootView;

  @NonNull
  public final BookItemViewStyle1 cell;

  private NvAditemBookitemviewStyle2CellBinding(@NonNull RoundRelativeLayout rootView,
      @NonNull BookItemViewStyle1 cell) {
    this.rootView = rootView;
    this.cell = cell;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NvAditemBookitemviewStyle2CellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NvAditemBookitemviewStyle2CellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is called on it directly. With
    // false, the caller must add getRoot to a container itself.
    View root = inflater.inflate(R.layout.nv_aditem_bookitemview_style2_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NvAditemBookitemviewStyle2CellBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // Only one child is required, so the error message can only ever name the cell id.
      id = R.id.cell;
      BookItemViewStyle1 cell = ViewBindings.findChildViewById(rootView, id);
      if (cell == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the inflated root is of another type.
      return new NvAditemBookitemviewStyle2CellBinding((RoundRelativeLayout) rootView, cell);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
