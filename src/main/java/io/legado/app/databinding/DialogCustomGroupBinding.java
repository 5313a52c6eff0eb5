/*
 * Binds the dialog_custom_group layout, whose NestedScrollView root scrolls a group-entry form.
 * The form has the app's own AutoCompleteTextView inside the app's own TextInputLayout, an
 * ATESwitch, and two TextViews. Both inflate methods route through bind. bind checks edit_view,
 * sw_add_group, text_input_layout, tv_add_group_s and tv_add_group_title in that order, and builds
 * the binding only when all five resolve.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.legado.app.R;
import io.legado.app.lib.theme.view.ATESwitch;
import io.legado.app.ui.widget.text.AutoCompleteTextView;
import io.legado.app.ui.widget.text.TextInputLayout;

public final class DialogCustomGroupBinding implements ViewBinding {
  /**
   * A NestedScrollView rather than a plain layout, so getRoot hands callers the scroll container
   * itself.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The type is io.legado.app.ui.widget.text.AutoCompleteTextView, not the platform widget, so its
   * methods are the app class's.
   */
  @NonNull
  public final AutoCompleteTextView editView;

  @NonNull
  public final ATESwitch swAddGroup;

  /**
   * Also the app's TextInputLayout from the same package, not a library one.
   */
  @NonNull
  public final TextInputLayout textInputLayout;

  /**
   * tvAddGroupS and tvAddGroupTitle are both TextViews, so only their IDs keep them apart.
   */
  @NonNull
  public final TextView tvAddGroupS;

  @NonNull
  public final TextView tvAddGroupTitle;

  private DialogCustomGroupBinding(@NonNull NestedScrollView rootView,
      @NonNull AutoCompleteTextView editView, @NonNull ATESwitch swAddGroup,
      @NonNull TextInputLayout textInputLayout, @NonNull TextView tvAddGroupS,
      @NonNull TextView tvAddGroupTitle) {
    this.rootView = rootView;
    this.editView = editView;
    this.swAddGroup = swAddGroup;
    this.textInputLayout = textInputLayout;
    this.tvAddGroupS = tvAddGroupS;
    this.tvAddGroupTitle = tvAddGroupTitle;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so no layout params come from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false even when a parent is given, so this returns the scroll view itself and not
    // the parent.
    View root = inflater.inflate(R.layout.dialog_custom_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomGroupBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks out with id still naming that view, so later IDs are skipped.
    missingId: {
      id = R.id.edit_view;
      AutoCompleteTextView editView = ViewBindings.findChildViewById(rootView, id);
      if (editView == null) {
        break missingId;
      }

      id = R.id.sw_add_group;
      ATESwitch swAddGroup = ViewBindings.findChildViewById(rootView, id);
      if (swAddGroup == null) {
        break missingId;
      }

      id = R.id.text_input_layout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.tv_add_group_s;
      TextView tvAddGroupS = ViewBindings.findChildViewById(rootView, id);
      if (tvAddGroupS == null) {
        break missingId;
      }

      id = R.id.tv_add_group_title;
      TextView tvAddGroupTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddGroupTitle == null) {
        break missingId;
      }

      // Casting to NestedScrollView here fixes the root type that getRoot returns.
      return new DialogCustomGroupBinding((NestedScrollView) rootView, editView, swAddGroup,
          textInputLayout, tvAddGroupS, tvAddGroupTitle);
    }
    // Example: if only tv_add_group_title is missing, the first four lookups succeed and the
    // message names tv_add_group_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
