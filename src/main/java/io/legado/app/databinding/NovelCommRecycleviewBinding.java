/*
 * Binds the novel_comm_recycleview layout: a RelativeLayout root containing a BookLoadingView, a
 * RecyclerView and a SmartRefreshLayout. inflate inflates the layout and hands the root to bind.
 * bind looks up loadingView, recyclerview and smart_refresh_layout in that order by searching the
 * root's view tree. It throws on the first one it cannot find, so a returned holder has all three
 * fields set and tied to the same root.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.legado.app.R;
import io.legado.app.ui.widget.BookLoadingView;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class NovelCommRecycleviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BookLoadingView loadingView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private NovelCommRecycleviewBinding(@NonNull RelativeLayout rootView,
      @NonNull BookLoadingView loadingView, @NonNull RecyclerView recyclerview,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.recyclerview = recyclerview;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelCommRecycleviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root has no container layout params and is left detached
    // for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelCommRecycleviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned View is the layout root, not the parent. parent must
    // be non-null if attachToParent is true, because addView is then called on it.
    View root = inflater.inflate(R.layout.novel_comm_recycleview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelCommRecycleviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Storing id before each lookup means a break reports the failing view. If recyclerview were
      // missing, loadingView would already have passed and id would be R.id.recyclerview.
      id = R.id.loadingView;
      BookLoadingView loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all three lookups succeed, so a wrong root
      // type surfaces only when no view is missing.
      return new NovelCommRecycleviewBinding((RelativeLayout) rootView, loadingView, recyclerview,
          smartRefreshLayout);
    }
    // Converts the id to its resource entry name for the message. The conversion itself throws if
    // the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here stops a holder with a null view from reaching code that uses the refresh layout
    // or list.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
