/*
 * Holds the views of the dialog_confirm layout: title and content text views plus cancel and ok
 * round text views under a RelativeLayout root. A caller either inflates through one of the two
 * inflate methods or passes an existing tree to bind. bind looks up cancel, content, ok and title
 * in that order and returns an instance only if all four exist.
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

import com.kproduce.roundcorners.RoundTextView;

import io.legado.app.R;

public final class DialogConfirmBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * cancel and ok share one type, so only their IDs tell them apart; swapping them in the
   * constructor call would still compile.
   */
  @NonNull
  public final RoundTextView cancel;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final RoundTextView ok;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private, so the only way to get an instance is bind, and every field is then known to be
   * non-null.
   */
  private DialogConfirmBinding(@NonNull RelativeLayout rootView, @NonNull RoundTextView cancel,
      @NonNull AppCompatTextView content, @NonNull RoundTextView ok,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.content = content;
    this.ok = ok;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached and without parent layout params, for callers that add it to a
    // dialog window themselves.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_confirm, parent, false);
    // attachToParent true with a null parent fails on addView, so that flag needs a real
    // container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogConfirmBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so the error path below always reports the ID that was just
    // searched.
    missingId: {
      id = R.id.cancel;
      RoundTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ok;
      RoundTextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Cast to RelativeLayout because getRoot promises that type; a different root element in the
      // layout fails here.
      return new DialogConfirmBinding((RelativeLayout) rootView, cancel, content, ok, title);
    }
    // Example: with cancel and content present but ok absent, id is R.id.ok and title is never
    // searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
