/*
 * Wraps the item_font_download layout, giving typed access to eight children under a
 * RelativeLayout root: an image, a progress bar, two nested RelativeLayouts and four TextViews.
 * Callers inflate through inflate, which ends in bind, or call bind on an existing root. bind
 * checks the children in a fixed order and stops at the first absent one. It throws a
 * NullPointerException naming that id, so a returned binding never has a null field.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.legado.app.R;

public final class ItemFontDownloadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFontIsuse;

  @NonNull
  public final ProgressBar pbFont;

  /**
   * This and rlFontHasnofile are distinct children found by id, not the root, although all three
   * are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout rlFontHasfile;

  @NonNull
  public final RelativeLayout rlFontHasnofile;

  @NonNull
  public final TextView tvFontFilesize;

  @NonNull
  public final TextView tvFontName;

  @NonNull
  public final TextView tvFontNotuse;

  @NonNull
  public final TextView tvFontStartDownload;

  /**
   * Private; bind is the only caller and passes only views it has already checked for null.
   */
  private ItemFontDownloadBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivFontIsuse, @NonNull ProgressBar pbFont,
      @NonNull RelativeLayout rlFontHasfile, @NonNull RelativeLayout rlFontHasnofile,
      @NonNull TextView tvFontFilesize, @NonNull TextView tvFontName,
      @NonNull TextView tvFontNotuse, @NonNull TextView tvFontStartDownload) {
    this.rootView = rootView;
    this.ivFontIsuse = ivFontIsuse;
    this.pbFont = pbFont;
    this.rlFontHasfile = rlFontHasfile;
    this.rlFontHasnofile = rlFontHasnofile;
    this.tvFontFilesize = tvFontFilesize;
    this.tvFontName = tvFontName;
    this.tvFontNotuse = tvFontNotuse;
    this.tvFontStartDownload = tvFontStartDownload;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFontDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFontDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the parent only supplies LayoutParams for the root; the add below
    // runs only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_font_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFontDownloadBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // The order of checks decides which id the error names when several children are absent: the
    // first one in this sequence wins.
    missingId: {
      id = R.id.iv_font_isuse;
      ImageView ivFontIsuse = ViewBindings.findChildViewById(rootView, id);
      if (ivFontIsuse == null) {
        break missingId;
      }

      id = R.id.pb_font;
      ProgressBar pbFont = ViewBindings.findChildViewById(rootView, id);
      if (pbFont == null) {
        break missingId;
      }

      id = R.id.rl_font_hasfile;
      RelativeLayout rlFontHasfile = ViewBindings.findChildViewById(rootView, id);
      if (rlFontHasfile == null) {
        break missingId;
      }

      id = R.id.rl_font_hasnofile;
      RelativeLayout rlFontHasnofile = ViewBindings.findChildViewById(rootView, id);
      if (rlFontHasnofile == null) {
        break missingId;
      }

      id = R.id.tv_font_filesize;
      TextView tvFontFilesize = ViewBindings.findChildViewById(rootView, id);
      if (tvFontFilesize == null) {
        break missingId;
      }

      id = R.id.tv_font_name;
      TextView tvFontName = ViewBindings.findChildViewById(rootView, id);
      if (tvFontName == null) {
        break missingId;
      }

      id = R.id.tv_font_notuse;
      TextView tvFontNotuse = ViewBindings.findChildViewById(rootView, id);
      if (tvFontNotuse == null) {
        break missingId;
      }

      id = R.id.tv_font_start_download;
      TextView tvFontStartDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvFontStartDownload == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root; any other root type throws ClassCastException after
      // all eight lookups have passed.
      return new ItemFontDownloadBinding((RelativeLayout) rootView, ivFontIsuse, pbFont,
          rlFontHasfile, rlFontHasnofile, tvFontFilesize, tvFontName, tvFontNotuse,
          tvFontStartDownload);
    }
    // For example, if iv_font_isuse through tv_font_filesize are present but tv_font_name is
    // absent, id was last set to R.id.tv_font_name, so that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
