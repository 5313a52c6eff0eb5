/*
 * Binds the dialog_exitlogin layout, a RelativeLayout root with cancel and ok RoundTextViews, to
 * typed fields. Inflation passes the new tree to bind, which looks both views up and throws if
 * either is absent.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kproduce.roundcorners.RoundTextView;

import io.legado.app.R;

public final class DialogExitloginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * cancel and ok have the same type, so their order in the constructor is what keeps them apart.
   */
  @NonNull
  public final RoundTextView cancel;

  @NonNull
  public final RoundTextView ok;

  private DialogExitloginBinding(@NonNull RelativeLayout rootView, @NonNull RoundTextView cancel,
      @NonNull RoundTextView ok) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.ok = ok;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitloginBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the root with no parent and leaves attaching to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitloginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params here; the actual attach happens below when
    // requested.
    View root = inflater.inflate(R.layout.dialog_exitlogin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitloginBinding bind(@NonNull View rootView) {
    int id;
    // cancel is checked before ok, so if both are absent only cancel is reported.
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

      // Cast to RelativeLayout to match getRoot's narrowed return type.
      return new DialogExitloginBinding((RelativeLayout) rootView, cancel, ok);
    }
    // Builds the message from the resource name of whichever ID id held at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
