/*
 * Exposes the novel_movetogroupactivity layout as typed fields: a NovelActionBar, an
 * AppCompatTextView named groupNew, and a RecyclerView, all under a LinearLayout root. Callers
 * obtain a binding either by inflating the layout or by passing an existing root to bind. Both
 * paths end in bind, which resolves action_bar_view, then group_new, then recyclerview. The
 * binding exists only if all three resolve; otherwise a NullPointerException names the first
 * absent ID.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.legado.app.R;
import io.legado.app.xnovel.work.ui.wigets.NovelActionBar;

public final class NovelMovetogroupactivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NovelActionBar actionBarView;

  @NonNull
  public final AppCompatTextView groupNew;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * The constructor is private so that each field is set only from views that bind has already
   * checked for null.
   */
  private NovelMovetogroupactivityBinding(@NonNull LinearLayout rootView,
      @NonNull NovelActionBar actionBarView, @NonNull AppCompatTextView groupNew,
      @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.actionBarView = actionBarView;
    this.groupNew = groupNew;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelMovetogroupactivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelMovetogroupactivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters here, since attachToRoot is false; the
    // explicit addView below handles attaching.
    View root = inflater.inflate(R.layout.novel_movetogroupactivity, parent, false);
    // This requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelMovetogroupactivityBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block so its ID can be reported.
    int id;
    // If, say, group_new is missing, the break leaves id set to group_new and the recyclerview
    // lookup is never tried.
    missingId: {
      id = R.id.action_bar_view;
      NovelActionBar actionBarView = ViewBindings.findChildViewById(rootView, id);
      if (actionBarView == null) {
        break missingId;
      }

      id = R.id.group_new;
      // The generic return of findChildViewById is cast to AppCompatTextView, so a different view
      // class under group_new fails with ClassCastException instead of breaking out.
      AppCompatTextView groupNew = ViewBindings.findChildViewById(rootView, id);
      if (groupNew == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new NovelMovetogroupactivityBinding((LinearLayout) rootView, actionBarView, groupNew,
          recyclerview);
    }
    // The ID recorded at the failed step becomes a full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
