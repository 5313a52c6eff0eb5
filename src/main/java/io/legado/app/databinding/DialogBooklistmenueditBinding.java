/*
 * Binds the dialog_booklistmenuedit layout, a RelativeLayout root, to three AppCompatTextView
 * fields: cancel, edit and fire. inflate builds the view tree and passes it to bind, which finds
 * the three views in that order. The binding is created only when all three exist; otherwise a
 * NullPointerException names the first id not found.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.legado.app.R;

public final class DialogBooklistmenueditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView cancel;

  @NonNull
  public final AppCompatTextView edit;

  @NonNull
  public final AppCompatTextView fire;

  /**
   * Private; bind is the sole caller, so each field holds a view that was found.
   */
  private DialogBooklistmenueditBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView cancel, @NonNull AppCompatTextView edit,
      @NonNull AppCompatTextView fire) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.edit = edit;
    this.fire = fire;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBooklistmenueditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is returned detached, without parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBooklistmenueditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout parameters; attaching happens below and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_booklistmenuedit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBooklistmenueditBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with id set to the first view that was not found.
    missingId: {
      // The cancel id is shared with other layouts, but the lookup searches only this root's tree.
      id = R.id.cancel;
      AppCompatTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.edit;
      AppCompatTextView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.fire;
      AppCompatTextView fire = ViewBindings.findChildViewById(rootView, id);
      if (fire == null) {
        break missingId;
      }

      // Reached after all three lookups succeed; a root that is not a RelativeLayout makes this
      // cast throw ClassCastException.
      return new DialogBooklistmenueditBinding((RelativeLayout) rootView, cancel, edit, fire);
    }
    // If edit and fire are both absent, the message names edit, the earlier lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
