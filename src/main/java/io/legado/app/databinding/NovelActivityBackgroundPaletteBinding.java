/*
 * Holds typed references to the views of the novel_activity_background_palette layout. These are
 * an action bar, confirm and reset buttons, a hex text field, a color picker with alpha and
 * brightness bars, preview views and switch rows. inflate inflates the layout and passes its root
 * to bind, and bind can also be called on a root inflated elsewhere. bind checks sixteen ids in a
 * fixed order and throws on the first one that is absent. If none is absent, it hands all the
 * views to the private constructor. After that, every public field is final, non-null and part of
 * the tree that getRoot returns.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.skydoves.colorpickerview.ColorPickerView;

import io.legado.app.R;
import io.legado.app.xnovel.work.ui.wigets.CustomAlphaSliderBar;
import io.legado.app.xnovel.work.ui.wigets.CustomBrightnessSlideBar;
import io.legado.app.xnovel.work.ui.wigets.NovelActionBar;

/**
 * Built only through bind, since the constructor is private. One instance wraps one inflated tree.
 */
public final class NovelActivityBackgroundPaletteBinding implements ViewBinding {
  /**
   * The layout root, handed to the constructor as the cast rootView argument of bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NovelActionBar actionBarView;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final AppCompatButton btnResetColor;

  @NonNull
  public final AppCompatEditText editColorHex;

  @NonNull
  public final LinearLayout layoutBtnGroup;

  @NonNull
  public final LinearLayout layoutColorText;

  @NonNull
  public final RelativeLayout layoutPreviewBg;

  @NonNull
  public final LinearLayout layoutSwitchGroup;

  @NonNull
  public final RelativeLayout layoutSwitchToBg;

  @NonNull
  public final RelativeLayout layoutSwitchToText;

  @NonNull
  public final CustomAlphaSliderBar slidebarAlpha;

  @NonNull
  public final CustomBrightnessSlideBar slidebarBrightness;

  @NonNull
  public final AppCompatTextView tvBg;

  @NonNull
  public final AppCompatTextView tvPreviewText;

  @NonNull
  public final AppCompatTextView tvText;

  @NonNull
  public final ColorPickerView viewColorPicker;

  /**
   * Copies the views in without checking them. bind has already guaranteed each one is non-null,
   * and its argument order must line up with this parameter list.
   */
  private NovelActivityBackgroundPaletteBinding(@NonNull ConstraintLayout rootView,
      @NonNull NovelActionBar actionBarView, @NonNull AppCompatButton btnConfirm,
      @NonNull AppCompatButton btnResetColor, @NonNull AppCompatEditText editColorHex,
      @NonNull LinearLayout layoutBtnGroup, @NonNull LinearLayout layoutColorText,
      @NonNull RelativeLayout layoutPreviewBg, @NonNull LinearLayout layoutSwitchGroup,
      @NonNull RelativeLayout layoutSwitchToBg, @NonNull RelativeLayout layoutSwitchToText,
      @NonNull CustomAlphaSliderBar slidebarAlpha,
      @NonNull CustomBrightnessSlideBar slidebarBrightness, @NonNull AppCompatTextView tvBg,
      @NonNull AppCompatTextView tvPreviewText, @NonNull AppCompatTextView tvText,
      @NonNull ColorPickerView viewColorPicker) {
    this.rootView = rootView;
    this.actionBarView = actionBarView;
    this.btnConfirm = btnConfirm;
    this.btnResetColor = btnResetColor;
    this.editColorHex = editColorHex;
    this.layoutBtnGroup = layoutBtnGroup;
    this.layoutColorText = layoutColorText;
    this.layoutPreviewBg = layoutPreviewBg;
    this.layoutSwitchGroup = layoutSwitchGroup;
    this.layoutSwitchToBg = layoutSwitchToBg;
    this.layoutSwitchToText = layoutSwitchToText;
    this.slidebarAlpha = slidebarAlpha;
    this.slidebarBrightness = slidebarBrightness;
    this.tvBg = tvBg;
    this.tvPreviewText = tvPreviewText;
    this.tvText = tvText;
    this.viewColorPicker = viewColorPicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Always the same root, the one passed to bind.
    return rootView;
  }

  /**
   * Same as calling the three-argument form with no parent and no attaching, so the caller owns
   * placement of the returned root.
   */
  @NonNull
  public static NovelActivityBackgroundPaletteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelActivityBackgroundPaletteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false here so the inflater returns the layout root itself. The parent,
    // when given, only supplies layout params.
    View root = inflater.inflate(R.layout.novel_activity_background_palette, parent, false);
    // Attaching is done by hand, so parent must not be null when attachToParent is true, or
    // addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view makes bind throw even though the root may already be inside parent at that
    // point.
    return bind(root);
  }

  /**
   * Unlike the layout root, each of the sixteen children is searched for by id, so none of them
   * can be missing from the result.
   */
  @NonNull
  public static NovelActivityBackgroundPaletteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is assigned before each lookup, so a break leaves it holding the failing id. If tv_bg
      // were the first absent view, the thirteen views before it would have been found and id
      // would equal R.id.tv_bg.
      id = R.id.action_bar_view;
      NovelActionBar actionBarView = ViewBindings.findChildViewById(rootView, id);
      if (actionBarView == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      // Checked in the same order as the constructor parameters, which only fixes which id is
      // reported when several are missing.
      id = R.id.btn_reset_color;
      AppCompatButton btnResetColor = ViewBindings.findChildViewById(rootView, id);
      if (btnResetColor == null) {
        break missingId;
      }

      id = R.id.edit_color_hex;
      AppCompatEditText editColorHex = ViewBindings.findChildViewById(rootView, id);
      if (editColorHex == null) {
        break missingId;
      }

      id = R.id.layout_btn_group;
      LinearLayout layoutBtnGroup = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtnGroup == null) {
        break missingId;
      }

      id = R.id.layout_color_text;
      LinearLayout layoutColorText = ViewBindings.findChildViewById(rootView, id);
      if (layoutColorText == null) {
        break missingId;
      }

      id = R.id.layout_preview_bg;
      RelativeLayout layoutPreviewBg = ViewBindings.findChildViewById(rootView, id);
      if (layoutPreviewBg == null) {
        break missingId;
      }

      id = R.id.layout_switch_group;
      LinearLayout layoutSwitchGroup = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwitchGroup == null) {
        break missingId;
      }

      id = R.id.layout_switch_to_bg;
      RelativeLayout layoutSwitchToBg = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwitchToBg == null) {
        break missingId;
      }

      id = R.id.layout_switch_to_text;
      RelativeLayout layoutSwitchToText = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwitchToText == null) {
        break missingId;
      }

      id = R.id.slidebar_alpha;
      CustomAlphaSliderBar slidebarAlpha = ViewBindings.findChildViewById(rootView, id);
      if (slidebarAlpha == null) {
        break missingId;
      }

      id = R.id.slidebar_brightness;
      CustomBrightnessSlideBar slidebarBrightness = ViewBindings.findChildViewById(rootView, id);
      if (slidebarBrightness == null) {
        break missingId;
      }

      id = R.id.tv_bg;
      AppCompatTextView tvBg = ViewBindings.findChildViewById(rootView, id);
      if (tvBg == null) {
        break missingId;
      }

      id = R.id.tv_preview_text;
      AppCompatTextView tvPreviewText = ViewBindings.findChildViewById(rootView, id);
      if (tvPreviewText == null) {
        break missingId;
      }

      id = R.id.tv_text;
      AppCompatTextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.view_color_picker;
      ColorPickerView viewColorPicker = ViewBindings.findChildViewById(rootView, id);
      if (viewColorPicker == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has passed. A root that is not a
      // ConstraintLayout therefore gets NullPointerException for a missing view first, and
      // ClassCastException only when all views are present.
      return new NovelActivityBackgroundPaletteBinding((ConstraintLayout) rootView, actionBarView,
          btnConfirm, btnResetColor, editColorHex, layoutBtnGroup, layoutColorText,
          layoutPreviewBg, layoutSwitchGroup, layoutSwitchToBg, layoutSwitchToText, slidebarAlpha,
          slidebarBrightness, tvBg, tvPreviewText, tvText, viewColorPicker);
    }
    // Converts the id to its resource entry name for a readable message. getResourceName throws on
    // an id these resources do not define.
    String missingId = rootView.getResources().getResourceName(id);
    // Fails at bind time instead of returning a holder with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
