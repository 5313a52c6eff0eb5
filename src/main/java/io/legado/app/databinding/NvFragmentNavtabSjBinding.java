/*
 * Connects the nv_fragment_navtab_sj layout to typed final fields, so callers reach its nineteen
 * child views, plus the root, without their own findViewById calls. Either inflate overload hands
 * the inflated root to bind. bind resolves every required id one after another and builds the
 * instance through the private constructor. If any id is absent, bind throws NullPointerException
 * naming the first missing one. The included layout_last_read view is wrapped in its own
 * LayoutLastReadBinding instead of being stored as a raw view. An instance keeps only these
 * references, all fixed at construction, and getRoot hands back the top RelativeLayout.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kproduce.roundcorners.RoundRelativeLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.legado.app.R;
import io.legado.app.xnovel.work.ui.view.SourceSelectDrawerView;
import io.legado.app.xnovel.work.ui.wigets.DrawableCenterTextView;

public final class NvFragmentNavtabSjBinding implements ViewBinding {
  /**
   * Top view of the inflated layout. bind casts the incoming view to RelativeLayout, so a layout
   * whose root is another type fails there with ClassCastException instead of producing a binding.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DrawableCenterTextView controlDelete;

  @NonNull
  public final LinearLayout controlLayout;

  @NonNull
  public final DrawableCenterTextView controlMovegroup;

  @NonNull
  public final AppCompatCheckBox controlSelectall;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final AppCompatImageButton ivMenu;

  @NonNull
  public final AppCompatImageView ivQiandao;

  @NonNull
  public final AppCompatImageButton ivSearch;

  /**
   * Holds a binding object, not a view, because bind passes the found layout_last_read view
   * through LayoutLastReadBinding.bind before storing it.
   */
  @NonNull
  public final LayoutLastReadBinding layoutLastRead;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final RoundRelativeLayout rlQiandao;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final SourceSelectDrawerView sourceSelectDrawerView;

  @NonNull
  public final AppCompatTextView tvComplete;

  @NonNull
  public final AppCompatTextView tvQiandao;

  @NonNull
  public final AppCompatTextView tvQiandaoTips;

  @NonNull
  public final FrameLayout withLoading;

  /**
   * Private, so instances come only from bind, which has already rejected any null lookup; the
   * constructor just stores each reference.
   */
  private NvFragmentNavtabSjBinding(@NonNull RelativeLayout rootView,
      @NonNull DrawableCenterTextView controlDelete, @NonNull LinearLayout controlLayout,
      @NonNull DrawableCenterTextView controlMovegroup,
      @NonNull AppCompatCheckBox controlSelectall, @NonNull DrawerLayout drawerLayout,
      @NonNull AppCompatImageButton ivMenu, @NonNull AppCompatImageView ivQiandao,
      @NonNull AppCompatImageButton ivSearch, @NonNull LayoutLastReadBinding layoutLastRead,
      @NonNull ProgressBar loadingProgress, @NonNull RecyclerView recyclerview,
      @NonNull RelativeLayout rlHeader, @NonNull RoundRelativeLayout rlQiandao,
      @NonNull SmartRefreshLayout smartRefreshLayout,
      @NonNull SourceSelectDrawerView sourceSelectDrawerView,
      @NonNull AppCompatTextView tvComplete, @NonNull AppCompatTextView tvQiandao,
      @NonNull AppCompatTextView tvQiandaoTips, @NonNull FrameLayout withLoading) {
    this.rootView = rootView;
    this.controlDelete = controlDelete;
    this.controlLayout = controlLayout;
    this.controlMovegroup = controlMovegroup;
    this.controlSelectall = controlSelectall;
    this.drawerLayout = drawerLayout;
    this.ivMenu = ivMenu;
    this.ivQiandao = ivQiandao;
    this.ivSearch = ivSearch;
    this.layoutLastRead = layoutLastRead;
    this.loadingProgress = loadingProgress;
    this.recyclerview = recyclerview;
    this.rlHeader = rlHeader;
    this.rlQiandao = rlQiandao;
    this.smartRefreshLayout = smartRefreshLayout;
    this.sourceSelectDrawerView = sourceSelectDrawerView;
    this.tvComplete = tvComplete;
    this.tvQiandao = tvQiandao;
    this.tvQiandaoTips = tvQiandaoTips;
    this.withLoading = withLoading;
  }

  /**
   * Narrows ViewBinding's View return type to RelativeLayout; the object is the same view that
   * bind received.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no container, so the root gets no layout params derived from a parent and is
   * left detached for the caller to place.
   */
  @NonNull
  public static NvFragmentNavtabSjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent with attachToRoot false so the inflater can still build the root's layout params
   * from it, then attaches by hand only when asked. attachToParent true therefore needs a non-null
   * parent, because addView is called on it.
   */
  @NonNull
  public static NvFragmentNavtabSjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nv_fragment_navtab_sj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups and null checks live in bind, so inflating and binding an existing view share
    // one path.
    return bind(root);
  }

  /**
   * Looks up each required id below rootView in a fixed order and returns a binding only when all
   * nineteen lookups succeed.
   */
  @NonNull
  public static NvFragmentNavtabSjBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the failure path after it can still read which id was
    // being looked up.
    int id;
    // Any null lookup breaks out of this block and skips the return, so reaching the end of the
    // block means a view was missing. For example, if control_layout is absent, id still holds
    // R.id.control_layout at the break, and the exception names that resource.
    missingId: {
      // Each id is assigned just before its lookup, so after a break it names the first absent
      // view; ids after it are never checked.
      id = R.id.control_delete;
      DrawableCenterTextView controlDelete = ViewBindings.findChildViewById(rootView, id);
      if (controlDelete == null) {
        break missingId;
      }

      id = R.id.control_layout;
      LinearLayout controlLayout = ViewBindings.findChildViewById(rootView, id);
      if (controlLayout == null) {
        break missingId;
      }

      id = R.id.control_movegroup;
      DrawableCenterTextView controlMovegroup = ViewBindings.findChildViewById(rootView, id);
      if (controlMovegroup == null) {
        break missingId;
      }

      id = R.id.control_selectall;
      AppCompatCheckBox controlSelectall = ViewBindings.findChildViewById(rootView, id);
      if (controlSelectall == null) {
        break missingId;
      }

      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      AppCompatImageButton ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.iv_qiandao;
      AppCompatImageView ivQiandao = ViewBindings.findChildViewById(rootView, id);
      if (ivQiandao == null) {
        break missingId;
      }

      id = R.id.iv_search;
      AppCompatImageButton ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.layout_last_read;
      // Fetched as a plain View because it is bound separately on the next step rather than cast
      // to a widget type.
      View layoutLastRead = ViewBindings.findChildViewById(rootView, id);
      if (layoutLastRead == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so the nested binding is built even when a later id
      // then turns out to be missing.
      LayoutLastReadBinding binding_layoutLastRead = LayoutLastReadBinding.bind(layoutLastRead);

      id = R.id.loading_progress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.rl_qiandao;
      RoundRelativeLayout rlQiandao = ViewBindings.findChildViewById(rootView, id);
      if (rlQiandao == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.sourceSelectDrawerView;
      SourceSelectDrawerView sourceSelectDrawerView = ViewBindings.findChildViewById(rootView, id);
      if (sourceSelectDrawerView == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      AppCompatTextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_qiandao;
      AppCompatTextView tvQiandao = ViewBindings.findChildViewById(rootView, id);
      if (tvQiandao == null) {
        break missingId;
      }

      id = R.id.tv_qiandao_tips;
      AppCompatTextView tvQiandaoTips = ViewBindings.findChildViewById(rootView, id);
      if (tvQiandaoTips == null) {
        break missingId;
      }

      id = R.id.with_loading;
      FrameLayout withLoading = ViewBindings.findChildViewById(rootView, id);
      if (withLoading == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view.
      return new NvFragmentNavtabSjBinding((RelativeLayout) rootView, controlDelete, controlLayout,
          controlMovegroup, controlSelectall, drawerLayout, ivMenu, ivQiandao, ivSearch,
          binding_layoutLastRead, loadingProgress, recyclerview, rlHeader, rlQiandao,
          smartRefreshLayout, sourceSelectDrawerView, tvComplete, tvQiandao, tvQiandaoTips,
          withLoading);
    }
    // Turns the numeric id of the first missing view into its resource name, in the form
    // package:id/entry, for example ending in id/with_loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
