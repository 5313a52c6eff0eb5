/*
 * Binds the nv_dialog_readspeed layout into typed fields: three radio buttons in a group, several
 * text views, two rounded text views, a divider and an inner LinearLayout. inflate creates the
 * tree and always ends in bind. bind looks up every required child in a fixed order and builds the
 * binding only when all of them are found; otherwise it throws a NullPointerException naming the
 * first absent ID. getRoot returns the outer RelativeLayout. The public rootView field is a
 * different, inner view.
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
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kproduce.roundcorners.RoundTextView;

import io.legado.app.R;

public final class NvDialogReadspeedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final AppCompatRadioButton cbFugai;

  @NonNull
  public final AppCompatRadioButton cbShangxia;

  @NonNull
  public final AppCompatRadioButton cbZuoyou;

  @NonNull
  public final RadioGroup rgGroup;

  /**
   * Inner LinearLayout found by its ID, not the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView tvExit;

  @NonNull
  public final AppCompatTextView tvMode;

  @NonNull
  public final AppCompatTextView tvSpeed;

  @NonNull
  public final RoundTextView tvSpeedLarg;

  @NonNull
  public final RoundTextView tvSpeedSmall;

  @NonNull
  public final AppCompatTextView tvSpeedTitle;

  /**
   * Declared as a plain View, so any widget with the view_divider ID passes the type check; only
   * its absence fails binding.
   */
  @NonNull
  public final View viewDivider;

  /**
   * Private, so every instance comes from bind and each field has already been checked for null.
   */
  private NvDialogReadspeedBinding(@NonNull RelativeLayout rootView_,
      @NonNull AppCompatRadioButton cbFugai, @NonNull AppCompatRadioButton cbShangxia,
      @NonNull AppCompatRadioButton cbZuoyou, @NonNull RadioGroup rgGroup,
      @NonNull LinearLayout rootView, @NonNull AppCompatTextView tvExit,
      @NonNull AppCompatTextView tvMode, @NonNull AppCompatTextView tvSpeed,
      @NonNull RoundTextView tvSpeedLarg, @NonNull RoundTextView tvSpeedSmall,
      @NonNull AppCompatTextView tvSpeedTitle, @NonNull View viewDivider) {
    this.rootView_ = rootView_;
    this.cbFugai = cbFugai;
    this.cbShangxia = cbShangxia;
    this.cbZuoyou = cbZuoyou;
    this.rgGroup = rgGroup;
    this.rootView = rootView;
    this.tvExit = tvExit;
    this.tvMode = tvMode;
    this.tvSpeed = tvSpeed;
    this.tvSpeedLarg = tvSpeedLarg;
    this.tvSpeedSmall = tvSpeedSmall;
    this.tvSpeedTitle = tvSpeedTitle;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static NvDialogReadspeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NvDialogReadspeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params only; attaching happens below, and only when
    // requested, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.nv_dialog_readspeed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NvDialogReadspeedBinding bind(@NonNull View rootView) {
    // id keeps the ID of the current lookup so the error path can name it.
    int id;
    missingId: {
      // Lookups follow this fixed order and the first null breaks out. For example, with cb_zuoyou
      // and tv_exit both absent, the message names only cb_zuoyou. Each local's declared type
      // decides the cast, so a view of an incompatible class throws ClassCastException instead.
      id = R.id.cb_fugai;
      AppCompatRadioButton cbFugai = ViewBindings.findChildViewById(rootView, id);
      if (cbFugai == null) {
        break missingId;
      }

      id = R.id.cb_shangxia;
      AppCompatRadioButton cbShangxia = ViewBindings.findChildViewById(rootView, id);
      if (cbShangxia == null) {
        break missingId;
      }

      id = R.id.cb_zuoyou;
      AppCompatRadioButton cbZuoyou = ViewBindings.findChildViewById(rootView, id);
      if (cbZuoyou == null) {
        break missingId;
      }

      id = R.id.rg_group;
      RadioGroup rgGroup = ViewBindings.findChildViewById(rootView, id);
      if (rgGroup == null) {
        break missingId;
      }

      // The child with ID rootView goes into rootViewLayout because the name rootView is already
      // the method parameter.
      id = R.id.rootView;
      LinearLayout rootViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootViewLayout == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      AppCompatTextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_mode;
      AppCompatTextView tvMode = ViewBindings.findChildViewById(rootView, id);
      if (tvMode == null) {
        break missingId;
      }

      id = R.id.tv_speed;
      AppCompatTextView tvSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeed == null) {
        break missingId;
      }

      id = R.id.tv_speed_larg;
      RoundTextView tvSpeedLarg = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedLarg == null) {
        break missingId;
      }

      id = R.id.tv_speed_small;
      RoundTextView tvSpeedSmall = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedSmall == null) {
        break missingId;
      }

      id = R.id.tv_speed_title;
      AppCompatTextView tvSpeedTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSpeedTitle == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // Arguments must match the constructor's parameter order. Adjacent parameters of the same
      // type, such as the three radio buttons, would still compile if swapped. The cast requires
      // the root to be a RelativeLayout.
      return new NvDialogReadspeedBinding((RelativeLayout) rootView, cbFugai, cbShangxia, cbZuoyou,
          rgGroup, rootViewLayout, tvExit, tvMode, tvSpeed, tvSpeedLarg, tvSpeedSmall, tvSpeedTitle,
          viewDivider);
    }
    // getResourceName turns the numeric ID into its full package, type and entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
