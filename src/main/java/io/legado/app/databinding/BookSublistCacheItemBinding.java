/*
 * Binds the book_sublist_cache_item layout, whose root is a ConstraintLayout, to three TextView
 * fields. inflate produces the view tree and delegates to bind, which looks up textView30,
 * textView31 and textView32 in that order. The binding is built only when all three exist; the
 * first failed lookup raises a NullPointerException carrying that id's resource name.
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

public final class BookSublistCacheItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView32;

  /**
   * Private, so each instance comes from bind and holds only views that were actually found.
   */
  private BookSublistCacheItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textView30, @NonNull TextView textView31, @NonNull TextView textView32) {
    this.rootView = rootView;
    this.textView30 = textView30;
    this.textView31 = textView31;
    this.textView32 = textView32;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BookSublistCacheItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BookSublistCacheItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, shapes the layout parameters; the view is attached below only if
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.book_sublist_cache_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BookSublistCacheItemBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with id set to the first view that was not found.
    missingId: {
      id = R.id.textView30;
      TextView textView30 = ViewBindings.findChildViewById(rootView, id);
      if (textView30 == null) {
        break missingId;
      }

      id = R.id.textView31;
      TextView textView31 = ViewBindings.findChildViewById(rootView, id);
      if (textView31 == null) {
        break missingId;
      }

      id = R.id.textView32;
      TextView textView32 = ViewBindings.findChildViewById(rootView, id);
      if (textView32 == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; a root of any type other than
      // ConstraintLayout fails this cast with ClassCastException.
      return new BookSublistCacheItemBinding((ConstraintLayout) rootView, textView30, textView31,
          textView32);
    }
    // With textView31 and textView32 both absent, the message names textView31, the earlier of the
    // two in the lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
