/*
 * Binds the nv_activity_welcome layout, whose ConstraintLayout root holds an image view and a
 * RoundTextView. inflate builds the tree and hands the root to bind. bind finds both views by id
 * in order and builds the binding, or throws with the first missing id's name.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kproduce.roundcorners.RoundTextView;

import io.legado.app.R;

public final class NvActivityWelcomeBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout, so bind only succeeds with a root of that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivImg;

  @NonNull
  public final RoundTextView textview;

  private NvActivityWelcomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivImg, @NonNull RoundTextView textview) {
    this.rootView = rootView;
    this.ivImg = ivImg;
    this.textview = textview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NvActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NvActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach off gives the root layout parameters for that parent; attaching
    // is left to addView.
    View root = inflater.inflate(R.layout.nv_activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NvActivityWelcomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.iv_img;
      AppCompatImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.textview;
      // The generic lookup is cast to RoundTextView at this assignment, so a different view class
      // under this id fails with ClassCastException.
      RoundTextView textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens only after both children were found.
      return new NvActivityWelcomeBinding((ConstraintLayout) rootView, ivImg, textview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
