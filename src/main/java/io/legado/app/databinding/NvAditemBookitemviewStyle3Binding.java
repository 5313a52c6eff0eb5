/*
 * Binds the nv_aditem_bookitemview_style3 layout to final typed fields: a RelativeLayout root with
 * an image, an option checkbox image, a score label and three text lines. inflate builds the tree,
 * and bind verifies that all six children exist before constructing the holder. getRoot returns
 * the root for insertion into a list or container. Because the constructor is private, every
 * instance comes through bind with all fields non-null.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kproduce.roundcorners.RoundTextView;

import io.legado.app.R;

public final class NvAditemBookitemviewStyle3Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatImageView optionCheckbox;

  @NonNull
  public final RoundTextView score;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title3;

  private NvAditemBookitemviewStyle3Binding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView image, @NonNull AppCompatImageView optionCheckbox,
      @NonNull RoundTextView score, @NonNull TextView title1, @NonNull TextView title2,
      @NonNull TextView title3) {
    this.rootView = rootView;
    this.image = image;
    this.optionCheckbox = optionCheckbox;
    this.score = score;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NvAditemBookitemviewStyle3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NvAditemBookitemviewStyle3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the root take layout parameters from the container.
    // Attachment is left to the addView below, which runs only when attachToParent is true.
    View root = inflater.inflate(R.layout.nv_aditem_bookitemview_style3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NvAditemBookitemviewStyle3Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Six lookups run in a fixed order: image, option_checkbox, score, title1, title2, title3. The
    // first null stops the rest, so a layout lacking both score and title3 reports only score.
    missingId: {
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.option_checkbox;
      AppCompatImageView optionCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (optionCheckbox == null) {
        break missingId;
      }

      id = R.id.score;
      RoundTextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title3;
      TextView title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout; a root of a different type throws ClassCastException
      // instead of the missing-view error.
      return new NvAditemBookitemviewStyle3Binding((RelativeLayout) rootView, image, optionCheckbox,
          score, title1, title2, title3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
