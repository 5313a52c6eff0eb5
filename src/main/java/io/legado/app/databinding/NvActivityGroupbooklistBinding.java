/*
 * Gives typed access to the action bar and list of nv_activity_groupbooklist. inflate creates the
 * layout and passes its root to bind. bind finds action_bar_view and then recyclerview by id and
 * throws, naming the first one that is absent, so a returned binding always holds both. The root
 * is cast to LinearLayout.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.legado.app.R;
import io.legado.app.xnovel.work.ui.wigets.NovelActionBar;

/**
 * Binds nv_activity_groupbooklist: the action bar and the list of the group's books.
 */
public final class NvActivityGroupbooklistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NovelActionBar actionBarView;

  @NonNull
  public final RecyclerView recyclerview;

  private NvActivityGroupbooklistBinding(@NonNull LinearLayout rootView,
      @NonNull NovelActionBar actionBarView, @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.actionBarView = actionBarView;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NvActivityGroupbooklistBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes are not turned into layout params, and the
    // root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NvActivityGroupbooklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true the root is added by hand, so a non-null parent is needed.
    View root = inflater.inflate(R.layout.nv_activity_groupbooklist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NvActivityGroupbooklistBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its id before searching, so the error below reports the view that was
    // missing.
    missingId: {
      id = R.id.action_bar_view;
      NovelActionBar actionBarView = ViewBindings.findChildViewById(rootView, id);
      if (actionBarView == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      return new NvActivityGroupbooklistBinding((LinearLayout) rootView, actionBarView,
          recyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
