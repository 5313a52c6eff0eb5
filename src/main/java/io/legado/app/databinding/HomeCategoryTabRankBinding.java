/*
 * Wraps the home_category_tab_rank layout so callers get its radio group, two radio buttons,
 * refresh layout, tab layout and recycler view as typed fields instead of repeated id lookups.
 * Both inflate methods inflate the layout and end in bind, and bind can also take a root that is
 * already inflated. bind resolves every child before it builds the object, so a returned binding
 * never holds a null field. A missing child ends in a NullPointerException that names that child's
 * resource name.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.flyco.tablayout.CommonTabLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.legado.app.R;

public final class HomeCategoryTabRankBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioGroup groupSex;

  /**
   * Refers to the same object as the root; bind fills it by casting the root, not by a child
   * lookup, so it can never be the missing view.
   */
  @NonNull
  public final LinearLayout rightLayoutRank;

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
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private HomeCategoryTabRankBinding(@NonNull LinearLayout rootView, @NonNull RadioGroup groupSex,
      @NonNull LinearLayout rightLayoutRank, @NonNull RecyclerView rightRv,
      @NonNull RadioButton sexBoy, @NonNull RadioButton sexGirl,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull CommonTabLayout tabLayout) {
    this.rootView = rootView;
    this.groupSex = groupSex;
    this.rightLayoutRank = rightLayoutRank;
    this.rightRv = rightRv;
    this.sexBoy = sexBoy;
    this.sexGirl = sexGirl;
    this.smartRefreshLayout = smartRefreshLayout;
    this.tabLayout = tabLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeCategoryTabRankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent gives the root no LayoutParams taken from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeCategoryTabRankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build LayoutParams of the
    // parent's type for the root, while the adding is left to the explicit step below.
    View root = inflater.inflate(R.layout.home_category_tab_rank, parent, false);
    // When attachToParent is true, parent must not be null, because addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeCategoryTabRankBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.group_sex;
      RadioGroup groupSex = ViewBindings.findChildViewById(rootView, id);
      if (groupSex == null) {
        break missingId;
      }

      // The root doubles as rightLayoutRank, so the layout's root must be a LinearLayout or this
      // cast throws ClassCastException.
      LinearLayout rightLayoutRank = (LinearLayout) rootView;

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

      return new HomeCategoryTabRankBinding((LinearLayout) rootView, groupSex, rightLayoutRank,
          rightRv, sexBoy, sexGirl, smartRefreshLayout, tabLayout);
    }
    // id still holds the last id looked up, which is the one that came back null. For example, if
    // group_sex is found but right_rv is absent, id equals R.id.right_rv here and the message
    // names right_rv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
