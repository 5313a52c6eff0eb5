/*
 * Binds the more-settings screen, a LinearLayout root holding two RadioGroups, five
 * AppCompatRadioButtons, six SwitchButtons and a NovelActionBar. inflate builds the tree from
 * R.layout.nv_activity_moresetting and passes the root to bind. bind looks up each view by id in a
 * fixed order and stops at the first absent one with a NullPointerException that names it. The
 * radio buttons are bound as fields of their own next to the groups, so callers can reach a single
 * button or a whole group directly.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kyleduo.switchbutton.SwitchButton;

import io.legado.app.R;
import io.legado.app.xnovel.work.ui.wigets.NovelActionBar;

public final class NvActivityMoresettingBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the inflated root to LinearLayout, so the layout's root
   * element must be of that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * This field and the four radio buttons after it are stored apart from rgSys and rgTime. Which
   * group each button belongs to is set by the layout, not by this class.
   */
  @NonNull
  public final AppCompatRadioButton rbTime15;

  @NonNull
  public final AppCompatRadioButton rbTime30;

  @NonNull
  public final AppCompatRadioButton rbTime60;

  @NonNull
  public final AppCompatRadioButton rbTimeAwalys;

  @NonNull
  public final AppCompatRadioButton rbTimeSys;

  @NonNull
  public final RadioGroup rgSys;

  @NonNull
  public final RadioGroup rgTime;

  /**
   * This field and the five SwitchButton fields after it are plain view references; no switch
   * state is read or set in this class.
   */
  @NonNull
  public final SwitchButton swClickNext;

  @NonNull
  public final SwitchButton swNavbar;

  @NonNull
  public final SwitchButton swRoate;

  @NonNull
  public final SwitchButton swScreen;

  @NonNull
  public final SwitchButton swSoundx;

  @NonNull
  public final SwitchButton swStatebar;

  @NonNull
  public final NovelActionBar titleBarView;

  /**
   * Private, so a binding exists only after bind has found every one of the fourteen views.
   */
  private NvActivityMoresettingBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatRadioButton rbTime15, @NonNull AppCompatRadioButton rbTime30,
      @NonNull AppCompatRadioButton rbTime60, @NonNull AppCompatRadioButton rbTimeAwalys,
      @NonNull AppCompatRadioButton rbTimeSys, @NonNull RadioGroup rgSys,
      @NonNull RadioGroup rgTime, @NonNull SwitchButton swClickNext, @NonNull SwitchButton swNavbar,
      @NonNull SwitchButton swRoate, @NonNull SwitchButton swScreen, @NonNull SwitchButton swSoundx,
      @NonNull SwitchButton swStatebar, @NonNull NovelActionBar titleBarView) {
    this.rootView = rootView;
    this.rbTime15 = rbTime15;
    this.rbTime30 = rbTime30;
    this.rbTime60 = rbTime60;
    this.rbTimeAwalys = rbTimeAwalys;
    this.rbTimeSys = rbTimeSys;
    this.rgSys = rgSys;
    this.rgTime = rgTime;
    this.swClickNext = swClickNext;
    this.swNavbar = swNavbar;
    this.swRoate = swRoate;
    this.swScreen = swScreen;
    this.swSoundx = swSoundx;
    this.swStatebar = swStatebar;
    this.titleBarView = titleBarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and leaves the view unattached, for use with setContentView.
   */
  @NonNull
  public static NvActivityMoresettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NvActivityMoresettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the layout root instead of the parent, which bind needs. A given
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.nv_activity_moresetting, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NvActivityMoresettingBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Lookups follow the constructor's parameter order. If several views are absent, the message
    // names the first in that order, for example rb_time_15 ahead of any switch.
    missingId: {
      id = R.id.rb_time_15;
      AppCompatRadioButton rbTime15 = ViewBindings.findChildViewById(rootView, id);
      if (rbTime15 == null) {
        break missingId;
      }
      id = R.id.rb_time_30;
      AppCompatRadioButton rbTime30 = ViewBindings.findChildViewById(rootView, id);
      if (rbTime30 == null) {
        break missingId;
      }
      id = R.id.rb_time_60;
      AppCompatRadioButton rbTime60 = ViewBindings.findChildViewById(rootView, id);
      if (rbTime60 == null) {
        break missingId;
      }
      id = R.id.rb_time_awalys;
      AppCompatRadioButton rbTimeAwalys = ViewBindings.findChildViewById(rootView, id);
      if (rbTimeAwalys == null) {
        break missingId;
      }
      id = R.id.rb_time_sys;
      AppCompatRadioButton rbTimeSys = ViewBindings.findChildViewById(rootView, id);
      if (rbTimeSys == null) {
        break missingId;
      }
      id = R.id.rg_sys;
      RadioGroup rgSys = ViewBindings.findChildViewById(rootView, id);
      if (rgSys == null) {
        break missingId;
      }
      id = R.id.rg_time;
      RadioGroup rgTime = ViewBindings.findChildViewById(rootView, id);
      if (rgTime == null) {
        break missingId;
      }
      id = R.id.sw_click_next;
      SwitchButton swClickNext = ViewBindings.findChildViewById(rootView, id);
      if (swClickNext == null) {
        break missingId;
      }
      id = R.id.sw_navbar;
      SwitchButton swNavbar = ViewBindings.findChildViewById(rootView, id);
      if (swNavbar == null) {
        break missingId;
      }
      id = R.id.sw_roate;
      SwitchButton swRoate = ViewBindings.findChildViewById(rootView, id);
      if (swRoate == null) {
        break missingId;
      }
      id = R.id.sw_screen;
      SwitchButton swScreen = ViewBindings.findChildViewById(rootView, id);
      if (swScreen == null) {
        break missingId;
      }
      id = R.id.sw_soundx;
      SwitchButton swSoundx = ViewBindings.findChildViewById(rootView, id);
      if (swSoundx == null) {
        break missingId;
      }
      id = R.id.sw_statebar;
      SwitchButton swStatebar = ViewBindings.findChildViewById(rootView, id);
      if (swStatebar == null) {
        break missingId;
      }
      id = R.id.title_bar_view;
      NovelActionBar titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups have returned non-null views.
      return new NvActivityMoresettingBinding((LinearLayout) rootView, rbTime15, rbTime30, rbTime60,
          rbTimeAwalys, rbTimeSys, rgSys, rgTime, swClickNext, swNavbar, swRoate, swScreen,
          swSoundx, swStatebar, titleBarView);
    }
    // getResourceName turns the failing id into a readable name for the NullPointerException
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
