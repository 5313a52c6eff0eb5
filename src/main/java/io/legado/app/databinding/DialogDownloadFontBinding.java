/*
 * Wraps the dialog_download_font layout, giving typed access to an arrow ImageView, an inner
 * LinearLayout, a RecyclerView and a list title TextView under a RelativeLayout root. Inflation
 * delegates to bind. bind resolves the four children in ID order and throws on the first one it
 * cannot find, so a returned binding always has all four.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.legado.app.R;

public final class DialogDownloadFontBinding implements ViewBinding {
  /**
   * The outer RelativeLayout, which is the view getRoot returns.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivArrowIcon;

  /**
   * A child found by the ID layout_root, not the binding's root; getRoot returns the
   * RelativeLayout, not this view.
   */
  @NonNull
  public final LinearLayout layoutRoot;

  @NonNull
  public final RecyclerView rvDownloadFont;

  @NonNull
  public final TextView tvListTitle;

  private DialogDownloadFontBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivArrowIcon, @NonNull LinearLayout layoutRoot,
      @NonNull RecyclerView rvDownloadFont, @NonNull TextView tvListTitle) {
    this.rootView = rootView;
    this.ivArrowIcon = ivArrowIcon;
    this.layoutRoot = layoutRoot;
    this.rvDownloadFont = rvDownloadFont;
    this.tvListTitle = tvListTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadFontBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means default layout params are used until the caller attaches the root somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadFontBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Adding to the parent by hand afterwards, instead of passing true, keeps root as the inflated
    // layout and not the parent.
    View root = inflater.inflate(R.layout.dialog_download_font, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadFontBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup so the error path below can report which one was
    // missing.
    missingId: {
      id = R.id.iv_arrow_icon;
      ImageView ivArrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowIcon == null) {
        break missingId;
      }

      id = R.id.layout_root;
      LinearLayout layoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutRoot == null) {
        break missingId;
      }

      id = R.id.rv_download_font;
      RecyclerView rvDownloadFont = ViewBindings.findChildViewById(rootView, id);
      if (rvDownloadFont == null) {
        break missingId;
      }

      id = R.id.tv_list_title;
      TextView tvListTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvListTitle == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout; layoutRoot is a separate LinearLayout found among its
      // children.
      return new DialogDownloadFontBinding((RelativeLayout) rootView, ivArrowIcon, layoutRoot,
          rvDownloadFont, tvListTitle);
    }
    // Example: if iv_arrow_icon is absent, the block ends at its first check and the message names
    // iv_arrow_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
