/*
 * Binds a layout rooted in a NestedScrollView and exposes twenty-six child views as final fields:
 * three DetailSeekBars, nine LinearLayouts, three RadioButtons with a RadioGroup, nine TextViews
 * and one AccentTextView. The inflate overloads load the layout and hand the root to bind. bind
 * resolves every child by id in one fixed sequence, and stops at the first one that is absent. The
 * private constructor then receives all of them in that same sequence, so a binding exists only
 * when all twenty-six views were found.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.legado.app.R;
import io.legado.app.ui.widget.DetailSeekBar;
import io.legado.app.ui.widget.text.AccentTextView;

public final class DialogTipConfigBinding implements ViewBinding {
  /**
   * The root is a NestedScrollView here rather than a RelativeLayout, and getRoot returns it with
   * that type.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The DetailSeekBar fields use an app widget class, yet bind treats them like the stock views:
   * it finds them by id and checks them only for null.
   */
  @NonNull
  public final DetailSeekBar dsbTitleBottom;

  @NonNull
  public final DetailSeekBar dsbTitleSize;

  @NonNull
  public final DetailSeekBar dsbTitleTop;

  @NonNull
  public final LinearLayout llFooterLeft;

  @NonNull
  public final LinearLayout llFooterMiddle;

  @NonNull
  public final LinearLayout llFooterRight;

  @NonNull
  public final LinearLayout llFooterShow;

  @NonNull
  public final LinearLayout llHeaderLeft;

  @NonNull
  public final LinearLayout llHeaderMiddle;

  @NonNull
  public final LinearLayout llHeaderRight;

  @NonNull
  public final LinearLayout llHeaderShow;

  @NonNull
  public final LinearLayout llTipColor;

  /**
   * The three RadioButtons are bound as fields of their own, next to rgTitleMode, so each can be
   * reached without walking the group's children.
   */
  @NonNull
  public final RadioButton rbTitleMode1;

  @NonNull
  public final RadioButton rbTitleMode2;

  @NonNull
  public final RadioButton rbTitleMode3;

  @NonNull
  public final RadioGroup rgTitleMode;

  @NonNull
  public final TextView tvFooterLeft;

  @NonNull
  public final TextView tvFooterMiddle;

  @NonNull
  public final TextView tvFooterRight;

  @NonNull
  public final TextView tvFooterShow;

  @NonNull
  public final TextView tvHeaderLeft;

  @NonNull
  public final TextView tvHeaderMiddle;

  /**
   * The one header field typed as AccentTextView instead of TextView; code using it can rely on
   * that subclass.
   */
  @NonNull
  public final AccentTextView tvHeaderPadding;

  @NonNull
  public final TextView tvHeaderRight;

  @NonNull
  public final TextView tvHeaderShow;

  @NonNull
  public final TextView tvTipColor;

  /**
   * Parameters arrive in the order bind looks the views up. Many share a type, so a swap in the
   * call at the end of bind would still compile but wire fields to the wrong views.
   */
  private DialogTipConfigBinding(@NonNull NestedScrollView rootView,
      @NonNull DetailSeekBar dsbTitleBottom, @NonNull DetailSeekBar dsbTitleSize,
      @NonNull DetailSeekBar dsbTitleTop, @NonNull LinearLayout llFooterLeft,
      @NonNull LinearLayout llFooterMiddle, @NonNull LinearLayout llFooterRight,
      @NonNull LinearLayout llFooterShow, @NonNull LinearLayout llHeaderLeft,
      @NonNull LinearLayout llHeaderMiddle, @NonNull LinearLayout llHeaderRight,
      @NonNull LinearLayout llHeaderShow, @NonNull LinearLayout llTipColor,
      @NonNull RadioButton rbTitleMode1, @NonNull RadioButton rbTitleMode2,
      @NonNull RadioButton rbTitleMode3, @NonNull RadioGroup rgTitleMode,
      @NonNull TextView tvFooterLeft, @NonNull TextView tvFooterMiddle,
      @NonNull TextView tvFooterRight, @NonNull TextView tvFooterShow,
      @NonNull TextView tvHeaderLeft, @NonNull TextView tvHeaderMiddle,
      @NonNull AccentTextView tvHeaderPadding, @NonNull TextView tvHeaderRight,
      @NonNull TextView tvHeaderShow, @NonNull TextView tvTipColor) {
    this.rootView = rootView;
    this.dsbTitleBottom = dsbTitleBottom;
    this.dsbTitleSize = dsbTitleSize;
    this.dsbTitleTop = dsbTitleTop;
    this.llFooterLeft = llFooterLeft;
    this.llFooterMiddle = llFooterMiddle;
    this.llFooterRight = llFooterRight;
    this.llFooterShow = llFooterShow;
    this.llHeaderLeft = llHeaderLeft;
    this.llHeaderMiddle = llHeaderMiddle;
    this.llHeaderRight = llHeaderRight;
    this.llHeaderShow = llHeaderShow;
    this.llTipColor = llTipColor;
    this.rbTitleMode1 = rbTitleMode1;
    this.rbTitleMode2 = rbTitleMode2;
    this.rbTitleMode3 = rbTitleMode3;
    this.rgTitleMode = rgTitleMode;
    this.tvFooterLeft = tvFooterLeft;
    this.tvFooterMiddle = tvFooterMiddle;
    this.tvFooterRight = tvFooterRight;
    this.tvFooterShow = tvFooterShow;
    this.tvHeaderLeft = tvHeaderLeft;
    this.tvHeaderMiddle = tvHeaderMiddle;
    this.tvHeaderPadding = tvHeaderPadding;
    this.tvHeaderRight = tvHeaderRight;
    this.tvHeaderShow = tvHeaderShow;
    this.tvTipColor = tvTipColor;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTipConfigBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller places the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTipConfigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, so root is the NestedScrollView and not the parent. The parent,
    // when given, only supplies layout params.
    View root = inflater.inflate(R.layout.dialog_tip_config, parent, false);
    // Attaching is done by hand after inflation; a null parent with attachToParent true throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTipConfigBinding bind(@NonNull View rootView) {
    int id;
    // Every step sets id before searching, so breaking out leaves id holding the first missing
    // view. For example, if dsb_title_bottom resolves but dsb_title_size does not, the error names
    // dsb_title_size. Only one missing id is reported per call, even when several are absent,
    // because the search stops at the first failure.
    missingId: {
      id = R.id.dsb_title_bottom;
      DetailSeekBar dsbTitleBottom = ViewBindings.findChildViewById(rootView, id);
      if (dsbTitleBottom == null) {
        break missingId;
      }

      id = R.id.dsb_title_size;
      DetailSeekBar dsbTitleSize = ViewBindings.findChildViewById(rootView, id);
      if (dsbTitleSize == null) {
        break missingId;
      }

      id = R.id.dsb_title_top;
      DetailSeekBar dsbTitleTop = ViewBindings.findChildViewById(rootView, id);
      if (dsbTitleTop == null) {
        break missingId;
      }

      id = R.id.ll_footer_left;
      LinearLayout llFooterLeft = ViewBindings.findChildViewById(rootView, id);
      if (llFooterLeft == null) {
        break missingId;
      }

      id = R.id.ll_footer_middle;
      LinearLayout llFooterMiddle = ViewBindings.findChildViewById(rootView, id);
      if (llFooterMiddle == null) {
        break missingId;
      }

      id = R.id.ll_footer_right;
      LinearLayout llFooterRight = ViewBindings.findChildViewById(rootView, id);
      if (llFooterRight == null) {
        break missingId;
      }

      id = R.id.ll_footer_show;
      LinearLayout llFooterShow = ViewBindings.findChildViewById(rootView, id);
      if (llFooterShow == null) {
        break missingId;
      }

      id = R.id.ll_header_left;
      LinearLayout llHeaderLeft = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderLeft == null) {
        break missingId;
      }

      id = R.id.ll_header_middle;
      LinearLayout llHeaderMiddle = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderMiddle == null) {
        break missingId;
      }

      id = R.id.ll_header_right;
      LinearLayout llHeaderRight = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderRight == null) {
        break missingId;
      }

      id = R.id.ll_header_show;
      LinearLayout llHeaderShow = ViewBindings.findChildViewById(rootView, id);
      if (llHeaderShow == null) {
        break missingId;
      }

      id = R.id.ll_tip_color;
      LinearLayout llTipColor = ViewBindings.findChildViewById(rootView, id);
      if (llTipColor == null) {
        break missingId;
      }

      // The buttons and their group are looked up and null-checked independently. Nothing here
      // checks that the buttons sit inside rg_title_mode.
      id = R.id.rb_title_mode1;
      RadioButton rbTitleMode1 = ViewBindings.findChildViewById(rootView, id);
      if (rbTitleMode1 == null) {
        break missingId;
      }

      id = R.id.rb_title_mode2;
      RadioButton rbTitleMode2 = ViewBindings.findChildViewById(rootView, id);
      if (rbTitleMode2 == null) {
        break missingId;
      }

      id = R.id.rb_title_mode3;
      RadioButton rbTitleMode3 = ViewBindings.findChildViewById(rootView, id);
      if (rbTitleMode3 == null) {
        break missingId;
      }

      id = R.id.rg_title_mode;
      RadioGroup rgTitleMode = ViewBindings.findChildViewById(rootView, id);
      if (rgTitleMode == null) {
        break missingId;
      }

      id = R.id.tv_footer_left;
      TextView tvFooterLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvFooterLeft == null) {
        break missingId;
      }

      id = R.id.tv_footer_middle;
      TextView tvFooterMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvFooterMiddle == null) {
        break missingId;
      }

      id = R.id.tv_footer_right;
      TextView tvFooterRight = ViewBindings.findChildViewById(rootView, id);
      if (tvFooterRight == null) {
        break missingId;
      }

      id = R.id.tv_footer_show;
      TextView tvFooterShow = ViewBindings.findChildViewById(rootView, id);
      if (tvFooterShow == null) {
        break missingId;
      }

      id = R.id.tv_header_left;
      TextView tvHeaderLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderLeft == null) {
        break missingId;
      }

      id = R.id.tv_header_middle;
      TextView tvHeaderMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderMiddle == null) {
        break missingId;
      }

      id = R.id.tv_header_padding;
      // findChildViewById is generic and takes its type from this variable. A view with this id
      // but of another class fails with ClassCastException at this assignment, and not with the
      // missing-id message.
      AccentTextView tvHeaderPadding = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderPadding == null) {
        break missingId;
      }

      id = R.id.tv_header_right;
      TextView tvHeaderRight = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderRight == null) {
        break missingId;
      }

      id = R.id.tv_header_show;
      TextView tvHeaderShow = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderShow == null) {
        break missingId;
      }

      id = R.id.tv_tip_color;
      TextView tvTipColor = ViewBindings.findChildViewById(rootView, id);
      if (tvTipColor == null) {
        break missingId;
      }

      // The root must be a NestedScrollView, or this cast throws ClassCastException. The argument
      // order here must match the constructor's parameter list.
      return new DialogTipConfigBinding((NestedScrollView) rootView, dsbTitleBottom, dsbTitleSize,
          dsbTitleTop, llFooterLeft, llFooterMiddle, llFooterRight, llFooterShow, llHeaderLeft,
          llHeaderMiddle, llHeaderRight, llHeaderShow, llTipColor, rbTitleMode1, rbTitleMode2,
          rbTitleMode3, rgTitleMode, tvFooterLeft, tvFooterMiddle, tvFooterRight, tvFooterShow,
          tvHeaderLeft, tvHeaderMiddle, tvHeaderPadding, tvHeaderRight, tvHeaderShow, tvTipColor);
    }
    // Reached only through a break out of the labeled block; the resource name makes the error
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
