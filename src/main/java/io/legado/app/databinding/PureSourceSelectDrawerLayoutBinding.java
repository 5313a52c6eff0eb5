/*
 * Wraps the pure_source_select_drawer_layout layout, exposing under a ConstraintLayout root a text
 * view, a loading RelativeLayout, a RecyclerView, two more text views and an inner
 * ConstraintLayout called top. bind resolves six children by id and also stores the root itself as
 * rootLayoutView, so that field and getRoot refer to one object. inflate delegates to bind, which
 * throws for the first child it cannot find.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.legado.app.R;

public final class PureSourceSelectDrawerLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  
  @NonNull
  public final TextView chapterShowView;
  
  @NonNull
  public final RelativeLayout loading;
  
  @NonNull
  public final RecyclerView recyclerView;
  
  /**
   * Not looked up by id: bind assigns the cast root here, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout rootLayoutView;
  
  @NonNull
  public final TextView textView50;
  
  @NonNull
  public final TextView textView51;
  
  @NonNull
  public final ConstraintLayout top;
  
  private PureSourceSelectDrawerLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chapterShowView, @NonNull RelativeLayout loading,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout rootLayoutView,
      @NonNull TextView textView50, @NonNull TextView textView51, @NonNull ConstraintLayout top) {
    this.rootView = rootView;
    this.chapterShowView = chapterShowView;
    this.loading = loading;
    this.recyclerView = recyclerView;
    this.rootLayoutView = rootLayoutView;
    this.textView50 = textView50;
    this.textView51 = textView51;
    this.top = top;
  }
  
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
  
  @NonNull
  public static PureSourceSelectDrawerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  /**
   * The view is inflated against parent but never attached by the inflater; addView below does
   * that, and it needs parent to be non-null.
   */
  @NonNull
  public static PureSourceSelectDrawerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pure_source_select_drawer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static PureSourceSelectDrawerLayoutBinding bind(@NonNull View rootView) {
    // Holds the id last searched for; the root cast for rootLayoutView does not change it, so a
    // failure always names one of the six looked-up children.
    int id;
    missingId: {
      id = R.id.chapter_show_view;
      TextView chapterShowView = ViewBindings.findChildViewById(rootView, id);
      if (chapterShowView == null) {
        break missingId;
      }
      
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
      
      // Casting here means a root that is not a ConstraintLayout throws ClassCastException before
      // textView50 and the later children are looked up.
      ConstraintLayout rootLayoutView = (ConstraintLayout) rootView;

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
      
      id = R.id.top;
      // top is found among the root's descendants like the others; if it is the only absent child,
      // the message ends in :id/top.
      ConstraintLayout top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }
      
      return new PureSourceSelectDrawerLayoutBinding((ConstraintLayout) rootView, chapterShowView,
          loading, recyclerView, rootLayoutView, textView50, textView51, top);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
