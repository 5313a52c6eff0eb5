/*
 * Binds a header view with a ConstraintLayout root and two required text views. inflate loads the
 * layout and hands the root to bind, which checks each child by ID and throws naming the first one
 * missing. Only bind calls the private constructor, so both fields are always set.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.legado.app.R;

public final class NovalBookCacheHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both text views keep their resource IDs as field names and both must be present in the layout.
   */
  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView25;

  private NovalBookCacheHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView24, @NonNull TextView textView25) {
    this.rootView = rootView;
    this.textView24 = textView24;
    this.textView25 = textView25;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovalBookCacheHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovalBookCacheHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.noval_book_cache_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovalBookCacheHeaderBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by its ID.
    int id;
    // A null lookup breaks out of this block, skipping the return, so the throw below sees the
    // failed ID.
    missingId: {
      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new NovalBookCacheHeaderBinding((ConstraintLayout) rootView, textView24, textView25);
    }
    // For example, if textView24 is found but textView25 is not, id is R.id.textView25 and its
    // full resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
