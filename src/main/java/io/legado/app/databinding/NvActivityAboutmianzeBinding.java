/*
 * Binds a LinearLayout layout holding a NovelActionBar and one AppCompatTextView called content.
 * The inflate methods create the tree and pass it to bind. bind finds both children in order and
 * returns a binding only if neither is missing. Otherwise it throws with the name of the missing
 * ID.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.legado.app.R;
import io.legado.app.xnovel.work.ui.wigets.NovelActionBar;

/**
 * A view binding class for the layout R.layout.nv_activity_aboutmianze.
 */
public final class NvActivityAboutmianzeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NovelActionBar actionBarView;

  @NonNull
  public final AppCompatTextView content;

  private NvActivityAboutmianzeBinding(@NonNull LinearLayout rootView,
      @NonNull NovelActionBar actionBarView, @NonNull AppCompatTextView content) {
    this.rootView = rootView;
    this.actionBarView = actionBarView;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NvActivityAboutmianzeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NvActivityAboutmianzeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses parent for layout params only, because attach is false; the flag check
    // decides attachment.
    View root = inflater.inflate(R.layout.nv_activity_aboutmianze, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NvActivityAboutmianzeBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting its ID.
    int id;
    // If the action bar is found but content is not, id is R.id.content at the break, and that
    // name appears in the exception.
    missingId: {
      id = R.id.action_bar_view;
      NovelActionBar actionBarView = ViewBindings.findChildViewById(rootView, id);
      if (actionBarView == null) {
        break missingId;
      }

      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new NvActivityAboutmianzeBinding((LinearLayout) rootView, actionBarView, content);
    }
    // Turns the ID of the failed lookup into its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
