/*
 * Binds the fragment_home_category_all layout: a FrameLayout root holding a tab layout, a
 * LinearLayout, two RecyclerViews and a SmartRefreshLayout. Inflation funnels through bind, which
 * resolves each of the five children by id in declaration order and constructs the binding only if
 * all are present; otherwise it throws, naming the first missing id. The fields are final and
 * public, so callers read views directly without further lookups.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.legado.app.R;

public final class FragmentHomeCategoryAllBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CommonTabLayout allTabLayout;

  @NonNull
  public final LinearLayout rightAllLayout;

  @NonNull
  public final RecyclerView rightAllRecycleView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final RecyclerView tagRecycleView;

  private FragmentHomeCategoryAllBinding(@NonNull FrameLayout rootView,
      @NonNull CommonTabLayout allTabLayout, @NonNull LinearLayout rightAllLayout,
      @NonNull RecyclerView rightAllRecycleView, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull RecyclerView tagRecycleView) {
    this.rootView = rootView;
    this.allTabLayout = allTabLayout;
    this.rightAllLayout = rightAllLayout;
    this.rightAllRecycleView = rightAllRecycleView;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tagRecycleView = tagRecycleView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeCategoryAllBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeCategoryAllBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here because attachToRoot is false; attaching
    // depends on attachToParent, and then parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_home_category_all, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeCategoryAllBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    // Five lookups run in field order; if only right_all_recycle_view and tag_recycle_view are
    // missing, the search stops at the third lookup and the message names right_all_recycle_view.
    missingId: {
      id = R.id.all_tab_layout;
      CommonTabLayout allTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (allTabLayout == null) {
        break missingId;
      }

      id = R.id.right_all_layout;
      LinearLayout rightAllLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightAllLayout == null) {
        break missingId;
      }

      id = R.id.right_all_recycle_view;
      // Two fields share the RecyclerView type, so they are told apart only by their ids,
      // right_all_recycle_view here and tag_recycle_view below.
      RecyclerView rightAllRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (rightAllRecycleView == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tag_recycle_view;
      RecyclerView tagRecycleView = ViewBindings.findChildViewById(rootView, id);
      if (tagRecycleView == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a FrameLayout; any other root type throws
      // ClassCastException.
      return new FragmentHomeCategoryAllBinding((FrameLayout) rootView, allTabLayout,
          rightAllLayout, rightAllRecycleView, smartRefreshLayout, tagRecycleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
