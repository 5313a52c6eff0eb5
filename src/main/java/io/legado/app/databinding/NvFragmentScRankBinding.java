/*
 * Binds the nv_fragment_sc_rank layout, a RelativeLayout root with a RadioGroup and two
 * RadioButtons, two RecyclerViews, a SmartRefreshLayout and a CommonTabLayout, to typed fields.
 * inflate passes the inflated root to bind. bind checks all seven ids in a fixed order and builds
 * the instance through the private constructor. If any id is absent, it throws
 * NullPointerException naming the first missing one.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.legado.app.R;

public final class NvFragmentScRankBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadioGroup groupSex;

  @NonNull
  public final RecyclerView leftRv;

  @NonNull
  public final RecyclerView rightRv;

  @NonNull
  public final RadioButton sexBoy;

  @NonNull
  public final RadioButton sexGirl;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final CommonTabLayout tabLayout;

  /**
   * Private; bind calls it only after all seven lookups returned non-null views.
   */
  private NvFragmentScRankBinding(@NonNull RelativeLayout rootView, @NonNull RadioGroup groupSex,
      @NonNull RecyclerView leftRv, @NonNull RecyclerView rightRv, @NonNull RadioButton sexBoy,
      @NonNull RadioButton sexGirl, @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull CommonTabLayout tabLayout) {
    this.rootView = rootView;
    this.groupSex = groupSex;
    this.leftRv = leftRv;
    this.rightRv = rightRv;
    this.sexBoy = sexBoy;
    this.sexGirl = sexGirl;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NvFragmentScRankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null because addView is invoked on it; with
   * false, parent only shapes the root's layout params.
   */
  @NonNull
  public static NvFragmentScRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nv_fragment_sc_rank, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches below rootView for each id and returns a binding only if every one is present.
   */
  @NonNull
  public static NvFragmentScRankBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block bypasses the return and falls through to the error path with id
    // set to the lookup that failed. For example, if sex_girl is missing, group_sex, left_rv,
    // right_rv and sex_boy were found, and smart_refresh_layout and tab_layout are never tried.
    missingId: {
      id = R.id.group_sex;
      RadioGroup groupSex = ViewBindings.findChildViewById(rootView, id);
      if (groupSex == null) {
        break missingId;
      }

      id = R.id.left_rv;
      RecyclerView leftRv = ViewBindings.findChildViewById(rootView, id);
      if (leftRv == null) {
        break missingId;
      }

      id = R.id.right_rv;
      RecyclerView rightRv = ViewBindings.findChildViewById(rootView, id);
      if (rightRv == null) {
        break missingId;
      }

      id = R.id.sex_boy;
      RadioButton sexBoy = ViewBindings.findChildViewById(rootView, id);
      if (sexBoy == null) {
        break missingId;
      }

      id = R.id.sex_girl;
      RadioButton sexGirl = ViewBindings.findChildViewById(rootView, id);
      if (sexGirl == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout.
      return new NvFragmentScRankBinding((RelativeLayout) rootView, groupSex, leftRv, rightRv,
          sexBoy, sexGirl, smartRefreshLayout, tabLayout);
    }
    // Reports the first missing view by resource name rather than by numeric id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
