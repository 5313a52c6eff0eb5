/*
 * Wraps the item_import_local_file layout, exposing a checkbox, an icon, a nested RelativeLayout
 * and four text views under a ConstraintLayout root. inflate builds the view and passes it to
 * bind. bind looks up all seven children in order, and only after every one is found does it
 * construct the binding. A missing child throws a NullPointerException naming its id, so no field
 * of a returned binding is null.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.legado.app.R;

public final class ItemImportLocalFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkboxSelect;

  @NonNull
  public final AppCompatImageView ivIcon;

  /**
   * A child looked up by id, separate from the ConstraintLayout root.
   */
  @NonNull
  public final RelativeLayout layoutTypesetting;

  @NonNull
  public final AppCompatTextView tvDate;

  @NonNull
  public final AppCompatTextView tvImported;

  @NonNull
  public final AppCompatTextView tvSubTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so callers obtain an instance only through inflate or bind.
   */
  private ItemImportLocalFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkboxSelect, @NonNull AppCompatImageView ivIcon,
      @NonNull RelativeLayout layoutTypesetting, @NonNull AppCompatTextView tvDate,
      @NonNull AppCompatTextView tvImported, @NonNull AppCompatTextView tvSubTitle,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.checkboxSelect = checkboxSelect;
    this.ivIcon = ivIcon;
    this.layoutTypesetting = layoutTypesetting;
    this.tvDate = tvDate;
    this.tvImported = tvImported;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImportLocalFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImportLocalFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root's LayoutParams come from parent even when it is not
    // attached; attaching is a separate step.
    View root = inflater.inflate(R.layout.item_import_local_file, parent, false);
    // A true attachToParent with a null parent fails at addView, so parent is required in that
    // case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImportLocalFileBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.checkbox_select;
      AppCompatCheckBox checkboxSelect = ViewBindings.findChildViewById(rootView, id);
      if (checkboxSelect == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layout_typesetting;
      RelativeLayout layoutTypesetting = ViewBindings.findChildViewById(rootView, id);
      if (layoutTypesetting == null) {
        break missingId;
      }

      id = R.id.tv_date;
      AppCompatTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_imported;
      AppCompatTextView tvImported = ViewBindings.findChildViewById(rootView, id);
      if (tvImported == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      AppCompatTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise the cast throws ClassCastException even
      // though all children were found.
      return new ItemImportLocalFileBinding((ConstraintLayout) rootView, checkboxSelect, ivIcon,
          layoutTypesetting, tvDate, tvImported, tvSubTitle, tvTitle);
    }
    // id holds the value set just before the failed lookup; for example, if checkbox_select and
    // iv_icon are found but layout_typesetting is not, the message names layout_typesetting.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
