/*
 * Wraps the nv_aditem_commentlist_style2_cell layout, whose root view is itself a
 * CommentStyleView, so no child lookup is needed. inflate builds the tree and passes it to bind,
 * which checks the root for null and casts it. getRoot and cell both return that same object.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.legado.app.R;
import io.legado.app.xnovel.work.ui.wigets.cells.CommentStyleView;

public final class NvAditemCommentlistStyle2CellBinding implements ViewBinding {
  @NonNull
  private final CommentStyleView rootView;

  @NonNull
  public final CommentStyleView cell;

  private NvAditemCommentlistStyle2CellBinding(@NonNull CommentStyleView rootView,
      @NonNull CommentStyleView cell) {
    this.rootView = rootView;
    this.cell = cell;
  }

  @Override
  @NonNull
  public CommentStyleView getRoot() {
    return rootView;
  }

  @NonNull
  public static NvAditemCommentlistStyle2CellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NvAditemCommentlistStyle2CellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nv_aditem_commentlist_style2_cell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NvAditemCommentlistStyle2CellBinding bind(@NonNull View rootView) {
    // The annotation is not enforced at runtime, so a null root is rejected here with the message
    // rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // cell and rootView are the same instance; a root of any other type throws ClassCastException.
    CommentStyleView cell = (CommentStyleView) rootView;

    return new NvAditemCommentlistStyle2CellBinding((CommentStyleView) rootView, cell);
  }
}
