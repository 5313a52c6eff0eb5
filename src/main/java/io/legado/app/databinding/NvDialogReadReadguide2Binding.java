/*
 * Gives typed access to the twenty required views of the nv_dialog_read_readguide2 layout under a
 * RelativeLayout root. They are image and text pairs, ConstraintLayout and RelativeLayout
 * containers, a PureChapterListView and a plain mask View. inflate produces the tree and passes
 * its root to bind, which looks up each id below that root in the order the fields are declared.
 * bind then either builds the binding through the private constructor or throws a
 * NullPointerException naming the first id it could not find. Every field is final and set once,
 * so a view removed from the tree after bind stays referenced by its field.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.legado.app.R;
import io.legado.app.ui.book.read.pure.PureChapterListView;

public final class NvDialogReadReadguide2Binding implements ViewBinding {
  /**
   * The root is also the search base for every lookup in bind, and getRoot hands back this same
   * object.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivReadguide2Chapter;

  @NonNull
  public final ImageView ivReadguide2Menu;

  @NonNull
  public final ImageView ivReadguide2Setting;

  @NonNull
  public final ImageView ivReadguide2Speech;

  @NonNull
  public final ConstraintLayout layoutMenu;

  @NonNull
  public final ConstraintLayout layoutReadguide2Chapter;

  @NonNull
  public final RelativeLayout layoutSwitch;

  /**
   * Declared as the app's own PureChapterListView, so bind fails with ClassCastException if the
   * view under list_readguide2_chapter is of another class.
   */
  @NonNull
  public final PureChapterListView listReadguide2Chapter;

  /**
   * Unlike the other rl-prefixed fields, this one is a ConstraintLayout; the declared type must
   * match the layout's element, or the cast on assignment in bind fails.
   */
  @NonNull
  public final ConstraintLayout rlReadguide2Chapter;

  @NonNull
  public final RelativeLayout rlReadguide2Menu;

  @NonNull
  public final RelativeLayout rlReadguide2Setting;

  @NonNull
  public final RelativeLayout rlReadguide2SourceSelect;

  @NonNull
  public final RelativeLayout rlReadguide2Speech;

  @NonNull
  public final RelativeLayout rlReadguideClose;

  @NonNull
  public final TextView tvReadguide2Chapter;

  @NonNull
  public final TextView tvReadguide2Menu;

  @NonNull
  public final TextView tvReadguide2Setting;

  @NonNull
  public final TextView tvReadguide2Speech;

  /**
   * Typed as plain View, so any view class under view_mask satisfies bind.
   */
  @NonNull
  public final View viewMask;

  /**
   * Receives views that bind has already checked for null and only stores them; it does no lookups
   * of its own.
   */
  private NvDialogReadReadguide2Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivReadguide2Chapter, @NonNull ImageView ivReadguide2Menu,
      @NonNull ImageView ivReadguide2Setting, @NonNull ImageView ivReadguide2Speech,
      @NonNull ConstraintLayout layoutMenu, @NonNull ConstraintLayout layoutReadguide2Chapter,
      @NonNull RelativeLayout layoutSwitch, @NonNull PureChapterListView listReadguide2Chapter,
      @NonNull ConstraintLayout rlReadguide2Chapter, @NonNull RelativeLayout rlReadguide2Menu,
      @NonNull RelativeLayout rlReadguide2Setting, @NonNull RelativeLayout rlReadguide2SourceSelect,
      @NonNull RelativeLayout rlReadguide2Speech, @NonNull RelativeLayout rlReadguideClose,
      @NonNull TextView tvReadguide2Chapter, @NonNull TextView tvReadguide2Menu,
      @NonNull TextView tvReadguide2Setting, @NonNull TextView tvReadguide2Speech,
      @NonNull View viewMask) {
    this.rootView = rootView;
    this.ivReadguide2Chapter = ivReadguide2Chapter;
    this.ivReadguide2Menu = ivReadguide2Menu;
    this.ivReadguide2Setting = ivReadguide2Setting;
    this.ivReadguide2Speech = ivReadguide2Speech;
    this.layoutMenu = layoutMenu;
    this.layoutReadguide2Chapter = layoutReadguide2Chapter;
    this.layoutSwitch = layoutSwitch;
    this.listReadguide2Chapter = listReadguide2Chapter;
    this.rlReadguide2Chapter = rlReadguide2Chapter;
    this.rlReadguide2Menu = rlReadguide2Menu;
    this.rlReadguide2Setting = rlReadguide2Setting;
    this.rlReadguide2SourceSelect = rlReadguide2SourceSelect;
    this.rlReadguide2Speech = rlReadguide2Speech;
    this.rlReadguideClose = rlReadguideClose;
    this.tvReadguide2Chapter = tvReadguide2Chapter;
    this.tvReadguide2Menu = tvReadguide2Menu;
    this.tvReadguide2Setting = tvReadguide2Setting;
    this.tvReadguide2Speech = tvReadguide2Speech;
    this.viewMask = viewMask;
  }

  /**
   * Returns the RelativeLayout root rather than the plain View declared by ViewBinding, so callers
   * keep the narrower type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NvDialogReadReadguide2Binding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with no parent and attachToParent false, the only flag value that works without a
    // parent, since true calls addView on the parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NvDialogReadReadguide2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is still passed so the inflater can create layout params for the root from it,
    // while attaching stays with the branch below.
    View root = inflater.inflate(R.layout.nv_dialog_read_readguide2, parent, false);
    // When true, the root is added after inflation with the params created above, and parent must
    // then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NvDialogReadReadguide2Binding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Each lookup stores its id first, so on a null result the break leaves id pointing at that
    // view. For example, if layout_switch is missing, id is R.id.layout_switch and the twelve
    // lookups after it are skipped.
    missingId: {
      id = R.id.iv_readguide2_chapter;
      ImageView ivReadguide2Chapter = ViewBindings.findChildViewById(rootView, id);
      if (ivReadguide2Chapter == null) {
        break missingId;
      }

      id = R.id.iv_readguide2_menu;
      ImageView ivReadguide2Menu = ViewBindings.findChildViewById(rootView, id);
      if (ivReadguide2Menu == null) {
        break missingId;
      }

      id = R.id.iv_readguide2_setting;
      ImageView ivReadguide2Setting = ViewBindings.findChildViewById(rootView, id);
      if (ivReadguide2Setting == null) {
        break missingId;
      }

      id = R.id.iv_readguide2_speech;
      ImageView ivReadguide2Speech = ViewBindings.findChildViewById(rootView, id);
      if (ivReadguide2Speech == null) {
        break missingId;
      }

      id = R.id.layout_menu;
      ConstraintLayout layoutMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutMenu == null) {
        break missingId;
      }

      id = R.id.layout_readguide2_chapter;
      ConstraintLayout layoutReadguide2Chapter = ViewBindings.findChildViewById(rootView, id);
      if (layoutReadguide2Chapter == null) {
        break missingId;
      }

      id = R.id.layout_switch;
      RelativeLayout layoutSwitch = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwitch == null) {
        break missingId;
      }

      id = R.id.list_readguide2_chapter;
      // The assignment target fixes the type that findChildViewById returns, so a class mismatch
      // surfaces here as ClassCastException rather than as a null and a missing-id message.
      PureChapterListView listReadguide2Chapter = ViewBindings.findChildViewById(rootView, id);
      if (listReadguide2Chapter == null) {
        break missingId;
      }

      id = R.id.rl_readguide2_chapter;
      ConstraintLayout rlReadguide2Chapter = ViewBindings.findChildViewById(rootView, id);
      if (rlReadguide2Chapter == null) {
        break missingId;
      }

      id = R.id.rl_readguide2_menu;
      RelativeLayout rlReadguide2Menu = ViewBindings.findChildViewById(rootView, id);
      if (rlReadguide2Menu == null) {
        break missingId;
      }

      id = R.id.rl_readguide2_setting;
      RelativeLayout rlReadguide2Setting = ViewBindings.findChildViewById(rootView, id);
      if (rlReadguide2Setting == null) {
        break missingId;
      }

      id = R.id.rl_readguide2_source_select;
      RelativeLayout rlReadguide2SourceSelect = ViewBindings.findChildViewById(rootView, id);
      if (rlReadguide2SourceSelect == null) {
        break missingId;
      }

      id = R.id.rl_readguide2_speech;
      RelativeLayout rlReadguide2Speech = ViewBindings.findChildViewById(rootView, id);
      if (rlReadguide2Speech == null) {
        break missingId;
      }

      id = R.id.rl_readguide_close;
      RelativeLayout rlReadguideClose = ViewBindings.findChildViewById(rootView, id);
      if (rlReadguideClose == null) {
        break missingId;
      }

      id = R.id.tv_readguide2_chapter;
      TextView tvReadguide2Chapter = ViewBindings.findChildViewById(rootView, id);
      if (tvReadguide2Chapter == null) {
        break missingId;
      }

      id = R.id.tv_readguide2_menu;
      TextView tvReadguide2Menu = ViewBindings.findChildViewById(rootView, id);
      if (tvReadguide2Menu == null) {
        break missingId;
      }

      id = R.id.tv_readguide2_setting;
      TextView tvReadguide2Setting = ViewBindings.findChildViewById(rootView, id);
      if (tvReadguide2Setting == null) {
        break missingId;
      }

      id = R.id.tv_readguide2_speech;
      TextView tvReadguide2Speech = ViewBindings.findChildViewById(rootView, id);
      if (tvReadguide2Speech == null) {
        break missingId;
      }

      id = R.id.view_mask;
      View viewMask = ViewBindings.findChildViewById(rootView, id);
      if (viewMask == null) {
        break missingId;
      }

      // Reached only after all twenty lookups return non-null; the root cast needs the layout's
      // outer element to be a RelativeLayout.
      return new NvDialogReadReadguide2Binding((RelativeLayout) rootView, ivReadguide2Chapter,
          ivReadguide2Menu, ivReadguide2Setting, ivReadguide2Speech, layoutMenu,
          layoutReadguide2Chapter, layoutSwitch, listReadguide2Chapter, rlReadguide2Chapter,
          rlReadguide2Menu, rlReadguide2Setting, rlReadguide2SourceSelect, rlReadguide2Speech,
          rlReadguideClose, tvReadguide2Chapter, tvReadguide2Menu, tvReadguide2Setting,
          tvReadguide2Speech, viewMask);
    }
    // A break lands here. getResourceName turns the stored id into a name of the form
    // package:id/entry, which ends in id/layout_switch for the example above.
    String missingId = rootView.getResources().getResourceName(id);
    // concat appends the name to the fixed prefix, and the result is thrown as a
    // NullPointerException rather than returned, so bind never yields a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
