/*
 * Binds the dialog_purebookmark layout: a title, an edit field for the content, a clear image, and
 * add and cancel rounded text views under a RelativeLayout root. inflate always routes through
 * bind, which resolves the five children in field order and builds the holder only when all are
 * found; otherwise the first absent id is reported in a NullPointerException. The holder does no
 * work of its own: text and listeners are set by whoever owns it, through the public final fields.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kproduce.roundcorners.RoundTextView;

import io.legado.app.R;

public final class DialogPurebookmarkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatEditText edtPurebookmarkContent;

  @NonNull
  public final ImageView ivPurebookmarkClear;

  @NonNull
  public final RoundTextView tvPurebookmarkAdd;

  @NonNull
  public final RoundTextView tvPurebookmarkCancel;

  @NonNull
  public final TextView tvPurebookmarkTitle;

  /**
   * tvPurebookmarkAdd and tvPurebookmarkCancel share a type, so the argument order here must match
   * the order bind passes them.
   */
  private DialogPurebookmarkBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatEditText edtPurebookmarkContent, @NonNull ImageView ivPurebookmarkClear,
      @NonNull RoundTextView tvPurebookmarkAdd, @NonNull RoundTextView tvPurebookmarkCancel,
      @NonNull TextView tvPurebookmarkTitle) {
    this.rootView = rootView;
    this.edtPurebookmarkContent = edtPurebookmarkContent;
    this.ivPurebookmarkClear = ivPurebookmarkClear;
    this.tvPurebookmarkAdd = tvPurebookmarkAdd;
    this.tvPurebookmarkCancel = tvPurebookmarkCancel;
    this.tvPurebookmarkTitle = tvPurebookmarkTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPurebookmarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPurebookmarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; attachment happens below and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_purebookmark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPurebookmarkBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order matters only for the error: if both the content field and the clear image are
      // missing, the content field's id is the one named.
      id = R.id.edt_purebookmark_content;
      AppCompatEditText edtPurebookmarkContent = ViewBindings.findChildViewById(rootView, id);
      if (edtPurebookmarkContent == null) {
        break missingId;
      }

      id = R.id.iv_purebookmark_clear;
      ImageView ivPurebookmarkClear = ViewBindings.findChildViewById(rootView, id);
      if (ivPurebookmarkClear == null) {
        break missingId;
      }

      id = R.id.tv_purebookmark_add;
      RoundTextView tvPurebookmarkAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvPurebookmarkAdd == null) {
        break missingId;
      }

      id = R.id.tv_purebookmark_cancel;
      RoundTextView tvPurebookmarkCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvPurebookmarkCancel == null) {
        break missingId;
      }

      id = R.id.tv_purebookmark_title;
      TextView tvPurebookmarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPurebookmarkTitle == null) {
        break missingId;
      }

      // The root is cast only after all five children are found, so a wrong root type shows up as
      // ClassCastException, not as a missing view.
      return new DialogPurebookmarkBinding((RelativeLayout) rootView, edtPurebookmarkContent,
          ivPurebookmarkClear, tvPurebookmarkAdd, tvPurebookmarkCancel, tvPurebookmarkTitle);
    }
    // The message is built from the resource name of the id held at the break, so it names the
    // layout entry rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
