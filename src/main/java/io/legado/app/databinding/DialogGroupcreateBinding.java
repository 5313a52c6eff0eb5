/*
 * Binds the dialog_groupcreate layout, where a RelativeLayout root holds cancel and ok
 * RoundTextViews and an editable title. Both inflate paths finish in bind, which resolves cancel,
 * ok and title in that order and throws when one is missing, so a returned binding has all three.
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

public final class DialogGroupcreateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundTextView cancel;

  @NonNull
  public final RoundTextView ok;

  /**
   * An AppCompatEditText, so title here is an input field whose text can be read back, not a fixed
   * label.
   */
  @NonNull
  public final AppCompatEditText title;

  /**
   * Private constructor; bind is the only caller, after all lookups succeed.
   */
  private DialogGroupcreateBinding(@NonNull RelativeLayout rootView, @NonNull RoundTextView cancel,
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
  public static DialogGroupcreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes null and false, producing a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGroupcreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach false keeps the returned view as the layout root; the addView below covers the attach
    // case.
    View root = inflater.inflate(R.layout.dialog_groupcreate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGroupcreateBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before searching, so the exit path reports the exact view that was not
    // found.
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

      // The root is cast to RelativeLayout, matching getRoot.
      return new DialogGroupcreateBinding((RelativeLayout) rootView, cancel, ok, title);
    }
    // Example: if title is the only missing view, cancel and ok resolve first and the message
    // names title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
