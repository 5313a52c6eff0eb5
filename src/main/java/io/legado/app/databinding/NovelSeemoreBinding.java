/*
 * Provides typed fields for the novel_seemore layout: a NovelActionBar, a ProgressBar and a
 * RecyclerView under a LinearLayout root. Inflation and binding both end in bind. bind resolves
 * action_bar_view, loading_progress and recyclerview in turn and constructs the binding only when
 * all three exist; otherwise a NullPointerException names the first absent ID.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.legado.app.R;
import io.legado.app.xnovel.work.ui.wigets.NovelActionBar;

public final class NovelSeemoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NovelActionBar actionBarView;

  @NonNull
  public final ProgressBar loadingProgress;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * The constructor is private, so every field is set from a view that bind has already found to
   * be non-null.
   */
  private NovelSeemoreBinding(@NonNull LinearLayout rootView,
      @NonNull NovelActionBar actionBarView, @NonNull ProgressBar loadingProgress,
      @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.actionBarView = actionBarView;
    this.loadingProgress = loadingProgress;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelSeemoreBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload gives no parent, so the root is returned detached and without layout
    // parameters resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelSeemoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is passed false so that it returns the layout root rather than parent; attaching, if
    // requested, happens separately below.
    View root = inflater.inflate(R.layout.novel_seemore, parent, false);
    // attachToParent set to true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelSeemoreBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block so its ID can be reported.
    int id;
    // The search halts at the first missing view. For example, if loading_progress is absent, id
    // stays loading_progress and recyclerview is never looked up.
    missingId: {
      id = R.id.action_bar_view;
      NovelActionBar actionBarView = ViewBindings.findChildViewById(rootView, id);
      if (actionBarView == null) {
        break missingId;
      }

      id = R.id.loading_progress;
      // The generic result is cast to ProgressBar, so a view of another class under
      // loading_progress throws ClassCastException rather than being reported as missing.
      ProgressBar loadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (loadingProgress == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // The inflated root must be a LinearLayout, or this cast fails.
      return new NovelSeemoreBinding((LinearLayout) rootView, actionBarView, loadingProgress,
          recyclerview);
    }
    // getResourceName turns the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
