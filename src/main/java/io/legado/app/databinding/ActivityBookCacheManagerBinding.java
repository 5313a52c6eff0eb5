/*
 * Holds typed references to the three required views of activity_book_cache_manager. inflate
 * inflates the layout unattached and hands the root to bind; bind looks each view up by id among
 * the root's descendants and builds the binding, or fails on the first id it cannot find.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.legado.app.R;
import io.legado.app.xnovel.work.ui.wigets.NovelActionBar;

/**
 * Binds activity_book_cache_manager: the action bar, the list of cached books and the progress bar
 * shown while their sizes are measured.
 */
public final class ActivityBookCacheManagerBinding implements ViewBinding {
  /**
   * Private; callers get it through getRoot, which ViewBinding requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NovelActionBar actionBarView;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityBookCacheManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull NovelActionBar actionBarView, @NonNull ProgressBar loadingProgress,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.actionBarView = actionBarView;
    this.loadingProgress = loadingProgress;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookCacheManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookCacheManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still gives the root layout params from parent; the attach
    // itself happens just below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_book_cache_manager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookCacheManagerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it names the view that was absent.
      id = R.id.action_bar_view;
      NovelActionBar actionBarView = ViewBindings.findChildViewById(rootView, id);
      if (actionBarView == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; any other root type fails this cast.
      return new ActivityBookCacheManagerBinding((ConstraintLayout) rootView, actionBarView,
          loadingProgress, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the resource name of the first absent id, in lookup order.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
