/*
 * Holds typed references to the views of the activity_notifycation_list layout: a
 * SmartRefreshLayout, a RecyclerView, a loading view, a check box, a delete control, a select-all
 * FrameLayout and a menu group. inflate builds the view tree and passes it to bind, and bind can
 * also be used alone on a tree inflated elsewhere. All eight descendants must be found before an
 * instance is made. The first one missing stops the search and raises a NullPointerException
 * naming its resource.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.legado.app.R;
import io.legado.app.ui.widget.BookLoadingView;
import io.legado.app.xnovel.work.ui.wigets.DrawableCenterTextView;
import io.legado.app.xnovel.work.ui.wigets.NovelActionBar;

/**
 * Field names follow the layout IDs in camel case, so control_selectall becomes controlSelectall,
 * and IDs that are already camel case, such as recycleView and loadingView, stay unchanged.
 */
public final class ActivityNotifycationListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NovelActionBar actionBarView;

  @NonNull
  public final AppCompatCheckBox controlCheck;

  @NonNull
  public final DrawableCenterTextView controlDelete;

  @NonNull
  public final FrameLayout controlSelectall;

  @NonNull
  public final BookLoadingView loadingView;

  @NonNull
  public final LinearLayout menuRemoveGroup;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Private, so the only way to obtain an instance is through bind, after every view has been
   * found.
   */
  private ActivityNotifycationListBinding(@NonNull ConstraintLayout rootView,
      @NonNull NovelActionBar actionBarView, @NonNull AppCompatCheckBox controlCheck,
      @NonNull DrawableCenterTextView controlDelete, @NonNull FrameLayout controlSelectall,
      @NonNull BookLoadingView loadingView, @NonNull LinearLayout menuRemoveGroup,
      @NonNull RecyclerView recycleView, @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.actionBarView = actionBarView;
    this.controlCheck = controlCheck;
    this.controlDelete = controlDelete;
    this.controlSelectall = controlSelectall;
    this.loadingView = loadingView;
    this.menuRemoveGroup = menuRemoveGroup;
    this.recycleView = recycleView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotifycationListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotifycationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only to derive layout params for the root; the tree stays
    // detached until the optional addView below.
    View root = inflater.inflate(R.layout.activity_notifycation_list, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotifycationListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order, and each one sets id first. If control_check and recycleView
    // were both absent, only control_check would be reported, since the block exits at the first
    // null.
    missingId: {
      id = R.id.action_bar_view;
      NovelActionBar actionBarView = ViewBindings.findChildViewById(rootView, id);
      if (actionBarView == null) {
        break missingId;
      }

      id = R.id.control_check;
      AppCompatCheckBox controlCheck = ViewBindings.findChildViewById(rootView, id);
      if (controlCheck == null) {
        break missingId;
      }

      id = R.id.control_delete;
      DrawableCenterTextView controlDelete = ViewBindings.findChildViewById(rootView, id);
      if (controlDelete == null) {
        break missingId;
      }

      id = R.id.control_selectall;
      FrameLayout controlSelectall = ViewBindings.findChildViewById(rootView, id);
      if (controlSelectall == null) {
        break missingId;
      }

      id = R.id.loadingView;
      BookLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.menu_remove_group;
      LinearLayout menuRemoveGroup = ViewBindings.findChildViewById(rootView, id);
      if (menuRemoveGroup == null) {
        break missingId;
      }

      id = R.id.recycleView;
      RecyclerView recycleView = ViewBindings.findChildViewById(rootView, id);
      if (recycleView == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose root element has a different type
      // fails here with a ClassCastException.
      return new ActivityNotifycationListBinding((ConstraintLayout) rootView, actionBarView,
          controlCheck, controlDelete, controlSelectall, loadingView, menuRemoveGroup, recycleView,
          smartRefreshLayout);
    }
    // The stored ID is turned into its resource name, giving a message such as one ending in
    // id/smart_refresh_layout when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
