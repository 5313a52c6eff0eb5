/*
 * Binds the dialog_bookitemmoresetting layout, a RelativeLayout root, to fourteen child views:
 * eight image buttons whose ids start with ib_, an image view, a nested RelativeLayout exposed as
 * info, and four text views. inflate creates the tree and passes it to bind, which looks up each
 * id in a fixed order and builds the binding only when all are present. The first absent id is
 * reported through a NullPointerException carrying its resource name. The same views are then read
 * through the public final fields for the binding's lifetime.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.legado.app.R;

public final class DialogBookitemmoresettingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView cancel;

  @NonNull
  public final AppCompatImageButton ibClear;

  @NonNull
  public final AppCompatImageButton ibComment;

  @NonNull
  public final AppCompatImageButton ibDelete;

  @NonNull
  public final AppCompatImageButton ibDownload;

  @NonNull
  public final AppCompatImageButton ibMark;

  @NonNull
  public final AppCompatImageButton ibMove;

  @NonNull
  public final AppCompatImageButton ibShare;

  @NonNull
  public final AppCompatImageButton ibTop;

  @NonNull
  public final AppCompatImageView image;

  /**
   * A nested RelativeLayout distinct from the root returned by getRoot; both share the
   * RelativeLayout type.
   */
  @NonNull
  public final RelativeLayout info;

  @NonNull
  public final AppCompatTextView subTitle;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView tvTop;

  /**
   * Private, so instances come only from bind, after all fourteen lookups have succeeded.
   */
  private DialogBookitemmoresettingBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView cancel, @NonNull AppCompatImageButton ibClear,
      @NonNull AppCompatImageButton ibComment, @NonNull AppCompatImageButton ibDelete,
      @NonNull AppCompatImageButton ibDownload, @NonNull AppCompatImageButton ibMark,
      @NonNull AppCompatImageButton ibMove, @NonNull AppCompatImageButton ibShare,
      @NonNull AppCompatImageButton ibTop, @NonNull AppCompatImageView image,
      @NonNull RelativeLayout info, @NonNull AppCompatTextView subTitle,
      @NonNull AppCompatTextView title, @NonNull AppCompatTextView tvTop) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.ibClear = ibClear;
    this.ibComment = ibComment;
    this.ibDelete = ibDelete;
    this.ibDownload = ibDownload;
    this.ibMark = ibMark;
    this.ibMove = ibMove;
    this.ibShare = ibShare;
    this.ibTop = ibTop;
    this.image = image;
    this.info = info;
    this.subTitle = subTitle;
    this.title = title;
    this.tvTop = tvTop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBookitemmoresettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a container, so the root is detached and has no parent layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBookitemmoresettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below; when attachToParent is true parent must not be null.
    View root = inflater.inflate(R.layout.dialog_bookitemmoresetting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBookitemmoresettingBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block with id set to the first view that was not found.
    missingId: {
      // R.id.cancel is also looked up by other bindings, but each lookup is confined to this root,
      // so ids shared across layouts do not collide.
      id = R.id.cancel;
      AppCompatTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.ib_clear;
      // The eight image-button lookups run in the order clear, comment, delete, download, mark,
      // move, share, top, which decides which id an error reports.
      AppCompatImageButton ibClear = ViewBindings.findChildViewById(rootView, id);
      if (ibClear == null) {
        break missingId;
      }

      id = R.id.ib_comment;
      AppCompatImageButton ibComment = ViewBindings.findChildViewById(rootView, id);
      if (ibComment == null) {
        break missingId;
      }

      id = R.id.ib_delete;
      AppCompatImageButton ibDelete = ViewBindings.findChildViewById(rootView, id);
      if (ibDelete == null) {
        break missingId;
      }

      id = R.id.ib_download;
      AppCompatImageButton ibDownload = ViewBindings.findChildViewById(rootView, id);
      if (ibDownload == null) {
        break missingId;
      }

      id = R.id.ib_mark;
      AppCompatImageButton ibMark = ViewBindings.findChildViewById(rootView, id);
      if (ibMark == null) {
        break missingId;
      }

      id = R.id.ib_move;
      AppCompatImageButton ibMove = ViewBindings.findChildViewById(rootView, id);
      if (ibMove == null) {
        break missingId;
      }

      id = R.id.ib_share;
      AppCompatImageButton ibShare = ViewBindings.findChildViewById(rootView, id);
      if (ibShare == null) {
        break missingId;
      }

      id = R.id.ib_top;
      AppCompatImageButton ibTop = ViewBindings.findChildViewById(rootView, id);
      if (ibTop == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.info;
      // Assigned to RelativeLayout, so a view of another class under the info id throws
      // ClassCastException instead of reaching the missing-id report.
      RelativeLayout info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.sub_title;
      AppCompatTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_top;
      AppCompatTextView tvTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTop == null) {
        break missingId;
      }

      // Argument order matches the constructor's parameter order, which is also the lookup order;
      // the cast requires a RelativeLayout root.
      return new DialogBookitemmoresettingBinding((RelativeLayout) rootView, cancel, ibClear,
          ibComment, ibDelete, ibDownload, ibMark, ibMove, ibShare, ibTop, image, info, subTitle,
          title, tvTop);
    }
    // If ib_share and tv_top are both absent, the message names ib_share, the eighth lookup,
    // before tv_top, the fourteenth.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
