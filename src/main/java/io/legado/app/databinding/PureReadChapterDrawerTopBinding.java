/*
 * Wraps the pure_read_chapter_drawer_top layout, exposing nine views under a ConstraintLayout
 * root: plain and AppCompat text views and three RelativeLayout containers. The inflate overloads
 * create the root and delegate to bind. bind resolves the nine children by id in a fixed sequence
 * and constructs the object only when all are present. The first absent child stops the sequence
 * and is reported by resource name in a NullPointerException.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.legado.app.R;

public final class PureReadChapterDrawerTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  
  @NonNull
  public final TextView bookmarklistShow;
  
  @NonNull
  public final AppCompatTextView scrollTextview;
  
  @NonNull
  public final TextView sourceSelectShow;
  
  @NonNull
  public final TextView textView55;
  
  /**
   * Declared as RelativeLayout, like textView58 and textView59, so only ViewGroup methods, not
   * TextView ones, are available on these three fields.
   */
  @NonNull
  public final RelativeLayout textView57;
  
  @NonNull
  public final RelativeLayout textView58;
  
  @NonNull
  public final RelativeLayout textView59;
  
  @NonNull
  public final AppCompatTextView tvCurrentLocation;
  
  @NonNull
  public final AppCompatTextView tvRefresh;
  
  /**
   * Private; its only caller is bind, after every one of the nine lookups has returned a view.
   */
  private PureReadChapterDrawerTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView bookmarklistShow, @NonNull AppCompatTextView scrollTextview,
      @NonNull TextView sourceSelectShow, @NonNull TextView textView55,
      @NonNull RelativeLayout textView57, @NonNull RelativeLayout textView58,
      @NonNull RelativeLayout textView59, @NonNull AppCompatTextView tvCurrentLocation,
      @NonNull AppCompatTextView tvRefresh) {
    this.rootView = rootView;
    this.bookmarklistShow = bookmarklistShow;
    this.scrollTextview = scrollTextview;
    this.sourceSelectShow = sourceSelectShow;
    this.textView55 = textView55;
    this.textView57 = textView57;
    this.textView58 = textView58;
    this.textView59 = textView59;
    this.tvCurrentLocation = tvCurrentLocation;
    this.tvRefresh = tvRefresh;
  }
  
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
  
  @NonNull
  public static PureReadChapterDrawerTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  /**
   * parent may be null only when attachToParent is false; otherwise addView below is called on
   * null.
   */
  @NonNull
  public static PureReadChapterDrawerTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pure_read_chapter_drawer_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static PureReadChapterDrawerTopBinding bind(@NonNull View rootView) {
    // Updated before each findChildViewById, so its value after leaving the block identifies the
    // missing view; with the first four found and textView57 absent, it holds R.id.textView57.
    int id;
    missingId: {
      id = R.id.bookmarklist_show;
      TextView bookmarklistShow = ViewBindings.findChildViewById(rootView, id);
      if (bookmarklistShow == null) {
        break missingId;
      }
      
      id = R.id.scroll_textview;
      AppCompatTextView scrollTextview = ViewBindings.findChildViewById(rootView, id);
      if (scrollTextview == null) {
        break missingId;
      }
      
      id = R.id.source_select_show;
      TextView sourceSelectShow = ViewBindings.findChildViewById(rootView, id);
      if (sourceSelectShow == null) {
        break missingId;
      }
      
      id = R.id.textView55;
      TextView textView55 = ViewBindings.findChildViewById(rootView, id);
      if (textView55 == null) {
        break missingId;
      }
      
      // findChildViewById is generic, so its result is cast to RelativeLayout at this assignment;
      // a view with this id of another type raises ClassCastException.
      id = R.id.textView57;
      RelativeLayout textView57 = ViewBindings.findChildViewById(rootView, id);
      if (textView57 == null) {
        break missingId;
      }
      
      id = R.id.textView58;
      RelativeLayout textView58 = ViewBindings.findChildViewById(rootView, id);
      if (textView58 == null) {
        break missingId;
      }
      
      id = R.id.textView59;
      RelativeLayout textView59 = ViewBindings.findChildViewById(rootView, id);
      if (textView59 == null) {
        break missingId;
      }
      
      id = R.id.tv_current_location;
      AppCompatTextView tvCurrentLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentLocation == null) {
        break missingId;
      }
      
      id = R.id.tv_refresh;
      AppCompatTextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }
      
      // The root cast throws ClassCastException if bind is given a view that is not a
      // ConstraintLayout.
      return new PureReadChapterDrawerTopBinding((ConstraintLayout) rootView, bookmarklistShow,
          scrollTextview, sourceSelectShow, textView55, textView57, textView58, textView59,
          tvCurrentLocation, tvRefresh);
    }
    // getResourceName gives the package:id/entry string, so the message reads like Missing
    // required view with ID: ...:id/textView57.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
