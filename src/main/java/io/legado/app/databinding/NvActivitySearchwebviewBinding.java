/*
 * Binds the nv_activity_searchwebview layout to typed view references. Either inflate method turns
 * the layout into a view tree and hands its root to bind. bind looks up ten child views by id and
 * passes them, with the root cast to RelativeLayout, to the private constructor. The finished
 * object keeps every reference final, so callers reach the back button, search text, edit field,
 * bottom-bar views and content container without further lookups. A binding is only created when
 * all ten ids resolve; otherwise bind throws before any instance exists.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.legado.app.R;

public final class NvActivitySearchwebviewBinding implements ViewBinding {
  /**
   * The layout's top-level view. It is private so callers reach it only through getRoot, and its
   * type fixes what bind must receive as root.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageButton actionBack;

  @NonNull
  public final AppCompatTextView actionSearch;

  @NonNull
  public final AppCompatEditText edit;

  @NonNull
  public final LinearLayout llSearchBottom;

  @NonNull
  public final FrameLayout searchBar;

  @NonNull
  public final AppCompatTextView tvSearchBottomCollection;

  @NonNull
  public final AppCompatTextView tvSearchBottomLeft;

  @NonNull
  public final AppCompatTextView tvSearchBottomRefresh;

  @NonNull
  public final AppCompatTextView tvSearchBottomRight;

  @NonNull
  public final LinearLayout webviewContent;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private NvActivitySearchwebviewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageButton actionBack, @NonNull AppCompatTextView actionSearch,
      @NonNull AppCompatEditText edit, @NonNull LinearLayout llSearchBottom,
      @NonNull FrameLayout searchBar, @NonNull AppCompatTextView tvSearchBottomCollection,
      @NonNull AppCompatTextView tvSearchBottomLeft,
      @NonNull AppCompatTextView tvSearchBottomRefresh,
      @NonNull AppCompatTextView tvSearchBottomRight, @NonNull LinearLayout webviewContent) {
    this.rootView = rootView;
    this.actionBack = actionBack;
    this.actionSearch = actionSearch;
    this.edit = edit;
    this.llSearchBottom = llSearchBottom;
    this.searchBar = searchBar;
    this.tvSearchBottomCollection = tvSearchBottomCollection;
    this.tvSearchBottomLeft = tvSearchBottomLeft;
    this.tvSearchBottomRefresh = tvSearchBottomRefresh;
    this.tvSearchBottomRight = tvSearchBottomRight;
    this.webviewContent = webviewContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NvActivitySearchwebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NvActivitySearchwebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attach to false lets the inflater build layout parameters from
    // the parent's type without adding the view. With attach set to true, the inflater would
    // return the parent instead of the layout root. Attaching is therefore done explicitly below,
    // so bind always receives the layout root.
    View root = inflater.inflate(R.layout.nv_activity_searchwebview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NvActivitySearchwebviewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.action_back;
      AppCompatImageButton actionBack = ViewBindings.findChildViewById(rootView, id);
      if (actionBack == null) {
        break missingId;
      }

      id = R.id.action_search;
      AppCompatTextView actionSearch = ViewBindings.findChildViewById(rootView, id);
      if (actionSearch == null) {
        break missingId;
      }

      id = R.id.edit;
      AppCompatEditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.ll_search_bottom;
      LinearLayout llSearchBottom = ViewBindings.findChildViewById(rootView, id);
      if (llSearchBottom == null) {
        break missingId;
      }

      id = R.id.search_bar;
      FrameLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }

      id = R.id.tv_search_bottom_collection;
      AppCompatTextView tvSearchBottomCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchBottomCollection == null) {
        break missingId;
      }

      id = R.id.tv_search_bottom_left;
      AppCompatTextView tvSearchBottomLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchBottomLeft == null) {
        break missingId;
      }

      id = R.id.tv_search_bottom_refresh;
      AppCompatTextView tvSearchBottomRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchBottomRefresh == null) {
        break missingId;
      }

      id = R.id.tv_search_bottom_right;
      AppCompatTextView tvSearchBottomRight = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchBottomRight == null) {
        break missingId;
      }

      id = R.id.webview_content;
      LinearLayout webviewContent = ViewBindings.findChildViewById(rootView, id);
      if (webviewContent == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout. Any other root type fails here with
      // ClassCastException, but only after all ten lookups have succeeded.
      return new NvActivitySearchwebviewBinding((RelativeLayout) rootView, actionBack, actionSearch,
          edit, llSearchBottom, searchBar, tvSearchBottomCollection, tvSearchBottomLeft,
          tvSearchBottomRefresh, tvSearchBottomRight, webviewContent);
    }
    // Reached only through a break, so id always names the lookup that failed. getResourceName
    // turns that int into a readable package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
