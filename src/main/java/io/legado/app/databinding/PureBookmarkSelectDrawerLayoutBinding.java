/*
 * Wraps the pure_bookmark_select_drawer_layout layout, exposing a header RelativeLayout, a
 * FastScrollRecyclerView and three text views beneath a RelativeLayout root. bind looks up the
 * five children by id and also stores the root itself as rootLayoutView, so that field and getRoot
 * return the same object. The inflate overloads only produce a root and delegate to bind, which
 * throws on the first missing child.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.legado.app.R;
import io.legado.app.ui.widget.recycler.scroller.FastScrollRecyclerView;

public final class PureBookmarkSelectDrawerLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;
  
  @NonNull
  public final RelativeLayout rlHeader;
  
  /**
   * Same instance as rootView, assigned by a cast in bind instead of a lookup.
   */
  @NonNull
  public final RelativeLayout rootLayoutView;
  
  @NonNull
  public final FastScrollRecyclerView rvBookmarkList;
  
  @NonNull
  public final TextView tvChapterShow;
  
  @NonNull
  public final TextView tvScrollTest;
  
  @NonNull
  public final TextView tvTitle;
  
  private PureBookmarkSelectDrawerLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rlHeader, @NonNull RelativeLayout rootLayoutView,
      @NonNull FastScrollRecyclerView rvBookmarkList, @NonNull TextView tvChapterShow,
      @NonNull TextView tvScrollTest, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.rlHeader = rlHeader;
    this.rootLayoutView = rootLayoutView;
    this.rvBookmarkList = rvBookmarkList;
    this.tvChapterShow = tvChapterShow;
    this.tvScrollTest = tvScrollTest;
    this.tvTitle = tvTitle;
  }
  
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
  
  /**
   * Parentless inflation: the root keeps no LayoutParams from its XML and is not attached
   * anywhere.
   */
  @NonNull
  public static PureBookmarkSelectDrawerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static PureBookmarkSelectDrawerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.pure_bookmark_select_drawer_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static PureBookmarkSelectDrawerLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }
      
      // The root is reused here with no id lookup, so id is not updated and this step can never
      // trigger the missing-view branch; a root that is not a RelativeLayout throws
      // ClassCastException.
      RelativeLayout rootLayoutView = (RelativeLayout) rootView;

      // From here id moves on to rv_bookmark_list, so a failure after this point reports one of
      // the remaining four ids, never rl_header.
      id = R.id.rv_bookmark_list;
      FastScrollRecyclerView rvBookmarkList = ViewBindings.findChildViewById(rootView, id);
      if (rvBookmarkList == null) {
        break missingId;
      }
      
      id = R.id.tv_chapter_show;
      TextView tvChapterShow = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterShow == null) {
        break missingId;
      }
      
      id = R.id.tv_scroll_test;
      TextView tvScrollTest = ViewBindings.findChildViewById(rootView, id);
      if (tvScrollTest == null) {
        break missingId;
      }
      
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }
      
      return new PureBookmarkSelectDrawerLayoutBinding((RelativeLayout) rootView, rlHeader,
          rootLayoutView, rvBookmarkList, tvChapterShow, tvScrollTest, tvTitle);
    }
    // Reached only through a break, with id left at the failed lookup, for example tv_scroll_test
    // when the list and tv_chapter_show exist but it does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
