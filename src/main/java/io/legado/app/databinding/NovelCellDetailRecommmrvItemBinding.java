/*
 * Binds the three views of the novel_cell_detail_recommmrv_item layout under a LinearLayout root:
 * an image, a title text and a rounded score text. inflate creates the layout and passes the root
 * to bind. bind looks up image, title and tv_score in that order and throws on the first one that
 * is missing, so a returned holder always has every field set.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kproduce.roundcorners.RoundTextView;

import io.legado.app.R;

/**
 * Only bind creates instances, because the constructor is private.
 */
public final class NovelCellDetailRecommmrvItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final RoundTextView tvScore;

  private NovelCellDetailRecommmrvItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView image, @NonNull AppCompatTextView title,
      @NonNull RoundTextView tvScore) {
    this.rootView = rootView;
    this.image = image;
    this.title = title;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelCellDetailRecommmrvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelCellDetailRecommmrvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params because attachToRoot is false. Attaching
    // happens in the next step, which requires a non-null parent.
    View root = inflater.inflate(R.layout.novel_cell_detail_recommmrv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelCellDetailRecommmrvItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Assigning id before each lookup lets the code after the block report exactly which view
      // was absent. For example, a missing title leaves id equal to R.id.title.
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_score;
      RoundTextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three lookups succeed, so a wrong root
      // type gives ClassCastException only when no view is missing.
      return new NovelCellDetailRecommmrvItemBinding((LinearLayout) rootView, image, title,
          tvScore);
    }
    // Builds a message with the resource entry name of the failing id. getResourceName throws if
    // the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
