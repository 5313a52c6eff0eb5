/*
 * Binds sj_sort_select_layout: a RelativeLayout root with three required RelativeLayout children,
 * fetched by bind in a fixed order. The first absent child aborts binding with a
 * NullPointerException naming it; when all are found they become public final fields, and the root
 * stays available through getRoot. The two inflate overloads differ only in whether a parent is
 * given and whether the new view is added to it.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.legado.app.R;

@SuppressWarnings("deprecation")
public final class SjSortSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout cancel;

  @NonNull
  public final RelativeLayout tvSortRead;

  @NonNull
  public final RelativeLayout tvSortUpdate;

  private SjSortSelectLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cancel, @NonNull RelativeLayout tvSortRead,
      @NonNull RelativeLayout tvSortUpdate) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.tvSortRead = tvSortRead;
    this.tvSortUpdate = tvSortUpdate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SjSortSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SjSortSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false as the last argument applies parent's layout params without attaching;
    // the attach step follows and requires parent to be non-null.
    View root = inflater.inflate(R.layout.sj_sort_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SjSortSelectLayoutBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the error names the missing view.
    int id;
    missingId: {
      id = R.id.cancel;
      RelativeLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.tv_sort_read;
      RelativeLayout tvSortRead = ViewBindings.findChildViewById(rootView, id);
      if (tvSortRead == null) {
        break missingId;
      }

      id = R.id.tv_sort_update;
      RelativeLayout tvSortUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvSortUpdate == null) {
        break missingId;
      }

      // The cast requires the root of the bound view to be a RelativeLayout; any other type raises
      // ClassCastException.
      return new SjSortSelectLayoutBinding((RelativeLayout) rootView, cancel, tvSortRead,
          tvSortUpdate);
    }
    // Reached only through a break, when id holds the ID of the first child not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
