/*
 * Binds the nv_fragment_navtab_fn layout: a RelativeLayout root with a FrameLayout, an
 * AppCompatImageButton, a RecyclerView and a nested RelativeLayout. Inflation goes through bind,
 * which resolves the four ids in order. It either returns a fully populated binding or throws
 * naming the first missing view.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.legado.app.R;

public final class NvFragmentNavtabFnBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Plain FrameLayout reference; the binding does not add or manage any content inside it.
   */
  @NonNull
  public final FrameLayout fragment;

  @NonNull
  public final AppCompatImageButton ivSearch;

  @NonNull
  public final RecyclerView leftRv;

  @NonNull
  public final RelativeLayout rlHeader;

  private NvFragmentNavtabFnBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout fragment, @NonNull AppCompatImageButton ivSearch,
      @NonNull RecyclerView leftRv, @NonNull RelativeLayout rlHeader) {
    this.rootView = rootView;
    this.fragment = fragment;
    this.ivSearch = ivSearch;
    this.leftRv = leftRv;
    this.rlHeader = rlHeader;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NvFragmentNavtabFnBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is inflated detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NvFragmentNavtabFnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; the optional attach follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.nv_fragment_navtab_fn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NvFragmentNavtabFnBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // For example, if iv_search is missing but fragment exists, the first check passes, id
      // becomes R.id.iv_search, the lookup returns null, and the message carries that resource
      // name.
      id = R.id.fragment;
      FrameLayout fragment = ViewBindings.findChildViewById(rootView, id);
      if (fragment == null) {
        break missingId;
      }

      id = R.id.iv_search;
      AppCompatImageButton ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.left_rv;
      RecyclerView leftRv = ViewBindings.findChildViewById(rootView, id);
      if (leftRv == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; another root type throws
      // ClassCastException.
      return new NvFragmentNavtabFnBinding((RelativeLayout) rootView, fragment, ivSearch, leftRv,
          rlHeader);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
