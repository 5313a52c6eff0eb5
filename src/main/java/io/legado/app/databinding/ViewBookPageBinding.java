/*
 * Binds view_book_page: a RelativeLayout root with nineteen required child views, among them a
 * ContentTextView, header and footer ConstraintLayouts and several BatteryView slots. bind
 * resolves each child by ID in the order the fields are declared and fails on the first one
 * absent, so a layout change that drops or retypes a view shows up as an exception at bind time
 * instead of a later null. Callers inflate through this class or bind an existing view, then work
 * with the public final fields.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.legado.app.R;
import io.legado.app.ui.book.read.page.ContentTextView;
import io.legado.app.ui.widget.BatteryView;

@SuppressWarnings("deprecation")
public final class ViewBookPageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The bv_ and tv_ header and footer fields are all typed as BatteryView, so each of those IDs in
   * the layout must refer to a BatteryView or a subclass.
   */
  @NonNull
  public final BatteryView bvFooterLeft;

  @NonNull
  public final BatteryView bvFooterLeftTime;

  @NonNull
  public final BatteryView bvHeaderLeft;

  /**
   * Holds the page text view as its ContentTextView type, so callers can use its own methods
   * without a cast.
   */
  @NonNull
  public final ContentTextView contentTextView;

  @NonNull
  public final ImageView ivBookmark;

  /**
   * llHeader and llFooter are ConstraintLayouts; the other children are found by searching from
   * the root, so bind does not depend on which container holds them.
   */
  @NonNull
  public final ConstraintLayout llFooter;

  @NonNull
  public final ConstraintLayout llHeader;

  /**
   * pageNvBar, statusBarView, vwTopDivider and vwBottomDivider are held only as plain View, so no
   * particular subclass is required for them.
   */
  @NonNull
  public final View pageNvBar;

  @NonNull
  public final LinearLayout pagePanel;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final BatteryView tvFooterLeft;

  @NonNull
  public final BatteryView tvFooterMiddle;

  @NonNull
  public final BatteryView tvFooterRight;

  @NonNull
  public final BatteryView tvHeaderLeft;

  @NonNull
  public final BatteryView tvHeaderMiddle;

  @NonNull
  public final BatteryView tvHeaderRight;

  @NonNull
  public final View vwBottomDivider;

  /**
   * Unlike statusBarView, vwStatusBar must be a FrameLayout.
   */
  @NonNull
  public final FrameLayout vwStatusBar;

  @NonNull
  public final View vwTopDivider;

  /**
   * Parameters arrive in the same order as the fields; only bind calls this, after every lookup
   * has succeeded.
   */
  private ViewBookPageBinding(@NonNull RelativeLayout rootView,
      @NonNull BatteryView bvFooterLeft, @NonNull BatteryView bvFooterLeftTime,
      @NonNull BatteryView bvHeaderLeft, @NonNull ContentTextView contentTextView,
      @NonNull ImageView ivBookmark, @NonNull ConstraintLayout llFooter,
      @NonNull ConstraintLayout llHeader, @NonNull View pageNvBar,
      @NonNull LinearLayout pagePanel, @NonNull View statusBarView,
      @NonNull BatteryView tvFooterLeft, @NonNull BatteryView tvFooterMiddle,
      @NonNull BatteryView tvFooterRight, @NonNull BatteryView tvHeaderLeft,
      @NonNull BatteryView tvHeaderMiddle, @NonNull BatteryView tvHeaderRight,
      @NonNull View vwBottomDivider, @NonNull FrameLayout vwStatusBar,
      @NonNull View vwTopDivider) {
    this.rootView = rootView;
    this.bvFooterLeft = bvFooterLeft;
    this.bvFooterLeftTime = bvFooterLeftTime;
    this.bvHeaderLeft = bvHeaderLeft;
    this.contentTextView = contentTextView;
    this.ivBookmark = ivBookmark;
    this.llFooter = llFooter;
    this.llHeader = llHeader;
    this.pageNvBar = pageNvBar;
    this.pagePanel = pagePanel;
    this.statusBarView = statusBarView;
    this.tvFooterLeft = tvFooterLeft;
    this.tvFooterMiddle = tvFooterMiddle;
    this.tvFooterRight = tvFooterRight;
    this.tvHeaderLeft = tvHeaderLeft;
    this.tvHeaderMiddle = tvHeaderMiddle;
    this.tvHeaderRight = tvHeaderRight;
    this.vwBottomDivider = vwBottomDivider;
    this.vwStatusBar = vwStatusBar;
    this.vwTopDivider = vwTopDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewBookPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewBookPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is created with parent's layout params but left detached; the addView below
    // attaches it and needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.view_book_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewBookPageBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the error names the missing view.
    int id;
    // After a break, id names the first view that was missing; if iv_bookmark and ll_footer were
    // both gone, the message would name iv_bookmark only, since it is checked earlier.
    missingId: {
      id = R.id.bv_footer_left;
      // findChildViewById's result is cast to the declared type, so a view with this ID that is
      // not a BatteryView raises ClassCastException here rather than returning null.
      BatteryView bvFooterLeft = ViewBindings.findChildViewById(rootView, id);
      if (bvFooterLeft == null) {
        break missingId;
      }

      id = R.id.bv_footer_left_time;
      BatteryView bvFooterLeftTime = ViewBindings.findChildViewById(rootView, id);
      if (bvFooterLeftTime == null) {
        break missingId;
      }

      id = R.id.bv_header_left;
      BatteryView bvHeaderLeft = ViewBindings.findChildViewById(rootView, id);
      if (bvHeaderLeft == null) {
        break missingId;
      }

      id = R.id.content_text_view;
      ContentTextView contentTextView = ViewBindings.findChildViewById(rootView, id);
      if (contentTextView == null) {
        break missingId;
      }

      id = R.id.iv_bookmark;
      ImageView ivBookmark = ViewBindings.findChildViewById(rootView, id);
      if (ivBookmark == null) {
        break missingId;
      }

      id = R.id.ll_footer;
      ConstraintLayout llFooter = ViewBindings.findChildViewById(rootView, id);
      if (llFooter == null) {
        break missingId;
      }

      id = R.id.ll_header;
      ConstraintLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      // page_nv_bar only needs to exist; any View type is accepted.
      id = R.id.page_nv_bar;
      View pageNvBar = ViewBindings.findChildViewById(rootView, id);
      if (pageNvBar == null) {
        break missingId;
      }

      id = R.id.page_panel;
      LinearLayout pagePanel = ViewBindings.findChildViewById(rootView, id);
      if (pagePanel == null) {
        break missingId;
      }

      id = R.id.status_bar_view;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tv_footer_left;
      BatteryView tvFooterLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvFooterLeft == null) {
        break missingId;
      }

      id = R.id.tv_footer_middle;
      BatteryView tvFooterMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvFooterMiddle == null) {
        break missingId;
      }

      id = R.id.tv_footer_right;
      BatteryView tvFooterRight = ViewBindings.findChildViewById(rootView, id);
      if (tvFooterRight == null) {
        break missingId;
      }

      id = R.id.tv_header_left;
      BatteryView tvHeaderLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderLeft == null) {
        break missingId;
      }

      id = R.id.tv_header_middle;
      BatteryView tvHeaderMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderMiddle == null) {
        break missingId;
      }

      id = R.id.tv_header_right;
      BatteryView tvHeaderRight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderRight == null) {
        break missingId;
      }

      id = R.id.vw_bottom_divider;
      View vwBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (vwBottomDivider == null) {
        break missingId;
      }

      id = R.id.vw_status_bar;
      FrameLayout vwStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (vwStatusBar == null) {
        break missingId;
      }

      id = R.id.vw_top_divider;
      View vwTopDivider = ViewBindings.findChildViewById(rootView, id);
      if (vwTopDivider == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups return non-null; the root cast requires a
      // RelativeLayout.
      return new ViewBookPageBinding((RelativeLayout) rootView, bvFooterLeft, bvFooterLeftTime,
          bvHeaderLeft, contentTextView, ivBookmark, llFooter, llHeader, pageNvBar, pagePanel,
          statusBarView, tvFooterLeft, tvFooterMiddle, tvFooterRight, tvHeaderLeft, tvHeaderMiddle,
          tvHeaderRight, vwBottomDivider, vwStatusBar, vwTopDivider);
    }
    // Builds the message from the resource name of the ID left in id, so the exception points to
    // the layout entry, not just a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
