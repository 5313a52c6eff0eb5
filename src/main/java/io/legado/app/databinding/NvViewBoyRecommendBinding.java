/*
 * Wraps the nv_view_boy_recommend layout: a LinearLayout root holding a RecyclerView and a text
 * view named seemore. inflate creates the layout and hands its root to bind. bind resolves both
 * children by id before building the object and throws, naming the first id it cannot find.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.legado.app.R;

public final class NvViewBoyRecommendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;
  
  @NonNull
  public final RecyclerView recyclerview;
  
  @NonNull
  public final AppCompatTextView seemore;
  
  private NvViewBoyRecommendBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull AppCompatTextView seemore) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.seemore = seemore;
  }
  
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
  
  @NonNull
  public static NvViewBoyRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  /**
   * When attachToParent is true, parent must be non-null, because the view is added to it by hand
   * after inflation rather than by the inflater.
   */
  @NonNull
  public static NvViewBoyRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nv_view_boy_recommend, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static NvViewBoyRecommendBinding bind(@NonNull View rootView) {
    // Lookups run recyclerview, then seemore, so if both are absent the exception names
    // recyclerview.
    int id;
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }
      
      id = R.id.seemore;
      AppCompatTextView seemore = ViewBindings.findChildViewById(rootView, id);
      if (seemore == null) {
        break missingId;
      }
      
      // The root cast requires a LinearLayout; any other root type throws ClassCastException here.
      return new NvViewBoyRecommendBinding((LinearLayout) rootView, recyclerview, seemore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
