/*
 * Holds typed references to the views of the nv_activity_bookcomment layout: an action bar, a
 * refresh layout with a RecyclerView, and a bottom RelativeLayout with an edit field and a send
 * image. inflate creates the layout and delegates to bind, which checks six ids in a fixed order.
 * It returns an instance with all fields set, or throws naming the first id that was not found.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.legado.app.R;
import io.legado.app.xnovel.work.ui.wigets.NovelActionBar;

public final class NvActivityBookcommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bottomComment;

  @NonNull
  public final AppCompatEditText edit;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final AppCompatImageView send;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final NovelActionBar titleBarView;

  /**
   * Private; reached only from bind once all six lookups returned views.
   */
  private NvActivityBookcommentBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bottomComment, @NonNull AppCompatEditText edit,
      @NonNull RecyclerView recyclerview, @NonNull AppCompatImageView send,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull NovelActionBar titleBarView) {
    this.rootView = rootView;
    this.bottomComment = bottomComment;
    this.edit = edit;
    this.recyclerview = recyclerview;
    this.send = send;
    this.smartRefreshLayout = smartRefreshLayout;
    this.titleBarView = titleBarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NvActivityBookcommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NvActivityBookcommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used for layout params but not attached here, so the inflated root is what bind
    // receives.
    View root = inflater.inflate(R.layout.nv_activity_bookcomment, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NvActivityBookcommentBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Example: with bottom_comment, edit and recyclerview present but send missing, the fourth
    // check breaks with id equal to R.id.send and the last two lookups are skipped.
    missingId: {
      id = R.id.bottom_comment;
      RelativeLayout bottomComment = ViewBindings.findChildViewById(rootView, id);
      if (bottomComment == null) {
        break missingId;
      }

      id = R.id.edit;
      AppCompatEditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.send;
      AppCompatImageView send = ViewBindings.findChildViewById(rootView, id);
      if (send == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      NovelActionBar titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new NvActivityBookcommentBinding((LinearLayout) rootView, bottomComment, edit,
          recyclerview, send, smartRefreshLayout, titleBarView);
    }
    // The id left by the break is turned into its resource name so the exception names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
