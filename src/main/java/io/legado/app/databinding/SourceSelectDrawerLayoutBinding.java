/*
 * Binds source_select_drawer_layout, a ConstraintLayout root that holds a loading RelativeLayout,
 * a RecyclerView and an included header. bind finds the two plain children, reuses the root itself
 * as rootLayoutView, and binds the header view through SourceSelectDrawerHeaderLayoutBinding, so
 * one call also gives access to the header's text views. Any required view that is missing stops
 * binding with a NullPointerException.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.legado.app.R;

@SuppressWarnings("deprecation")
public final class SourceSelectDrawerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout loading;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Refers to the same view as rootView; exposed publicly since rootView itself is private.
   */
  @NonNull
  public final ConstraintLayout rootLayoutView;

  /**
   * A nested binding for the included header, built by bind from the view with ID top.
   */
  @NonNull
  public final SourceSelectDrawerHeaderLayoutBinding top;

  private SourceSelectDrawerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout loading, @NonNull RecyclerView recyclerView,
      @NonNull ConstraintLayout rootLayoutView,
      @NonNull SourceSelectDrawerHeaderLayoutBinding top) {
    this.rootView = rootView;
    this.loading = loading;
    this.recyclerView = recyclerView;
    this.rootLayoutView = rootLayoutView;
    this.top = top;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SourceSelectDrawerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SourceSelectDrawerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.source_select_drawer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SourceSelectDrawerLayoutBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the error names the missing view.
    int id;
    missingId: {
      id = R.id.loading;
      RelativeLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // rootLayoutView is the root view itself, so it is cast here instead of being looked up
      // among the children.
      ConstraintLayout rootLayoutView = (ConstraintLayout) rootView;

      id = R.id.top;
      View top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      // If the header lacks one of its own TextViews, the nested bind throws its own exception
      // naming that view, which propagates from here rather than passing through this method's
      // missingId path.
      SourceSelectDrawerHeaderLayoutBinding binding_top = SourceSelectDrawerHeaderLayoutBinding.bind(top);

      return new SourceSelectDrawerLayoutBinding((ConstraintLayout) rootView, loading, recyclerView,
          rootLayoutView, binding_top);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
