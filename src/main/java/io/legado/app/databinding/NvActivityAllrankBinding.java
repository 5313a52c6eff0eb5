/*
 * Holds typed references to the views of the nv_activity_allrank layout: a radio group with two
 * radio buttons, two recycler views, a refresh layout and a tab layout. inflate creates the layout
 * and passes its root to bind, which looks up each id in a fixed order. bind either returns an
 * instance with every field set or throws with the name of the first id not found.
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

public final class NvActivityAllrankBinding implements ViewBinding {
  /**
   * The RelativeLayout root handed back by getRoot; bind's cast requires that root type.
   */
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
   * Private; only bind calls it, after every lookup has returned a non-null view.
   */
  private NvActivityAllrankBinding(@NonNull RelativeLayout rootView,
      @NonNull RadioGroup groupSex, @NonNull RecyclerView leftRv, @NonNull RecyclerView rightRv,
      @NonNull RadioButton sexBoy, @NonNull RadioButton sexGirl,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull CommonTabLayout tabLayout) {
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
  public static NvActivityAllrankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NvActivityAllrankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent yields layout params matching it, while false keeps the inflater from
    // attaching, so the root itself is returned.
    View root = inflater.inflate(R.layout.nv_activity_allrank, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NvActivityAllrankBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: if group_sex and left_rv are found but right_rv is missing, the third check breaks
    // with id equal to R.id.right_rv, which the message below reports.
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

      // Throws ClassCastException if the inflated root is not a RelativeLayout.
      return new NvActivityAllrankBinding((RelativeLayout) rootView, groupSex, leftRv, rightRv,
          sexBoy, sexGirl, smartRefreshLayout, tabLayout);
    }
    // Converts the id held at the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
