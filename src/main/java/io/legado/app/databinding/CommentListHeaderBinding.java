/*
 * Binds the comment_list_header layout to four typed child views under a ConstraintLayout root.
 * inflate builds the tree and calls bind, which looks up appCompatTextView2, imageView8,
 * sortLayout and textView45 in that order. The binding is created only when all four exist. The
 * first missing id is reported through a NullPointerException carrying its resource name.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.legado.app.R;

public final class CommentListHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView appCompatTextView2;

  @NonNull
  public final ImageView imageView8;

  /**
   * A nested ConstraintLayout inside the root, exposed as a separate field from the root returned
   * by getRoot.
   */
  @NonNull
  public final ConstraintLayout sortLayout;

  @NonNull
  public final TextView textView45;

  private CommentListHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView appCompatTextView2, @NonNull ImageView imageView8,
      @NonNull ConstraintLayout sortLayout, @NonNull TextView textView45) {
    this.rootView = rootView;
    this.appCompatTextView2 = appCompatTextView2;
    this.imageView8 = imageView8;
    this.sortLayout = sortLayout;
    this.textView45 = textView45;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommentListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; attaching below requires a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.comment_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentListHeaderBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with id set to the first view that was not found.
    missingId: {
      id = R.id.appCompatTextView2;
      AppCompatTextView appCompatTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (appCompatTextView2 == null) {
        break missingId;
      }

      id = R.id.imageView8;
      ImageView imageView8 = ViewBindings.findChildViewById(rootView, id);
      if (imageView8 == null) {
        break missingId;
      }

      // The id resource is sort_layout while the field is sortLayout, so an error for this view
      // names sort_layout.
      id = R.id.sort_layout;
      ConstraintLayout sortLayout = ViewBindings.findChildViewById(rootView, id);
      if (sortLayout == null) {
        break missingId;
      }

      id = R.id.textView45;
      TextView textView45 = ViewBindings.findChildViewById(rootView, id);
      if (textView45 == null) {
        break missingId;
      }

      // Reached only after all four views are found; the cast throws ClassCastException unless the
      // root is a ConstraintLayout.
      return new CommentListHeaderBinding((ConstraintLayout) rootView, appCompatTextView2,
          imageView8, sortLayout, textView45);
    }
    // If imageView8 and textView45 are both absent, only imageView8 is named, because it is looked
    // up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
