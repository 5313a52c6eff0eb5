/*
 * Binds a ConstraintLayout that wraps one ShudanItemViewStyle2 child with the ID cell. In the
 * style1 cell binding the custom view is the root itself, but here it is a child, so bind looks it
 * up by ID and throws if it is absent. Both inflate methods build the tree and pass it to bind.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.legado.app.R;
import io.legado.app.xnovel.work.ui.wigets.cells.ShudanItemViewStyle2;

/**
 * A view binding class for the layout R.layout.novel_shudanitemview_style2_cell.
 */
public final class NovelShudanitemviewStyle2CellBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The one looked-up child; it sits below rootView rather than being the same object.
   */
  @NonNull
  public final ShudanItemViewStyle2 cell;

  private NovelShudanitemviewStyle2CellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShudanItemViewStyle2 cell) {
    this.rootView = rootView;
    this.cell = cell;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelShudanitemviewStyle2CellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelShudanitemviewStyle2CellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, the inflater uses parent only for layout params, and the flag
    // check decides attachment.
    View root = inflater.inflate(R.layout.novel_shudanitemview_style2_cell, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelShudanitemviewStyle2CellBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting its ID.
    int id;
    // findChildViewById searches the root's children, not the root itself, so the cell must sit
    // below the ConstraintLayout. With a single lookup, id is always R.id.cell when the error is
    // thrown.
    missingId: {
      id = R.id.cell;
      ShudanItemViewStyle2 cell = ViewBindings.findChildViewById(rootView, id);
      if (cell == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new NovelShudanitemviewStyle2CellBinding((ConstraintLayout) rootView, cell);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
