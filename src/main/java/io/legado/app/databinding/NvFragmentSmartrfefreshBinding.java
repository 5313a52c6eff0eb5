/*
 * Gives typed access to the views of the nv_fragment_smartrfefresh layout, whose root is a
 * FrameLayout. Both inflate overloads end in bind, which requires two child views by ID and reuses
 * the root itself as the withLoading field.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.legado.app.R;

public final class NvFragmentSmartrfefreshBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Same object as rootView, so withLoading and getRoot() return one FrameLayout, and changes made
   * through either are seen through the other.
   */
  @NonNull
  public final FrameLayout withLoading;

  private NvFragmentSmartrfefreshBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull FrameLayout withLoading) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.smartRefreshLayout = smartRefreshLayout;
    this.withLoading = withLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NvFragmentSmartrfefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NvFragmentSmartrfefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. The optional addView below attaches it, so the method returns a
    // binding of the inflated root, not of the parent.
    View root = inflater.inflate(R.layout.nv_fragment_smartrfefresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NvFragmentSmartrfefreshBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Only recyclerview and smart_refresh_layout are searched. If recyclerview is missing, id
    // still holds its ID when the block is left, and the message names it.
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // withLoading needs no lookup, so this step cannot hit a missing ID. A root that is not a
      // FrameLayout fails here with a ClassCastException.
      FrameLayout withLoading = (FrameLayout) rootView;

      return new NvFragmentSmartrfefreshBinding((FrameLayout) rootView, recyclerview,
          smartRefreshLayout, withLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
