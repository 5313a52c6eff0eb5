/*
 * Binds the nv_dialog_read_readguide3 layout: four plain views, plus an included block under
 * layout_setting that is wrapped in its own NvDialogReadSettingsBinding. inflate builds the tree
 * and hands the root to bind. bind checks each id in field order, binds the nested block as soon
 * as its container is found, and throws with the first missing id.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.legado.app.R;

public final class NvDialogReadReadguide3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Shares the id iv_readguide2_menu with a field of the readguide2 binding; each lookup is scoped
   * to its own root.
   */
  @NonNull
  public final ImageView ivReadguide2Menu;

  @NonNull
  public final RelativeLayout layoutFocus;

  /**
   * Holds a binding built from the view found under layout_setting, not that view itself.
   */
  @NonNull
  public final NvDialogReadSettingsBinding layoutSetting;

  @NonNull
  public final RelativeLayout rlReadguideClose;

  @NonNull
  public final TextView tvReadguide2Menu;

  private NvDialogReadReadguide3Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivReadguide2Menu, @NonNull RelativeLayout layoutFocus,
      @NonNull NvDialogReadSettingsBinding layoutSetting,
      @NonNull RelativeLayout rlReadguideClose, @NonNull TextView tvReadguide2Menu) {
    this.rootView = rootView;
    this.ivReadguide2Menu = ivReadguide2Menu;
    this.layoutFocus = layoutFocus;
    this.layoutSetting = layoutSetting;
    this.rlReadguideClose = rlReadguideClose;
    this.tvReadguide2Menu = tvReadguide2Menu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NvDialogReadReadguide3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NvDialogReadReadguide3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nv_dialog_read_readguide3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NvDialogReadReadguide3Binding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.iv_readguide2_menu;
      ImageView ivReadguide2Menu = ViewBindings.findChildViewById(rootView, id);
      if (ivReadguide2Menu == null) {
        break missingId;
      }

      id = R.id.layout_focus;
      RelativeLayout layoutFocus = ViewBindings.findChildViewById(rootView, id);
      if (layoutFocus == null) {
        break missingId;
      }

      id = R.id.layout_setting;
      // Fetched as a plain View, so a view of any class passes this null check.
      View layoutSetting = ViewBindings.findChildViewById(rootView, id);
      if (layoutSetting == null) {
        break missingId;
      }
      // The nested bind runs before rl_readguide_close and tv_readguide2_menu are looked up. If it
      // throws, that exception leaves this method unchanged and the missing-id message below is
      // never built.
      NvDialogReadSettingsBinding binding_layoutSetting =
          NvDialogReadSettingsBinding.bind(layoutSetting);

      id = R.id.rl_readguide_close;
      RelativeLayout rlReadguideClose = ViewBindings.findChildViewById(rootView, id);
      if (rlReadguideClose == null) {
        break missingId;
      }

      id = R.id.tv_readguide2_menu;
      TextView tvReadguide2Menu = ViewBindings.findChildViewById(rootView, id);
      if (tvReadguide2Menu == null) {
        break missingId;
      }

      // The constructor gets the nested binding, not the raw layout_setting view, so no field here
      // keeps that view.
      return new NvDialogReadReadguide3Binding((RelativeLayout) rootView, ivReadguide2Menu,
          layoutFocus, binding_layoutSetting, rlReadguideClose, tvReadguide2Menu);
    }
    // Only the five null checks above can break to here. For example, a missing layout_focus
    // leaves id at R.id.layout_focus, and its name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
