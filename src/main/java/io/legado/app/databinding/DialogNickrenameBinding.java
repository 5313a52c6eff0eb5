/*
 * Holds the views of the dialog_nickrename layout: an editable text field plus cancel and ok
 * rounded text views, under a RelativeLayout root. Callers inflate or bind once and then work
 * through the three fields. bind checks cancel, edit and ok in that order and throws before any
 * holder exists if one is missing.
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

public final class DialogNickrenameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundTextView cancel;

  @NonNull
  public final AppCompatEditText edit;

  @NonNull
  public final RoundTextView ok;

  /**
   * cancel and ok share a type, so only their positions here and in bind's call keep the two
   * buttons from being swapped.
   */
  private DialogNickrenameBinding(@NonNull RelativeLayout rootView, @NonNull RoundTextView cancel,
      @NonNull AppCompatEditText edit, @NonNull RoundTextView ok) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.edit = edit;
    this.ok = ok;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNickrenameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNickrenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters only; when attachToParent is true the view is added below,
    // so parent must not be null then.
    View root = inflater.inflate(R.layout.dialog_nickrename, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNickrenameBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // With several views missing, the message names the first in this order; for example, if
      // edit and ok are both absent, edit is reported.
      id = R.id.cancel;
      RoundTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.edit;
      AppCompatEditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.ok;
      RoundTextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      return new DialogNickrenameBinding((RelativeLayout) rootView, cancel, edit, ok);
    }
    // This point is reached only by a break, so id is the unresolved view's id, not the last
    // successful one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
