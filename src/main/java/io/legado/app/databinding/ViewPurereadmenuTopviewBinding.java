/*
 * Binds the view_purereadmenu_topview layout, whose root is a RelativeLayout, to typed fields for
 * its six child views plus the root itself. inflate builds the layout and hands it to bind. bind
 * checks the six children in order and throws a NullPointerException naming the first absent id.
 * Otherwise it builds the instance.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.legado.app.R;

public final class ViewPurereadmenuTopviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView barIvBack;

  @NonNull
  public final AppCompatImageView barIvSetting;

  @NonNull
  public final AppCompatTextView barTvRefresh;

  @NonNull
  public final AppCompatTextView barTvReport;

  @NonNull
  public final AppCompatTextView barTvSwitch;

  @NonNull
  public final AppCompatTextView barTvTitle;

  /**
   * Same object as rootView. bind assigns it from the root by a cast rather than from a lookup.
   */
  @NonNull
  public final RelativeLayout topViewLl;

  private ViewPurereadmenuTopviewBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView barIvBack, @NonNull AppCompatImageView barIvSetting,
      @NonNull AppCompatTextView barTvRefresh, @NonNull AppCompatTextView barTvReport,
      @NonNull AppCompatTextView barTvSwitch, @NonNull AppCompatTextView barTvTitle,
      @NonNull RelativeLayout topViewLl) {
    this.rootView = rootView;
    this.barIvBack = barIvBack;
    this.barIvSetting = barIvSetting;
    this.barTvRefresh = barTvRefresh;
    this.barTvReport = barTvReport;
    this.barTvSwitch = barTvSwitch;
    this.barTvTitle = barTvTitle;
    this.topViewLl = topViewLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPurereadmenuTopviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPurereadmenuTopviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_purereadmenu_topview, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPurereadmenuTopviewBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the failure path can report the missing view.
    int id;
    // The six lookups run in field order. The first one that returns null leaves its id in id and
    // breaks out of the block, so no later lookup runs.
    missingId: {
      id = R.id.bar_iv_back;
      AppCompatImageView barIvBack = ViewBindings.findChildViewById(rootView, id);
      if (barIvBack == null) {
        break missingId;
      }

      id = R.id.bar_iv_setting;
      AppCompatImageView barIvSetting = ViewBindings.findChildViewById(rootView, id);
      if (barIvSetting == null) {
        break missingId;
      }

      id = R.id.bar_tv_refresh;
      AppCompatTextView barTvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (barTvRefresh == null) {
        break missingId;
      }

      id = R.id.bar_tv_report;
      AppCompatTextView barTvReport = ViewBindings.findChildViewById(rootView, id);
      if (barTvReport == null) {
        break missingId;
      }

      id = R.id.bar_tv_switch;
      AppCompatTextView barTvSwitch = ViewBindings.findChildViewById(rootView, id);
      if (barTvSwitch == null) {
        break missingId;
      }

      id = R.id.bar_tv_title;
      AppCompatTextView barTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (barTvTitle == null) {
        break missingId;
      }

      // The root needs no lookup. This cast, like the one in the constructor call, throws
      // ClassCastException if the root is not a RelativeLayout, but only after all six children
      // were found.
      RelativeLayout topViewLl = (RelativeLayout) rootView;

      return new ViewPurereadmenuTopviewBinding((RelativeLayout) rootView, barIvBack, barIvSetting,
          barTvRefresh, barTvReport, barTvSwitch, barTvTitle, topViewLl);
    }
    // Reached only by a break, so id holds the failed lookup's id. For example, it is
    // R.id.bar_tv_title when every other child exists and only that one is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
