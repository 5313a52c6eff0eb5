/*
 * Holds typed references to the five required views of activity_feedback: the action bar, the
 * feedback text box, the submit button, a list and a SmartRefreshLayout. inflate inflates the
 * layout without attaching it and passes the root to bind, which looks each view up by id below
 * the root and either builds the binding or throws for the first id it cannot find.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.legado.app.R;
import io.legado.app.xnovel.work.ui.wigets.NovelActionBar;

public final class ActivityFeedbackBinding implements ViewBinding {
  /**
   * The root is a LinearLayout; bind casts it and getRoot returns it with that type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NovelActionBar actionBarView;

  @NonNull
  public final EditText feedbackContent;

  @NonNull
  public final TextView feedbackSubmit;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private ActivityFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull NovelActionBar actionBarView, @NonNull EditText feedbackContent,
      @NonNull TextView feedbackSubmit, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.actionBarView = actionBarView;
    this.feedbackContent = feedbackContent;
    this.feedbackSubmit = feedbackSubmit;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent for its layout params but not attached; when
    // attachToParent is true the view is added next, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block with id still holding the absent view's id.
    missingId: {
      id = R.id.action_bar_view;
      NovelActionBar actionBarView = ViewBindings.findChildViewById(rootView, id);
      if (actionBarView == null) {
        break missingId;
      }

      id = R.id.feedback_content;
      EditText feedbackContent = ViewBindings.findChildViewById(rootView, id);
      if (feedbackContent == null) {
        break missingId;
      }

      id = R.id.feedback_submit;
      TextView feedbackSubmit = ViewBindings.findChildViewById(rootView, id);
      if (feedbackSubmit == null) {
        break missingId;
      }

      // recycler_view is the same id the cache-manager layout uses; ids are looked up per root, so
      // the two do not clash.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      return new ActivityFeedbackBinding((LinearLayout) rootView, actionBarView, feedbackContent,
          feedbackSubmit, recyclerView, smartRefreshLayout);
    }
    // getResourceName gives the full package:type/name form, which goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
