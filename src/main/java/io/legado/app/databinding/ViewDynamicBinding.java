/*
 * Binds view_dynamic differently from the other bindings: its inflate attaches the inflated layout
 * directly to the given parent and then binds the parent, so the parent itself becomes the root.
 * bind expects two required ViewStub children under that root and keeps them as public final
 * fields.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.legado.app.R;

@SuppressWarnings("deprecation")
public final class ViewDynamicBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ViewStub errorViewStub;

  @NonNull
  public final ViewStub progressViewStub;

  private ViewDynamicBinding(@NonNull View rootView, @NonNull ViewStub errorViewStub,
      @NonNull ViewStub progressViewStub) {
    this.rootView = rootView;
    this.errorViewStub = errorViewStub;
    this.progressViewStub = progressViewStub;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Unlike the other inflate methods, there is no detached case: parent is required, and a null
    // one is rejected before inflating.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the result to parent, so binding parent finds the stubs
    // beneath it.
    inflater.inflate(R.layout.view_dynamic, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewDynamicBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the error names the missing view.
    int id;
    missingId: {
      id = R.id.error_view_stub;
      ViewStub errorViewStub = ViewBindings.findChildViewById(rootView, id);
      if (errorViewStub == null) {
        break missingId;
      }

      id = R.id.progress_view_stub;
      ViewStub progressViewStub = ViewBindings.findChildViewById(rootView, id);
      if (progressViewStub == null) {
        break missingId;
      }

      return new ViewDynamicBinding(rootView, errorViewStub, progressViewStub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
