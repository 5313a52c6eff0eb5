/*
 * Binds the category_tag_item layout, a RelativeLayout root holding one CheckedTextView exposed as
 * sexBoy. inflate creates the tree and bind looks up that single view, throwing a
 * NullPointerException with the resource name of sex_boy when it is absent.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.legado.app.R;

public final class CategoryTagItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckedTextView sexBoy;

  private CategoryTagItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckedTextView sexBoy) {
    this.rootView = rootView;
    this.sexBoy = sexBoy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CategoryTagItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CategoryTagItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so parent must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.category_tag_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CategoryTagItemBinding bind(@NonNull View rootView) {
      // With only one view to find, the id is used directly and no labelled block is needed to
      // remember which lookup failed.
      CheckedTextView sexBoy = ViewBindings.findChildViewById(rootView, R.id.sex_boy);
      if (sexBoy == null) {
          String missingId = rootView.getResources().getResourceName(R.id.sex_boy);
          throw new NullPointerException("Missing required view with ID: ".concat(missingId));
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new CategoryTagItemBinding((RelativeLayout) rootView, sexBoy);
  }
}
