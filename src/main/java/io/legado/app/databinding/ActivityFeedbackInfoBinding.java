/*
 * Wraps the views of the activity_feedback_info layout in one object, so callers reach them
 * through typed final fields instead of repeated lookups. Callers either inflate, which creates
 * the view tree and then hands it to bind, or call bind on a tree that was inflated elsewhere.
 * bind looks up each required view by ID and builds the instance only when all eight are found.
 * Otherwise it throws, so a constructed binding never holds a null view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.legado.app.R;
import io.legado.app.xnovel.work.ui.wigets.NovelActionBar;

/**
 * Instances do not change after construction: the root is private and exposed through getRoot, and
 * each descendant view is a public final field.
 */
public final class ActivityFeedbackInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NovelActionBar actionBarView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final RelativeLayout loadingLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textView42;

  @NonNull
  public final TextView textView43;

  @NonNull
  public final TextView textView56;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ActivityFeedbackInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull NovelActionBar actionBarView, @NonNull ConstraintLayout contentLayout,
      @NonNull ImageView imageView7, @NonNull RelativeLayout loadingLayout,
      @NonNull RecyclerView recyclerView, @NonNull TextView textView42,
      @NonNull TextView textView43, @NonNull TextView textView56) {
    this.rootView = rootView;
    this.actionBarView = actionBarView;
    this.contentLayout = contentLayout;
    this.imageView7 = imageView7;
    this.loadingLayout = loadingLayout;
    this.recyclerView = recyclerView;
    this.textView42 = textView42;
    this.textView43 = textView43;
    this.textView56 = textView56;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from the root's layout attributes.
    // Passing false keeps the root detached, so attaching is a separate step below.
    View root = inflater.inflate(R.layout.activity_feedback_info, parent, false);
    // attachToParent set to true needs a non-null parent, since addView is called on it directly;
    // the one-argument inflate passes null and false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its ID in id before searching. A break out of this labeled block
    // therefore leaves id holding the first missing view in the order shown, and later views are
    // not checked.
    missingId: {
      id = R.id.action_bar_view;
      NovelActionBar actionBarView = ViewBindings.findChildViewById(rootView, id);
      if (actionBarView == null) {
        break missingId;
      }

      id = R.id.content_layout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.loading_layout;
      RelativeLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
      if (loadingLayout == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textView42;
      TextView textView42 = ViewBindings.findChildViewById(rootView, id);
      if (textView42 == null) {
        break missingId;
      }

      id = R.id.textView43;
      TextView textView43 = ViewBindings.findChildViewById(rootView, id);
      if (textView43 == null) {
        break missingId;
      }

      id = R.id.textView56;
      TextView textView56 = ViewBindings.findChildViewById(rootView, id);
      if (textView56 == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // fails here with a ClassCastException instead of the missing-view error.
      return new ActivityFeedbackInfoBinding((ConstraintLayout) rootView, actionBarView,
          contentLayout, imageView7, loadingLayout, recyclerView, textView42, textView43, textView56
      );
    }
    // getResourceName turns the numeric ID back into its resource name, so a layout lacking
    // recycler_view yields a message ending in id/recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
