/*
 * Binds the novel_cell_fenzu layout: a RelativeLayout root holding an image and two text views,
 * title1 and title2. inflate inflates the layout and hands the root to bind. bind finds the three
 * children by id in order and throws with the name of the first missing one. On success, every
 * field refers into the tree that getRoot returns.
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

import io.legado.app.R;

/**
 * The constructor is private, so bind is the only way to obtain an instance.
 */
public final class NovelCellFenzuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  private NovelCellFenzuBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatImageView image,
      @NonNull TextView title1, @NonNull TextView title2) {
    this.rootView = rootView;
    this.image = image;
    this.title1 = title1;
    this.title2 = title2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelCellFenzuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelCellFenzuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root itself. When attachToParent
    // is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.novel_cell_fenzu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelCellFenzuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup so that a break leaves the id of the view that was not found.
      // If only title2 is missing, image and title1 pass and id ends as R.id.title2.
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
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

      // The root is cast to RelativeLayout only once all three views are found.
      return new NovelCellFenzuBinding((RelativeLayout) rootView, image, title1, title2);
    }
    // Turns the failing id into its resource name for the exception message. This call itself
    // throws if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
