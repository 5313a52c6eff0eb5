/*
 * Binds one row of a notice list: a ConstraintLayout root holding a checkbox and three text views.
 * inflate loads the row layout, optionally adds it to a parent, and passes the root to bind. bind
 * fetches the four children by ID in a fixed order and stops at the first missing one, throwing
 * with that ID's resource name. A returned instance therefore always has every field set.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.legado.app.R;

public final class NoticationListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Checkbox of the row, the first child bind looks for, so it is the one reported if the layout
   * lacks it.
   */
  @NonNull
  public final AppCompatCheckBox optionCheckbox;

  /**
   * The three text views keep their resource IDs as field names; each is required and looked up in
   * the same order as declared.
   */
  @NonNull
  public final TextView textView46;

  @NonNull
  public final TextView textView47;

  @NonNull
  public final TextView textView48;

  private NoticationListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox optionCheckbox, @NonNull TextView textView46,
      @NonNull TextView textView47, @NonNull TextView textView48) {
    this.rootView = rootView;
    this.optionCheckbox = optionCheckbox;
    this.textView46 = textView46;
    this.textView47 = textView47;
    this.textView48 = textView48;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NoticationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoticationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the parent only shapes the layout params; when
    // attachToParent is true the parent must not be null for addView.
    View root = inflater.inflate(R.layout.notication_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoticationListItemBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by its ID.
    int id;
    // Any failed lookup breaks out here with id left at the ID that was missing.
    missingId: {
      id = R.id.option_checkbox;
      AppCompatCheckBox optionCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (optionCheckbox == null) {
        break missingId;
      }

      id = R.id.textView46;
      TextView textView46 = ViewBindings.findChildViewById(rootView, id);
      if (textView46 == null) {
        break missingId;
      }

      id = R.id.textView47;
      TextView textView47 = ViewBindings.findChildViewById(rootView, id);
      if (textView47 == null) {
        break missingId;
      }

      id = R.id.textView48;
      TextView textView48 = ViewBindings.findChildViewById(rootView, id);
      if (textView48 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new NoticationListItemBinding((ConstraintLayout) rootView, optionCheckbox, textView46,
          textView47, textView48);
    }
    // For example, if option_checkbox and textView46 are found but textView47 is not, the message
    // names textView47 and textView48 is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
