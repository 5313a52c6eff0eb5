/*
 * Wraps the layout_last_read layout, exposing two images, two TextViews, a RoundTextView and the
 * root itself under a second name. inflate builds the view and ends in bind. bind looks up the
 * five children in order and stops at the first absent one, throwing a NullPointerException with
 * its id name. On success, every field of the binding is non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kproduce.roundcorners.RoundImageView;
import com.kproduce.roundcorners.RoundTextView;

import io.legado.app.R;

public final class LayoutLastReadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLastreadClose;

  @NonNull
  public final RoundImageView ivLastreadIcon;

  /**
   * Refers to the root view itself, taken by cast in bind rather than found by id.
   */
  @NonNull
  public final RelativeLayout rlLastread;

  @NonNull
  public final TextView tvLastreadBookname;

  @NonNull
  public final TextView tvLastreadChapterIndex;

  @NonNull
  public final RoundTextView tvLastreadGoto;

  /**
   * Reached only from bind, with every child already checked for null.
   */
  private LayoutLastReadBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLastreadClose, @NonNull RoundImageView ivLastreadIcon,
      @NonNull RelativeLayout rlLastread, @NonNull TextView tvLastreadBookname,
      @NonNull TextView tvLastreadChapterIndex, @NonNull RoundTextView tvLastreadGoto) {
    this.rootView = rootView;
    this.ivLastreadClose = ivLastreadClose;
    this.ivLastreadIcon = ivLastreadIcon;
    this.rlLastread = rlLastread;
    this.tvLastreadBookname = tvLastreadBookname;
    this.tvLastreadChapterIndex = tvLastreadChapterIndex;
    this.tvLastreadGoto = tvLastreadGoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLastReadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLastReadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so LayoutParams still come from parent; the add below runs only when
    // attachToParent is true, and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_last_read, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLastReadBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.iv_lastread_close;
      ImageView ivLastreadClose = ViewBindings.findChildViewById(rootView, id);
      if (ivLastreadClose == null) {
        break missingId;
      }

      id = R.id.iv_lastread_icon;
      RoundImageView ivLastreadIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLastreadIcon == null) {
        break missingId;
      }

      // No lookup: the root is reused as rlLastread, so the root must be a RelativeLayout or this
      // cast throws ClassCastException.
      RelativeLayout rlLastread = (RelativeLayout) rootView;

      id = R.id.tv_lastread_bookname;
      TextView tvLastreadBookname = ViewBindings.findChildViewById(rootView, id);
      if (tvLastreadBookname == null) {
        break missingId;
      }

      id = R.id.tv_lastread_chapter_index;
      TextView tvLastreadChapterIndex = ViewBindings.findChildViewById(rootView, id);
      if (tvLastreadChapterIndex == null) {
        break missingId;
      }

      id = R.id.tv_lastread_goto;
      RoundTextView tvLastreadGoto = ViewBindings.findChildViewById(rootView, id);
      if (tvLastreadGoto == null) {
        break missingId;
      }

      // The same root object is passed twice, as rootView and as rlLastread.
      return new LayoutLastReadBinding((RelativeLayout) rootView, ivLastreadClose, ivLastreadIcon,
          rlLastread, tvLastreadBookname, tvLastreadChapterIndex, tvLastreadGoto);
    }
    // For example, if the close and icon images are found but tv_lastread_bookname is absent, id
    // was last set to R.id.tv_lastread_bookname, and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
