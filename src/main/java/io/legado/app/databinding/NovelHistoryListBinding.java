/*
 * Gives typed access to the views of the novel_history_list layout: a RecyclerView and a
 * NovelActionBar under a LinearLayout root. Both inflate overloads pass the inflated root to bind.
 * bind looks up each required child by ID, checking the list before the action bar, and builds the
 * binding only when both are found. If either is absent, bind throws and names the first ID that
 * failed.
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

public final class NovelHistoryListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final NovelActionBar titleBarView;

  /**
   * The constructor is private, so every instance comes from bind, and bind has already confirmed
   * that each child view is non-null.
   */
  private NovelHistoryListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull NovelActionBar titleBarView) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.titleBarView = titleBarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelHistoryListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelHistoryListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root's layout parameters be resolved against it. Passing false makes
    // inflate return the layout root rather than parent, so attaching is done by hand below.
    View root = inflater.inflate(R.layout.novel_history_list, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelHistoryListBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      NovelActionBar titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      // The inflated root must really be a LinearLayout; any other root class makes this cast
      // throw ClassCastException.
      return new NovelHistoryListBinding((LinearLayout) rootView, recyclerview, titleBarView);
    }
    // id still holds the lookup that failed. For example, if recyclerview is found but
    // title_bar_view is not, the message carries the full resource name of title_bar_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
