/*
 * Holds typed references to the views of the view_purereadmenu_bottomview layout, whose root is a
 * LinearLayout. Callers either inflate the layout through one of the two inflate overloads, which
 * both end in bind, or pass an already inflated root straight to bind. bind looks up each required
 * child by its resource id in a fixed order and stops at the first one that is absent, throwing a
 * NullPointerException that names it. The private constructor is reached only when every lookup
 * succeeds, so a built instance has all of its fields set.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.numberprogressbar.NumberProgressBar;

import io.legado.app.R;

/**
 * Implements ViewBinding so generic code can reach the root through getRoot. The public final
 * fields are the child views found in bind and are fixed once the constructor has run.
 */
public final class ViewPurereadmenuBottomviewBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and exposed through getRoot. Its type is LinearLayout
   * because bind casts the passed root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView danmuSetting;

  @NonNull
  public final LinearLayout downloadLayout;

  @NonNull
  public final NumberProgressBar downloadProgressbar;

  @NonNull
  public final TextView downloadSource;

  @NonNull
  public final AppCompatImageButton flBookmark;

  @NonNull
  public final AppCompatImageButton flJumpCmt;

  @NonNull
  public final AppCompatImageButton flViewmodeBlack;

  @NonNull
  public final AppCompatImageButton flViewmodeLight;

  @NonNull
  public final RelativeLayout menu1Layout;

  @NonNull
  public final LinearLayout menu2Layout;

  @NonNull
  public final LinearLayout menuNovelBottomTablayout;

  @NonNull
  public final LinearLayout readerBottomLayout1;

  @NonNull
  public final AppCompatSeekBar seekPage;

  @NonNull
  public final SwitchCompat swDanmu;

  @NonNull
  public final AppCompatTextView tabCache;

  @NonNull
  public final AppCompatTextView tabChapter;

  @NonNull
  public final AppCompatTextView tabScroll;

  @NonNull
  public final AppCompatTextView tabSetting;

  @NonNull
  public final AppCompatTextView tabSound;

  @NonNull
  public final AppCompatTextView tvCmt;

  @NonNull
  public final AppCompatTextView tvLast;

  @NonNull
  public final AppCompatTextView tvNext;

  /**
   * Private, so instances come only from bind, which passes each argument after a non-null lookup.
   * The constructor only stores the references and does no checks of its own.
   */
  private ViewPurereadmenuBottomviewBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView danmuSetting, @NonNull LinearLayout downloadLayout,
      @NonNull NumberProgressBar downloadProgressbar, @NonNull TextView downloadSource,
      @NonNull AppCompatImageButton flBookmark, @NonNull AppCompatImageButton flJumpCmt,
      @NonNull AppCompatImageButton flViewmodeBlack, @NonNull AppCompatImageButton flViewmodeLight,
      @NonNull RelativeLayout menu1Layout, @NonNull LinearLayout menu2Layout,
      @NonNull LinearLayout menuNovelBottomTablayout, @NonNull LinearLayout readerBottomLayout1,
      @NonNull AppCompatSeekBar seekPage, @NonNull SwitchCompat swDanmu,
      @NonNull AppCompatTextView tabCache, @NonNull AppCompatTextView tabChapter,
      @NonNull AppCompatTextView tabScroll, @NonNull AppCompatTextView tabSetting,
      @NonNull AppCompatTextView tabSound, @NonNull AppCompatTextView tvCmt,
      @NonNull AppCompatTextView tvLast, @NonNull AppCompatTextView tvNext) {
    this.rootView = rootView;
    this.danmuSetting = danmuSetting;
    this.downloadLayout = downloadLayout;
    this.downloadProgressbar = downloadProgressbar;
    this.downloadSource = downloadSource;
    this.flBookmark = flBookmark;
    this.flJumpCmt = flJumpCmt;
    this.flViewmodeBlack = flViewmodeBlack;
    this.flViewmodeLight = flViewmodeLight;
    this.menu1Layout = menu1Layout;
    this.menu2Layout = menu2Layout;
    this.menuNovelBottomTablayout = menuNovelBottomTablayout;
    this.readerBottomLayout1 = readerBottomLayout1;
    this.seekPage = seekPage;
    this.swDanmu = swDanmu;
    this.tabCache = tabCache;
    this.tabChapter = tabChapter;
    this.tabScroll = tabScroll;
    this.tabSetting = tabSetting;
    this.tabSound = tabSound;
    this.tvCmt = tvCmt;
    this.tvLast = tvLast;
    this.tvNext = tvNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPurereadmenuBottomviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's layout params from. The
    // caller must add the returned getRoot view to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPurereadmenuBottomviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and adds the root by hand afterwards. A given parent
    // still lets the inflater build layout params for the root from its layout attributes.
    View root = inflater.inflate(R.layout.view_purereadmenu_bottomview, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing child is reported only once the root is already
    // attached to the parent.
    return bind(root);
  }

  @NonNull
  public static ViewPurereadmenuBottomviewBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so the failure path can report the missing view.
    int id;
    // The labeled block lets any failed lookup jump past the constructor call straight to the
    // error path, with id still holding the id that was not found. For example, if tab_chapter is
    // absent, the lookups before it succeed, id ends as R.id.tab_chapter, and the later lookups
    // never run.
    missingId: {
      id = R.id.danmu_setting;
      // findChildViewById searches the views under rootView, not rootView itself, and returns null
      // when none has this id. Its generic return type is cast to the local variable's class, so a
      // view of another class fails here with a ClassCastException instead.
      AppCompatImageView danmuSetting = ViewBindings.findChildViewById(rootView, id);
      if (danmuSetting == null) {
        break missingId;
      }

      id = R.id.download_layout;
      LinearLayout downloadLayout = ViewBindings.findChildViewById(rootView, id);
      if (downloadLayout == null) {
        break missingId;
      }

      id = R.id.download_progressbar;
      NumberProgressBar downloadProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgressbar == null) {
        break missingId;
      }

      id = R.id.download_source;
      TextView downloadSource = ViewBindings.findChildViewById(rootView, id);
      if (downloadSource == null) {
        break missingId;
      }

      id = R.id.fl_bookmark;
      AppCompatImageButton flBookmark = ViewBindings.findChildViewById(rootView, id);
      if (flBookmark == null) {
        break missingId;
      }

      id = R.id.fl_jump_cmt;
      AppCompatImageButton flJumpCmt = ViewBindings.findChildViewById(rootView, id);
      if (flJumpCmt == null) {
        break missingId;
      }

      id = R.id.fl_viewmode_black;
      AppCompatImageButton flViewmodeBlack = ViewBindings.findChildViewById(rootView, id);
      if (flViewmodeBlack == null) {
        break missingId;
      }

      id = R.id.fl_viewmode_light;
      AppCompatImageButton flViewmodeLight = ViewBindings.findChildViewById(rootView, id);
      if (flViewmodeLight == null) {
        break missingId;
      }

      id = R.id.menu1_layout;
      RelativeLayout menu1Layout = ViewBindings.findChildViewById(rootView, id);
      if (menu1Layout == null) {
        break missingId;
      }

      id = R.id.menu2_layout;
      LinearLayout menu2Layout = ViewBindings.findChildViewById(rootView, id);
      if (menu2Layout == null) {
        break missingId;
      }

      id = R.id.menu_novel_bottom_tablayout;
      LinearLayout menuNovelBottomTablayout = ViewBindings.findChildViewById(rootView, id);
      if (menuNovelBottomTablayout == null) {
        break missingId;
      }

      id = R.id.reader_bottom_layout1;
      LinearLayout readerBottomLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (readerBottomLayout1 == null) {
        break missingId;
      }

      id = R.id.seek_page;
      AppCompatSeekBar seekPage = ViewBindings.findChildViewById(rootView, id);
      if (seekPage == null) {
        break missingId;
      }

      id = R.id.sw_danmu;
      SwitchCompat swDanmu = ViewBindings.findChildViewById(rootView, id);
      if (swDanmu == null) {
        break missingId;
      }

      id = R.id.tab_cache;
      AppCompatTextView tabCache = ViewBindings.findChildViewById(rootView, id);
      if (tabCache == null) {
        break missingId;
      }

      id = R.id.tab_chapter;
      AppCompatTextView tabChapter = ViewBindings.findChildViewById(rootView, id);
      if (tabChapter == null) {
        break missingId;
      }

      id = R.id.tab_scroll;
      AppCompatTextView tabScroll = ViewBindings.findChildViewById(rootView, id);
      if (tabScroll == null) {
        break missingId;
      }

      id = R.id.tab_setting;
      AppCompatTextView tabSetting = ViewBindings.findChildViewById(rootView, id);
      if (tabSetting == null) {
        break missingId;
      }

      id = R.id.tab_sound;
      AppCompatTextView tabSound = ViewBindings.findChildViewById(rootView, id);
      if (tabSound == null) {
        break missingId;
      }

      id = R.id.tv_cmt;
      AppCompatTextView tvCmt = ViewBindings.findChildViewById(rootView, id);
      if (tvCmt == null) {
        break missingId;
      }

      id = R.id.tv_last;
      AppCompatTextView tvLast = ViewBindings.findChildViewById(rootView, id);
      if (tvLast == null) {
        break missingId;
      }

      id = R.id.tv_next;
      AppCompatTextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout. Any other root class throws
      // ClassCastException here, even after every child was found.
      return new ViewPurereadmenuBottomviewBinding((LinearLayout) rootView, danmuSetting,
          downloadLayout, downloadProgressbar, downloadSource, flBookmark, flJumpCmt,
          flViewmodeBlack, flViewmodeLight, menu1Layout, menu2Layout, menuNovelBottomTablayout,
          readerBottomLayout1, seekPage, swDanmu, tabCache, tabChapter, tabScroll, tabSetting,
          tabSound, tvCmt, tvLast, tvNext);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form, so the message names the missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
