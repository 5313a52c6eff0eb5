/*
 * Wraps the item_read_style_novel layout: a RelativeLayout root holding a CircleImageView and an
 * AppCompatImageView, exposed as fields. inflate builds the view and hands it to bind. bind
 * requires both children and throws a NullPointerException naming the first missing id.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.legado.app.R;
import io.legado.app.ui.widget.image.CircleImageView;

public final class ItemReadStyleNovelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivStyle;

  /**
   * Typed as an AppCompatImageView; bind's lookup for tv_sel expects that view type.
   */
  @NonNull
  public final AppCompatImageView tvSel;

  private ItemReadStyleNovelBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivStyle, @NonNull AppCompatImageView tvSel) {
    this.rootView = rootView;
    this.ivStyle = ivStyle;
    this.tvSel = tvSel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReadStyleNovelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReadStyleNovelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root LayoutParams from parent without
    // adding it; the add below needs a non-null parent.
    View root = inflater.inflate(R.layout.item_read_style_novel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReadStyleNovelBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // iv_style is checked first, so if both children are missing the error names iv_style.
    missingId: {
      id = R.id.iv_style;
      CircleImageView ivStyle = ViewBindings.findChildViewById(rootView, id);
      if (ivStyle == null) {
        break missingId;
      }

      id = R.id.tv_sel;
      AppCompatImageView tvSel = ViewBindings.findChildViewById(rootView, id);
      if (tvSel == null) {
        break missingId;
      }

      // Requires a RelativeLayout root, or the cast throws ClassCastException.
      return new ItemReadStyleNovelBinding((RelativeLayout) rootView, ivStyle, tvSel);
    }
    // id is the one whose lookup just returned null; for example, with iv_style present and tv_sel
    // absent, id is R.id.tv_sel.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
