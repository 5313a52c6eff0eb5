/*
 * Builds a typed handle over the pure chapter list layout, which holds a chapter list and a
 * bookmark list, each with its own scroll button, plus current-chapter, refresh and loading views.
 * Either inflate overload loads the layout resource and hands its root to bind, or a caller passes
 * an already inflated root straight to bind. bind looks up every required child by ID and fails
 * fast on the first one absent, so a built instance always has all nineteen fields set. The
 * loading area is wrapped in its own nested binding rather than kept as a plain view.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kproduce.roundcorners.RoundTextView;

import io.legado.app.R;
import io.legado.app.ui.widget.recycler.scroller.FastScrollRecyclerView;

public final class LayoutPureChapterListViewBinding implements ViewBinding {
  /**
   * Root view given to bind, cast to RelativeLayout there and handed back unchanged by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout clRoot;

  /**
   * Nested binding for the loading area, built from the child with ID layout_loading; reach the
   * loading views through this object, not through findViewById on the root.
   */
  @NonNull
  public final NvCommPageloadingPureBinding layoutLoading;

  @NonNull
  public final RelativeLayout rlCurrentChapter;

  @NonNull
  public final RelativeLayout rlRefresh;

  @NonNull
  public final RelativeLayout rlScrollBottomUpBookmark;

  @NonNull
  public final RelativeLayout rlScrollBottomUpChapter;

  @NonNull
  public final LinearLayout rlSwitchBorder;

  /**
   * Bookmark list and chapter list below are separate FastScrollRecyclerView instances, each found
   * by its own ID, so adapters and scroll state are not shared between them.
   */
  @NonNull
  public final FastScrollRecyclerView rvBookmarkList;

  @NonNull
  public final FastScrollRecyclerView rvChapterList;

  @NonNull
  public final TextView sourceSelectShow;

  @NonNull
  public final TextView tvBookName;

  @NonNull
  public final AppCompatTextView tvCurrentChapter;

  @NonNull
  public final AppCompatTextView tvRefresh;

  @NonNull
  public final AppCompatTextView tvScrollBottomUpBookmark;

  @NonNull
  public final AppCompatTextView tvScrollBottomUpChapter;

  @NonNull
  public final RoundTextView tvShowBookmarkList;

  @NonNull
  public final RoundTextView tvShowChapterList;

  @NonNull
  public final View viewDivider;

  /**
   * Private so that bind is the only way to create an instance, which guarantees every field has
   * passed its null check; all fields are final and set once here.
   */
  private LayoutPureChapterListViewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout clRoot, @NonNull NvCommPageloadingPureBinding layoutLoading,
      @NonNull RelativeLayout rlCurrentChapter, @NonNull RelativeLayout rlRefresh,
      @NonNull RelativeLayout rlScrollBottomUpBookmark,
      @NonNull RelativeLayout rlScrollBottomUpChapter, @NonNull LinearLayout rlSwitchBorder,
      @NonNull FastScrollRecyclerView rvBookmarkList,
      @NonNull FastScrollRecyclerView rvChapterList, @NonNull TextView sourceSelectShow,
      @NonNull TextView tvBookName, @NonNull AppCompatTextView tvCurrentChapter,
      @NonNull AppCompatTextView tvRefresh, @NonNull AppCompatTextView tvScrollBottomUpBookmark,
      @NonNull AppCompatTextView tvScrollBottomUpChapter,
      @NonNull RoundTextView tvShowBookmarkList, @NonNull RoundTextView tvShowChapterList,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.layoutLoading = layoutLoading;
    this.rlCurrentChapter = rlCurrentChapter;
    this.rlRefresh = rlRefresh;
    this.rlScrollBottomUpBookmark = rlScrollBottomUpBookmark;
    this.rlScrollBottomUpChapter = rlScrollBottomUpChapter;
    this.rlSwitchBorder = rlSwitchBorder;
    this.rvBookmarkList = rvBookmarkList;
    this.rvChapterList = rvChapterList;
    this.sourceSelectShow = sourceSelectShow;
    this.tvBookName = tvBookName;
    this.tvCurrentChapter = tvCurrentChapter;
    this.tvRefresh = tvRefresh;
    this.tvScrollBottomUpBookmark = tvScrollBottomUpBookmark;
    this.tvScrollBottomUpChapter = tvScrollBottomUpChapter;
    this.tvShowBookmarkList = tvShowBookmarkList;
    this.tvShowChapterList = tvShowChapterList;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPureChapterListViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPureChapterListViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view; the parent, when given, still
    // supplies the right LayoutParams type for the root.
    View root = inflater.inflate(R.layout.layout_pure_chapter_list_view, parent, false);
    // When attachToParent is true the parent must not be null, or addView throws a
    // NullPointerException after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPureChapterListViewBinding bind(@NonNull View rootView) {
    // Look up each required child in turn; the first one missing is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labeled block, skipping the return and falling through
    // to the throw below with id still set to the ID that was not found.
    missingId: {
      id = R.id.cl_root;
      LinearLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.layout_loading;
      View layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }
      // The nested binding is built right after its view is found, so anything thrown by that bind
      // call surfaces before the later lookups run.
      NvCommPageloadingPureBinding binding_layoutLoading = NvCommPageloadingPureBinding.bind(layoutLoading);

      id = R.id.rl_current_chapter;
      RelativeLayout rlCurrentChapter = ViewBindings.findChildViewById(rootView, id);
      if (rlCurrentChapter == null) {
        break missingId;
      }

      id = R.id.rl_refresh;
      RelativeLayout rlRefresh = ViewBindings.findChildViewById(rootView, id);
      if (rlRefresh == null) {
        break missingId;
      }

      id = R.id.rl_scroll_bottom_up_bookmark;
      RelativeLayout rlScrollBottomUpBookmark = ViewBindings.findChildViewById(rootView, id);
      if (rlScrollBottomUpBookmark == null) {
        break missingId;
      }

      id = R.id.rl_scroll_bottom_up_chapter;
      RelativeLayout rlScrollBottomUpChapter = ViewBindings.findChildViewById(rootView, id);
      if (rlScrollBottomUpChapter == null) {
        break missingId;
      }

      id = R.id.rl_switch_border;
      LinearLayout rlSwitchBorder = ViewBindings.findChildViewById(rootView, id);
      if (rlSwitchBorder == null) {
        break missingId;
      }

      id = R.id.rv_bookmark_list;
      FastScrollRecyclerView rvBookmarkList = ViewBindings.findChildViewById(rootView, id);
      if (rvBookmarkList == null) {
        break missingId;
      }

      id = R.id.rv_chapter_list;
      FastScrollRecyclerView rvChapterList = ViewBindings.findChildViewById(rootView, id);
      if (rvChapterList == null) {
        break missingId;
      }

      id = R.id.source_select_show;
      TextView sourceSelectShow = ViewBindings.findChildViewById(rootView, id);
      if (sourceSelectShow == null) {
        break missingId;
      }

      id = R.id.tv_book_name;
      TextView tvBookName = ViewBindings.findChildViewById(rootView, id);
      if (tvBookName == null) {
        break missingId;
      }

      id = R.id.tv_current_chapter;
      AppCompatTextView tvCurrentChapter = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentChapter == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      AppCompatTextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tv_scroll_bottom_up_bookmark;
      AppCompatTextView tvScrollBottomUpBookmark = ViewBindings.findChildViewById(rootView, id);
      if (tvScrollBottomUpBookmark == null) {
        break missingId;
      }

      id = R.id.tv_scroll_bottom_up_chapter;
      AppCompatTextView tvScrollBottomUpChapter = ViewBindings.findChildViewById(rootView, id);
      if (tvScrollBottomUpChapter == null) {
        break missingId;
      }

      id = R.id.tv_show_bookmark_list;
      RoundTextView tvShowBookmarkList = ViewBindings.findChildViewById(rootView, id);
      if (tvShowBookmarkList == null) {
        break missingId;
      }

      id = R.id.tv_show_chapter_list;
      RoundTextView tvShowChapterList = ViewBindings.findChildViewById(rootView, id);
      if (tvShowChapterList == null) {
        break missingId;
      }

      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here; a root of any other type throws
      // ClassCastException even when all children were found.
      return new LayoutPureChapterListViewBinding((RelativeLayout) rootView, clRoot,
          binding_layoutLoading, rlCurrentChapter, rlRefresh, rlScrollBottomUpBookmark,
          rlScrollBottomUpChapter, rlSwitchBorder, rvBookmarkList, rvChapterList, sourceSelectShow,
          tvBookName, tvCurrentChapter, tvRefresh, tvScrollBottomUpBookmark, tvScrollBottomUpChapter,
          tvShowBookmarkList, tvShowChapterList, viewDivider);
    }
    // id holds the last ID tried, e.g. if cl_root, layout_loading and rl_current_chapter are found
    // but rl_refresh is not, id is R.id.rl_refresh and its full resource name goes in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
