/*
 * Binds the dialog_comment_alert layout, whose RelativeLayout root holds a checkbox and a
 * RoundTextView, to typed fields. Each inflate overload produces a view tree and hands it to bind,
 * which resolves both children or throws.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kproduce.roundcorners.RoundTextView;

import io.legado.app.R;

public final class DialogCommentAlertBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbCommentalert;

  @NonNull
  public final RoundTextView tvCommentalert;

  private DialogCommentAlertBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbCommentalert, @NonNull RoundTextView tvCommentalert) {
    this.rootView = rootView;
    this.cbCommentalert = cbCommentalert;
    this.tvCommentalert = tvCommentalert;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentAlertBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false gives layout params that match the parent
    // while still returning the layout's own root.
    View root = inflater.inflate(R.layout.dialog_comment_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentAlertBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it identifies the child that failed.
    int id;
    missingId: {
      id = R.id.cb_commentalert;
      CheckBox cbCommentalert = ViewBindings.findChildViewById(rootView, id);
      if (cbCommentalert == null) {
        break missingId;
      }

      id = R.id.tv_commentalert;
      RoundTextView tvCommentalert = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentalert == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type throws
      // ClassCastException here instead of the missing-view error.
      return new DialogCommentAlertBinding((RelativeLayout) rootView, cbCommentalert,
          tvCommentalert);
    }
    // Reached only through break. If cb_commentalert is missing, its name goes into the message
    // and tv_commentalert is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
