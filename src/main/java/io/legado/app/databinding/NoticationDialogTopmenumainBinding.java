/*
 * Binds the top menu of a notice dialog, a RelativeLayout root with three text actions: cancel,
 * delete-many and read-all. inflate loads the layout and passes its root to bind, which looks up
 * the three children in order and throws naming the first ID it cannot find. The constructor is
 * private, so a returned binding always holds all three views.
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

public final class NoticationDialogTopmenumainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each text action below is found by its own ID in bind; none may be absent.
   */
  @NonNull
  public final AppCompatTextView cancel;

  @NonNull
  public final AppCompatTextView tvDelMulti;

  @NonNull
  public final AppCompatTextView tvReadAll;

  private NoticationDialogTopmenumainBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView cancel, @NonNull AppCompatTextView tvDelMulti,
      @NonNull AppCompatTextView tvReadAll) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.tvDelMulti = tvDelMulti;
    this.tvReadAll = tvReadAll;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoticationDialogTopmenumainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoticationDialogTopmenumainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching, if asked for, happens in addView and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.notication_dialog_topmenumain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoticationDialogTopmenumainBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by its ID.
    int id;
    // A missing child breaks out of this block to the throw, skipping the return.
    missingId: {
      id = R.id.cancel;
      AppCompatTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.tv_del_multi;
      AppCompatTextView tvDelMulti = ViewBindings.findChildViewById(rootView, id);
      if (tvDelMulti == null) {
        break missingId;
      }

      id = R.id.tv_readAll;
      AppCompatTextView tvReadAll = ViewBindings.findChildViewById(rootView, id);
      if (tvReadAll == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new NoticationDialogTopmenumainBinding((RelativeLayout) rootView, cancel, tvDelMulti,
          tvReadAll);
    }
    // For example, if cancel and tv_del_multi are found but tv_readAll is not, id still holds
    // R.id.tv_readAll and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
