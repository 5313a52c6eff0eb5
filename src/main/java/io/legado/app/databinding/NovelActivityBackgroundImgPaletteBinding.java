/*
 * Holds typed references to the views of the novel_activity_background_img_palette layout, so
 * callers can reach them without repeated lookups. A caller gets an instance from inflate, which
 * inflates the layout and passes its root to bind, or calls bind directly on a root that is
 * already inflated. bind looks up each required child by id in a fixed order. It either builds the
 * holder with all of them or throws, naming the first id it could not find. Every public field is
 * final and points into the same view tree that getRoot returns.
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
 * The constructor is private, so instances come only from bind. Each instance ties one inflated
 * tree to fourteen view fields: thirteen public ones plus the private root.
 */
public final class NovelActivityBackgroundImgPaletteBinding implements ViewBinding {
  /**
   * Root of the tree, and the same object that bind also stores in layoutMain.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NovelActionBar actionBarView;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final AppCompatEditText editColorHex;

  @NonNull
  public final LinearLayout layoutBtnGroup;

  @NonNull
  public final LinearLayout layoutColorText;

  /**
   * Not looked up as a child. bind casts the root itself into this field, so it is identical to
   * getRoot().
   */
  @NonNull
  public final ConstraintLayout layoutMain;

  @NonNull
  public final LinearLayout layoutSwitchGroup;

  @NonNull
  public final RelativeLayout layoutSwitchToText;

  @NonNull
  public final CustomAlphaSliderBar slidebarAlpha;

  @NonNull
  public final CustomBrightnessSlideBar slidebarBrightness;

  @NonNull
  public final AppCompatTextView tvPreviewText;

  @NonNull
  public final AppCompatTextView tvText;

  @NonNull
  public final ColorPickerView viewColorPicker;

  /**
   * Stores the views exactly as bind found them and does no checks of its own. The parameter order
   * must match the call at the end of bind.
   */
  private NovelActivityBackgroundImgPaletteBinding(@NonNull ConstraintLayout rootView,
      @NonNull NovelActionBar actionBarView, @NonNull AppCompatButton btnConfirm,
      @NonNull AppCompatEditText editColorHex, @NonNull LinearLayout layoutBtnGroup,
      @NonNull LinearLayout layoutColorText, @NonNull ConstraintLayout layoutMain,
      @NonNull LinearLayout layoutSwitchGroup, @NonNull RelativeLayout layoutSwitchToText,
      @NonNull CustomAlphaSliderBar slidebarAlpha,
      @NonNull CustomBrightnessSlideBar slidebarBrightness,
      @NonNull AppCompatTextView tvPreviewText, @NonNull AppCompatTextView tvText,
      @NonNull ColorPickerView viewColorPicker) {
    this.rootView = rootView;
    this.actionBarView = actionBarView;
    this.btnConfirm = btnConfirm;
    this.editColorHex = editColorHex;
    this.layoutBtnGroup = layoutBtnGroup;
    this.layoutColorText = layoutColorText;
    this.layoutMain = layoutMain;
    this.layoutSwitchGroup = layoutSwitchGroup;
    this.layoutSwitchToText = layoutSwitchToText;
    this.slidebarAlpha = slidebarAlpha;
    this.slidebarBrightness = slidebarBrightness;
    this.tvPreviewText = tvPreviewText;
    this.tvText = tvText;
    this.viewColorPicker = viewColorPicker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root on every call; no views are created after bind.
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and stays
   * detached until the caller adds it.
   */
  @NonNull
  public static NovelActivityBackgroundImgPaletteBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelActivityBackgroundImgPaletteBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching. The parent only supplies layout params
    // here, and the single addView below does the attaching. This keeps the returned View as the
    // layout root rather than the parent.
    View root = inflater.inflate(R.layout.novel_activity_background_img_palette, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if a view is missing the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  /**
   * Works on a root inflated elsewhere as well as on one from inflate. The root must be a
   * ConstraintLayout, or the casts below throw ClassCastException.
   */
  @NonNull
  public static NovelActivityBackgroundImgPaletteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step stores the id before the lookup, so on a break id names the view that failed.
      // For example, if btn_confirm is absent, the block exits with id equal to R.id.btn_confirm
      // after action_bar_view has already passed.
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

      // Taken from the root instead of searched for, so it needs no id and can never cause a
      // break. A root that is not a ConstraintLayout fails here with ClassCastException.
      ConstraintLayout layoutMain = (ConstraintLayout) rootView;

      id = R.id.layout_switch_group;
      LinearLayout layoutSwitchGroup = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwitchGroup == null) {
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

      // Reached only when all twelve lookups returned non-null, which is what allows every field
      // to be declared @NonNull.
      return new NovelActivityBackgroundImgPaletteBinding((ConstraintLayout) rootView,
          actionBarView, btnConfirm, editColorHex, layoutBtnGroup, layoutColorText, layoutMain,
          layoutSwitchGroup, layoutSwitchToText, slidebarAlpha, slidebarBrightness, tvPreviewText,
          tvText, viewColorPicker);
    }
    // Turns the numeric id into its resource entry name, so the message points to the view in the
    // layout file. getResourceName itself throws if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view fails here at bind time instead of leaving a null field
    // for later code to trip over.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
