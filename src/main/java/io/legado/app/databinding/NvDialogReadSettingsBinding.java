/*
 * Binds the nv_dialog_read_settings layout into final, typed fields for every child the dialog
 * code needs: image views, seek bars, radio buttons and their group, a RecyclerView, and several
 * text views and image buttons. inflate creates the view tree and always ends in bind. bind checks
 * each required child in a fixed order and builds the object only when every one of them is found.
 * getRoot returns the outer RelativeLayout, while the public rootView field is a separate inner
 * LinearLayout whose ID is rootView.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kproduce.roundcorners.RoundRelativeLayout;
import com.kproduce.roundcorners.RoundTextView;

import io.legado.app.R;
import io.legado.app.ui.widget.LightSeekBar;

public final class NvDialogReadSettingsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final AppCompatImageView ivLightLeftIcon;

  @NonNull
  public final AppCompatImageView ivLightRightIcon;

  @NonNull
  public final RoundRelativeLayout layoutFontspan;

  @NonNull
  public final RoundRelativeLayout layoutTextSize;

  @NonNull
  public final AppCompatTextView moreSetting;

  @NonNull
  public final AppCompatSeekBar progressSeekbar;

  /**
   * bind accepts the view with ID progress_seekbar_bg only if it is this app widget type or a
   * subclass of it.
   */
  @NonNull
  public final LightSeekBar progressSeekbarBg;

  @NonNull
  public final AppCompatRadioButton rbLeftorright;

  @NonNull
  public final AppCompatRadioButton rbNoAnim;

  @NonNull
  public final AppCompatRadioButton rbReally;

  @NonNull
  public final AppCompatRadioButton rbUnordown;

  @NonNull
  public final RadioGroup rgPagemode;

  /**
   * Inner LinearLayout found by the ID rootView, not the view that getRoot returns. Code that
   * needs the whole dialog tree should use getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvColorStyle;

  @NonNull
  public final AppCompatTextView screenRotate;

  @NonNull
  public final AppCompatTextView settingReset;

  @NonNull
  public final RoundTextView tvFontChange;

  @NonNull
  public final AppCompatTextView tvFontsize;

  @NonNull
  public final AppCompatImageButton tvFontsizeLarg;

  @NonNull
  public final AppCompatImageButton tvFontsizeSmall;

  @NonNull
  public final AppCompatTextView tvFontspan;

  @NonNull
  public final AppCompatImageButton tvFontspanLarg;

  @NonNull
  public final AppCompatImageButton tvFontspanSmall;

  @NonNull
  public final AppCompatTextView tvPageAnim;

  @NonNull
  public final RoundTextView tvSettingCustomcolors;

  @NonNull
  public final RoundTextView tvSettingFollowsys;

  private NvDialogReadSettingsBinding(@NonNull RelativeLayout rootView_,
      @NonNull AppCompatImageView ivLightLeftIcon, @NonNull AppCompatImageView ivLightRightIcon,
      @NonNull RoundRelativeLayout layoutFontspan, @NonNull RoundRelativeLayout layoutTextSize,
      @NonNull AppCompatTextView moreSetting, @NonNull AppCompatSeekBar progressSeekbar,
      @NonNull LightSeekBar progressSeekbarBg, @NonNull AppCompatRadioButton rbLeftorright,
      @NonNull AppCompatRadioButton rbNoAnim, @NonNull AppCompatRadioButton rbReally,
      @NonNull AppCompatRadioButton rbUnordown, @NonNull RadioGroup rgPagemode,
      @NonNull LinearLayout rootView, @NonNull RecyclerView rvColorStyle,
      @NonNull AppCompatTextView screenRotate, @NonNull AppCompatTextView settingReset,
      @NonNull RoundTextView tvFontChange, @NonNull AppCompatTextView tvFontsize,
      @NonNull AppCompatImageButton tvFontsizeLarg,
      @NonNull AppCompatImageButton tvFontsizeSmall, @NonNull AppCompatTextView tvFontspan,
      @NonNull AppCompatImageButton tvFontspanLarg,
      @NonNull AppCompatImageButton tvFontspanSmall, @NonNull AppCompatTextView tvPageAnim,
      @NonNull RoundTextView tvSettingCustomcolors, @NonNull RoundTextView tvSettingFollowsys) {
    this.rootView_ = rootView_;
    this.ivLightLeftIcon = ivLightLeftIcon;
    this.ivLightRightIcon = ivLightRightIcon;
    this.layoutFontspan = layoutFontspan;
    this.layoutTextSize = layoutTextSize;
    this.moreSetting = moreSetting;
    this.progressSeekbar = progressSeekbar;
    this.progressSeekbarBg = progressSeekbarBg;
    this.rbLeftorright = rbLeftorright;
    this.rbNoAnim = rbNoAnim;
    this.rbReally = rbReally;
    this.rbUnordown = rbUnordown;
    this.rgPagemode = rgPagemode;
    this.rootView = rootView;
    this.rvColorStyle = rvColorStyle;
    this.screenRotate = screenRotate;
    this.settingReset = settingReset;
    this.tvFontChange = tvFontChange;
    this.tvFontsize = tvFontsize;
    this.tvFontsizeLarg = tvFontsizeLarg;
    this.tvFontsizeSmall = tvFontsizeSmall;
    this.tvFontspan = tvFontspan;
    this.tvFontspanLarg = tvFontspanLarg;
    this.tvFontspanSmall = tvFontspanSmall;
    this.tvPageAnim = tvPageAnim;
    this.tvSettingCustomcolors = tvSettingCustomcolors;
    this.tvSettingFollowsys = tvSettingFollowsys;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static NvDialogReadSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root gets no parent layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NvDialogReadSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create matching layout params for the root.
    // Attachment is decided separately below.
    View root = inflater.inflate(R.layout.nv_dialog_read_settings, parent, false);
    // When attachToParent is true, parent must be non-null for addView to be called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NvDialogReadSettingsBinding bind(@NonNull View rootView) {
    // id always holds the ID currently being looked up, so when a lookup breaks out it still names
    // the missing view for the error below.
    int id;
    missingId: {
      // Lookups run in this fixed order, alphabetical by ID. The first null breaks out, so later
      // views are never checked and only that one is reported. For example, if both tv_fontsize
      // and tv_page_anim are absent, the error names tv_fontsize.
      id = R.id.iv_light_left_icon;
      // findChildViewById is generic, so the declared type of each local variable decides the
      // cast. A view with the right ID but an incompatible class throws ClassCastException rather
      // than taking the missing-ID path.
      AppCompatImageView ivLightLeftIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLightLeftIcon == null) {
        break missingId;
      }

      id = R.id.iv_light_right_icon;
      AppCompatImageView ivLightRightIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLightRightIcon == null) {
        break missingId;
      }

      id = R.id.layout_fontspan;
      RoundRelativeLayout layoutFontspan = ViewBindings.findChildViewById(rootView, id);
      if (layoutFontspan == null) {
        break missingId;
      }

      id = R.id.layout_text_size;
      RoundRelativeLayout layoutTextSize = ViewBindings.findChildViewById(rootView, id);
      if (layoutTextSize == null) {
        break missingId;
      }

      id = R.id.more_setting;
      AppCompatTextView moreSetting = ViewBindings.findChildViewById(rootView, id);
      if (moreSetting == null) {
        break missingId;
      }

      id = R.id.progress_seekbar;
      AppCompatSeekBar progressSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (progressSeekbar == null) {
        break missingId;
      }

      id = R.id.progress_seekbar_bg;
      LightSeekBar progressSeekbarBg = ViewBindings.findChildViewById(rootView, id);
      if (progressSeekbarBg == null) {
        break missingId;
      }

      id = R.id.rb_leftorright;
      AppCompatRadioButton rbLeftorright = ViewBindings.findChildViewById(rootView, id);
      if (rbLeftorright == null) {
        break missingId;
      }

      id = R.id.rb_no_anim;
      AppCompatRadioButton rbNoAnim = ViewBindings.findChildViewById(rootView, id);
      if (rbNoAnim == null) {
        break missingId;
      }

      id = R.id.rb_really;
      AppCompatRadioButton rbReally = ViewBindings.findChildViewById(rootView, id);
      if (rbReally == null) {
        break missingId;
      }

      id = R.id.rb_unordown;
      AppCompatRadioButton rbUnordown = ViewBindings.findChildViewById(rootView, id);
      if (rbUnordown == null) {
        break missingId;
      }

      id = R.id.rg_pagemode;
      RadioGroup rgPagemode = ViewBindings.findChildViewById(rootView, id);
      if (rgPagemode == null) {
        break missingId;
      }

      // The layout has a child with the ID rootView. Its local variable is named rootViewLayout
      // because the parameter rootView already refers to the root passed in.
      id = R.id.rootView;
      LinearLayout rootViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootViewLayout == null) {
        break missingId;
      }

      id = R.id.rv_color_style;
      RecyclerView rvColorStyle = ViewBindings.findChildViewById(rootView, id);
      if (rvColorStyle == null) {
        break missingId;
      }

      id = R.id.screen_rotate;
      AppCompatTextView screenRotate = ViewBindings.findChildViewById(rootView, id);
      if (screenRotate == null) {
        break missingId;
      }

      id = R.id.setting_reset;
      AppCompatTextView settingReset = ViewBindings.findChildViewById(rootView, id);
      if (settingReset == null) {
        break missingId;
      }

      id = R.id.tv_font_change;
      RoundTextView tvFontChange = ViewBindings.findChildViewById(rootView, id);
      if (tvFontChange == null) {
        break missingId;
      }

      id = R.id.tv_fontsize;
      AppCompatTextView tvFontsize = ViewBindings.findChildViewById(rootView, id);
      if (tvFontsize == null) {
        break missingId;
      }

      id = R.id.tv_fontsize_larg;
      AppCompatImageButton tvFontsizeLarg = ViewBindings.findChildViewById(rootView, id);
      if (tvFontsizeLarg == null) {
        break missingId;
      }

      id = R.id.tv_fontsize_small;
      AppCompatImageButton tvFontsizeSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvFontsizeSmall == null) {
        break missingId;
      }

      id = R.id.tv_fontspan;
      AppCompatTextView tvFontspan = ViewBindings.findChildViewById(rootView, id);
      if (tvFontspan == null) {
        break missingId;
      }

      id = R.id.tv_fontspan_larg;
      AppCompatImageButton tvFontspanLarg = ViewBindings.findChildViewById(rootView, id);
      if (tvFontspanLarg == null) {
        break missingId;
      }

      id = R.id.tv_fontspan_small;
      AppCompatImageButton tvFontspanSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvFontspanSmall == null) {
        break missingId;
      }

      id = R.id.tv_page_anim;
      AppCompatTextView tvPageAnim = ViewBindings.findChildViewById(rootView, id);
      if (tvPageAnim == null) {
        break missingId;
      }

      id = R.id.tv_setting_customcolors;
      RoundTextView tvSettingCustomcolors = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingCustomcolors == null) {
        break missingId;
      }

      id = R.id.tv_setting_followsys;
      RoundTextView tvSettingFollowsys = ViewBindings.findChildViewById(rootView, id);
      if (tvSettingFollowsys == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order exactly, since several neighbours
      // share a type and a swap would still compile. The cast requires the root to be a
      // RelativeLayout.
      return new NvDialogReadSettingsBinding((RelativeLayout) rootView, ivLightLeftIcon,
          ivLightRightIcon, layoutFontspan, layoutTextSize, moreSetting, progressSeekbar,
          progressSeekbarBg, rbLeftorright, rbNoAnim, rbReally, rbUnordown, rgPagemode,
          rootViewLayout, rvColorStyle, screenRotate, settingReset, tvFontChange, tvFontsize,
          tvFontsizeLarg, tvFontsizeSmall, tvFontspan, tvFontspanLarg, tvFontspanSmall, tvPageAnim,
          tvSettingCustomcolors, tvSettingFollowsys);
    }
    // Reached only by a break. getResourceName turns the int ID into its full package, type and
    // entry name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Binding fails as a whole: no object is returned when any required view is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
