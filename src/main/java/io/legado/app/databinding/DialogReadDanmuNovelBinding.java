/*
 * Holds the two required views of dialog_read_danmu_novel: inflate inflates the layout unattached
 * and hands the root to bind, which finds dm_edit then dm_send below the root and throws for the
 * first one absent.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.legado.app.R;

/**
 * Binds dialog_read_danmu_novel: the danmu input box and its send button over a full-screen root.
 */
public final class DialogReadDanmuNovelBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so the layout's root must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatEditText dmEdit;

  @NonNull
  public final TextView dmSend;

  private DialogReadDanmuNovelBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatEditText dmEdit, @NonNull TextView dmSend) {
    this.rootView = rootView;
    this.dmEdit = dmEdit;
    this.dmSend = dmSend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReadDanmuNovelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReadDanmuNovelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false here; the explicit addView below does the attaching and needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_read_danmu_novel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReadDanmuNovelBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first, so a layout lacking both views reports dm_edit.
      id = R.id.dm_edit;
      AppCompatEditText dmEdit = ViewBindings.findChildViewById(rootView, id);
      if (dmEdit == null) {
        break missingId;
      }

      id = R.id.dm_send;
      TextView dmSend = ViewBindings.findChildViewById(rootView, id);
      if (dmSend == null) {
        break missingId;
      }

      // Reached only when both views were found.
      return new DialogReadDanmuNovelBinding((RelativeLayout) rootView, dmEdit, dmSend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException names the absent id by resource name, as the other bindings do.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
