/*
 * Binds a layout rooted in a RelativeLayout with five TextViews, whose field names follow their
 * ids textView36 to textView40. The inflate overloads produce the root view and pass it to bind.
 * bind looks the five up in ascending order and throws NullPointerException naming the first
 * missing id; otherwise it builds the binding around them.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.legado.app.R;

public final class DownloadBookDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names repeat their ids exactly; bind searches for R.id.textView36 through
   * R.id.textView40, one per field.
   */
  @NonNull
  public final TextView textView36;

  @NonNull
  public final TextView textView37;

  @NonNull
  public final TextView textView38;

  @NonNull
  public final TextView textView39;

  @NonNull
  public final TextView textView40;

  /**
   * Private; the only caller is bind, which passes the five views in ascending id order after each
   * was found.
   */
  private DownloadBookDialogLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView textView36, @NonNull TextView textView37, @NonNull TextView textView38,
      @NonNull TextView textView39, @NonNull TextView textView40) {
    this.rootView = rootView;
    this.textView36 = textView36;
    this.textView37 = textView37;
    this.textView38 = textView38;
    this.textView39 = textView39;
    this.textView40 = textView40;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DownloadBookDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and root layout params are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DownloadBookDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached in every case, so root is this layout's RelativeLayout. A given parent
    // is used only for layout params.
    View root = inflater.inflate(R.layout.download_book_dialog_layout, parent, false);
    // Attaching is done here by hand; attachToParent true with a null parent throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DownloadBookDialogLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before searching, so a break leaves the missing one in id. For
    // example, if textView36 to textView38 resolve and textView39 does not, the message names
    // textView39 and textView40 is never looked up.
    missingId: {
      id = R.id.textView36;
      TextView textView36 = ViewBindings.findChildViewById(rootView, id);
      if (textView36 == null) {
        break missingId;
      }

      id = R.id.textView37;
      TextView textView37 = ViewBindings.findChildViewById(rootView, id);
      if (textView37 == null) {
        break missingId;
      }

      id = R.id.textView38;
      TextView textView38 = ViewBindings.findChildViewById(rootView, id);
      if (textView38 == null) {
        break missingId;
      }

      id = R.id.textView39;
      TextView textView39 = ViewBindings.findChildViewById(rootView, id);
      if (textView39 == null) {
        break missingId;
      }

      id = R.id.textView40;
      TextView textView40 = ViewBindings.findChildViewById(rootView, id);
      if (textView40 == null) {
        break missingId;
      }

      // A root of another class makes this cast throw ClassCastException.
      return new DownloadBookDialogLayoutBinding((RelativeLayout) rootView, textView36, textView37,
          textView38, textView39, textView40);
    }
    // Reached only after a break; getResourceName turns the numeric id into its readable
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
