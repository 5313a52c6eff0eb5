/*
 * Binds the dialog_grouprename layout, a RelativeLayout root with cancel and ok RoundTextViews and
 * an editable title field. Callers go through either inflate overload or call bind on an existing
 * tree. bind searches the three IDs in order and returns a binding only when all are present.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kproduce.roundcorners.RoundTextView;

import io.legado.app.R;

public final class DialogGrouprenameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundTextView cancel;

  @NonNull
  public final RoundTextView ok;

  /**
   * An AppCompatEditText under the ID title, so callers read the entered name from it.
   */
  @NonNull
  public final AppCompatEditText title;

  /**
   * Only bind constructs this, so the fields are set once and never null.
   */
  private DialogGrouprenameBinding(@NonNull RelativeLayout rootView, @NonNull RoundTextView cancel,
      @NonNull RoundTextView ok, @NonNull AppCompatEditText title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.ok = ok;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGrouprenameBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: no parent, no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGrouprenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses dialog_grouprename; passing the parent with attach false sizes the root for it without
    // returning the parent.
    View root = inflater.inflate(R.layout.dialog_grouprename, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGrouprenameBinding bind(@NonNull View rootView) {
    int id;
    // Lookup order is cancel, ok, title, and the first null ends the block with id on that view.
    missingId: {
      id = R.id.cancel;
      RoundTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.ok;
      RoundTextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatEditText title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Casting to RelativeLayout keeps getRoot's narrowed type valid.
      return new DialogGrouprenameBinding((RelativeLayout) rootView, cancel, ok, title);
    }
    // Example: if ok is missing, the message names ok and title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
