/*
 * Binds source_select_drawer_header_layout: a ConstraintLayout root with three required TextView
 * children kept in public final fields. Besides its own inflate methods, its bind is also called
 * on an already inflated view, as SourceSelectDrawerLayoutBinding does for its top child, so it
 * accepts any view with a ConstraintLayout root and the expected children.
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

@SuppressWarnings("deprecation")
public final class SourceSelectDrawerHeaderLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chapterShowView;

  @NonNull
  public final TextView textView50;

  @NonNull
  public final TextView textView51;

  private SourceSelectDrawerHeaderLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chapterShowView, @NonNull TextView textView50, @NonNull TextView textView51) {
    this.rootView = rootView;
    this.chapterShowView = chapterShowView;
    this.textView50 = textView50;
    this.textView51 = textView51;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SourceSelectDrawerHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SourceSelectDrawerHeaderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here means the parent only provides layout params; the view is added afterwards when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.source_select_drawer_header_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SourceSelectDrawerHeaderLayoutBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the error names the missing view.
    int id;
    // Lookups run in field order; the first one returning null breaks out with id set to that
    // view's ID.
    missingId: {
      id = R.id.chapter_show_view;
      TextView chapterShowView = ViewBindings.findChildViewById(rootView, id);
      if (chapterShowView == null) {
        break missingId;
      }

      id = R.id.textView50;
      TextView textView50 = ViewBindings.findChildViewById(rootView, id);
      if (textView50 == null) {
        break missingId;
      }

      id = R.id.textView51;
      TextView textView51 = ViewBindings.findChildViewById(rootView, id);
      if (textView51 == null) {
        break missingId;
      }

      return new SourceSelectDrawerHeaderLayoutBinding((ConstraintLayout) rootView, chapterShowView,
          textView50, textView51);
    }
    // Builds the message from the resource name of the ID left in id, so a missing textView50 is
    // reported by that name rather than as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
