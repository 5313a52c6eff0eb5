/*
 * Binds an action bar layout: a RelativeLayout root with left and right image buttons, a
 * right-side text action and a title. inflate loads the layout, attaches it to a parent only on
 * request, and passes the root to bind. bind looks up the four children in a fixed order and
 * throws naming the first ID it cannot find, so a returned instance always holds all four views.
 * The two buttons are image buttons while the right text and title are text views, so they take
 * different setters.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.legado.app.R;

public final class NovelActionbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Left and right image buttons are found by separate IDs and both are required, even when a
   * screen shows only one.
   */
  @NonNull
  public final AppCompatImageButton actionLeft;

  @NonNull
  public final AppCompatImageButton actionRight;

  /**
   * Text action on the right side, distinct from the right image button; both are always bound.
   */
  @NonNull
  public final AppCompatTextView actionRightText;

  @NonNull
  public final AppCompatTextView actionTitle;

  private NovelActionbarBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageButton actionLeft, @NonNull AppCompatImageButton actionRight,
      @NonNull AppCompatTextView actionRightText, @NonNull AppCompatTextView actionTitle) {
    this.rootView = rootView;
    this.actionLeft = actionLeft;
    this.actionRight = actionRight;
    this.actionRightText = actionRightText;
    this.actionTitle = actionTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelActionbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching; the parent, if given, only decides the
    // LayoutParams type of the root.
    View root = inflater.inflate(R.layout.novel_actionbar, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelActionbarBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by its ID.
    int id;
    // Breaking out of this block jumps to the throw with id naming the child that was not found.
    missingId: {
      id = R.id.action_left;
      AppCompatImageButton actionLeft = ViewBindings.findChildViewById(rootView, id);
      if (actionLeft == null) {
        break missingId;
      }

      id = R.id.action_right;
      AppCompatImageButton actionRight = ViewBindings.findChildViewById(rootView, id);
      if (actionRight == null) {
        break missingId;
      }

      id = R.id.action_right_text;
      AppCompatTextView actionRightText = ViewBindings.findChildViewById(rootView, id);
      if (actionRightText == null) {
        break missingId;
      }

      id = R.id.action_title;
      AppCompatTextView actionTitle = ViewBindings.findChildViewById(rootView, id);
      if (actionTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout, even when all four children
      // exist.
      return new NovelActionbarBinding((RelativeLayout) rootView, actionLeft, actionRight,
          actionRightText, actionTitle);
    }
    // For example, if action_left and action_right are found but action_right_text is not, id is
    // R.id.action_right_text and action_title is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
