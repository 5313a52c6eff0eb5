/*
 * Binds the dialog_book_group_edit layout to seven typed views under a ConstraintLayout root:
 * three AccentTextView buttons, a CoverImageView, the group-name EditText and TextInputLayout, and
 * a Toolbar. inflate builds the tree and delegates to bind, which finds each view by id in a fixed
 * order. The binding is created only when every lookup succeeds. The first failure throws a
 * NullPointerException naming that id.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.legado.app.R;
import io.legado.app.ui.widget.image.CoverImageView;
import io.legado.app.ui.widget.text.AccentTextView;
import io.legado.app.ui.widget.text.EditText;
import io.legado.app.ui.widget.text.TextInputLayout;

public final class DialogBookGroupEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AccentTextView btnCancel;

  @NonNull
  public final AccentTextView btnDelete;

  @NonNull
  public final AccentTextView btnOk;

  @NonNull
  public final CoverImageView ivCover;

  /**
   * Typed as the app's own EditText class from the import, not the platform widget of the same
   * name; tilGroupName is likewise the app's TextInputLayout.
   */
  @NonNull
  public final EditText tieGroupName;

  @NonNull
  public final TextInputLayout tilGroupName;

  @NonNull
  public final Toolbar toolBar;

  /**
   * Private; bind is the only caller, so all seven fields are always non-null.
   */
  private DialogBookGroupEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull AccentTextView btnCancel, @NonNull AccentTextView btnDelete,
      @NonNull AccentTextView btnOk, @NonNull CoverImageView ivCover,
      @NonNull EditText tieGroupName, @NonNull TextInputLayout tilGroupName,
      @NonNull Toolbar toolBar) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnDelete = btnDelete;
    this.btnOk = btnOk;
    this.ivCover = ivCover;
    this.tieGroupName = tieGroupName;
    this.tilGroupName = tilGroupName;
    this.toolBar = toolBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBookGroupEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, leaving layout parameters unset and the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBookGroupEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout parameters for that parent; adding it
    // is done below and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_book_group_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBookGroupEditBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with id set to the first view that was not found.
    missingId: {
      id = R.id.btn_cancel;
      // The found view is assigned to the declared type, so a view of another class under this id
      // throws ClassCastException rather than taking the missing-id path.
      AccentTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      AccentTextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      AccentTextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      CoverImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tie_group_name;
      EditText tieGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tieGroupName == null) {
        break missingId;
      }

      id = R.id.til_group_name;
      TextInputLayout tilGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tilGroupName == null) {
        break missingId;
      }

      id = R.id.tool_bar;
      Toolbar toolBar = ViewBindings.findChildViewById(rootView, id);
      if (toolBar == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order, which differs from nothing here but
      // must be kept aligned if views are added.
      return new DialogBookGroupEditBinding((ConstraintLayout) rootView, btnCancel, btnDelete,
          btnOk, ivCover, tieGroupName, tilGroupName, toolBar);
    }
    // With iv_cover and tool_bar both absent the message names iv_cover, checked fourth, before
    // tool_bar, checked last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
