/*
 * Binds the nv_aditem_bookitemview_style1_cell layout to typed fields. inflate builds the view
 * tree, and bind checks that the tree holds a BookItemViewStyle1 child with id cell, then wraps
 * the root and that child in one holder. Callers read the root through getRoot and the child
 * through cell.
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

public final class NvAditemBookitemviewStyle1CellBinding implements ViewBinding {
  @NonNull
  private final RoundRelativeLayout rootView;

  @NonNull
  public final BookItemViewStyle1 cell;

  private NvAditemBookitemviewStyle1CellBinding(@NonNull RoundRelativeLayout rootView,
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
  public static NvAditemBookitemviewStyle1CellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NvAditemBookitemviewStyle1CellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that its layout parameters apply to the root. Attaching is done
    // by hand below, so attachToParent true with a null parent fails with a NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.nv_aditem_bookitemview_style1_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NvAditemBookitemviewStyle1CellBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.cell;
      BookItemViewStyle1 cell = ViewBindings.findChildViewById(rootView, id);
      if (cell == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a RoundRelativeLayout.
      return new NvAditemBookitemviewStyle1CellBinding((RoundRelativeLayout) rootView, cell);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
