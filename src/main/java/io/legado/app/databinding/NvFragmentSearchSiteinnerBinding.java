/*
 * Gives typed access to the views of the nv_fragment_search_siteinner layout, whose root is a
 * RelativeLayout. Both inflate overloads end in bind, which finds fifteen required views by ID in
 * a fixed order and hands them, with the root, to the private constructor. The view under
 * find_book_tips is not kept as a raw view: it is wrapped in its own SearchListHeaderBinding, so
 * callers reach its inner views through that nested binding. A missing view stops the lookup and
 * raises an exception naming the first absent ID.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.legado.app.R;

public final class NvFragmentSearchSiteinnerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView cancel;

  /**
   * Nested SearchListHeaderBinding, built by SearchListHeaderBinding.bind from the view found
   * under find_book_tips.
   */
  @NonNull
  public final SearchListHeaderBinding findBookTips;

  @NonNull
  public final RecyclerView historyRecyclerview;

  @NonNull
  public final RecyclerView hotRecyclerView;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final TextView ok;

  @NonNull
  public final NestedScrollView recommendLayout;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final LinearLayout resultView;

  @NonNull
  public final LinearLayout selectLayout;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final RecyclerView tipsRecyclerview;

  /**
   * Called only from bind after every lookup has succeeded, so no field is null.
   */
  private NvFragmentSearchSiteinnerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView cancel, @NonNull SearchListHeaderBinding findBookTips,
      @NonNull RecyclerView historyRecyclerview, @NonNull RecyclerView hotRecyclerView,
      @NonNull ImageView imageView2, @NonNull TextView loadingText, @NonNull TextView ok,
      @NonNull NestedScrollView recommendLayout, @NonNull RecyclerView recyclerview,
      @NonNull LinearLayout resultView, @NonNull LinearLayout selectLayout,
      @NonNull SmartRefreshLayout smartRefreshLayout, @NonNull TextView textView3,
      @NonNull TextView textView4, @NonNull RecyclerView tipsRecyclerview) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.findBookTips = findBookTips;
    this.historyRecyclerview = historyRecyclerview;
    this.hotRecyclerView = hotRecyclerView;
    this.imageView2 = imageView2;
    this.loadingText = loadingText;
    this.ok = ok;
    this.recommendLayout = recommendLayout;
    this.recyclerview = recyclerview;
    this.resultView = resultView;
    this.selectLayout = selectLayout;
    this.smartRefreshLayout = smartRefreshLayout;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.tipsRecyclerview = tipsRecyclerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NvFragmentSearchSiteinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching, so the root is inflated on its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NvFragmentSearchSiteinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. When a parent is given it only supplies layout params, and
    // addView below does the attaching, so the method still returns a binding of the inflated
    // root.
    View root = inflater.inflate(R.layout.nv_fragment_search_siteinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NvFragmentSearchSiteinnerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores the ID before searching, so after the first failed lookup id names the
    // missing view. For example, if ok is absent, cancel through loading_text were found and are
    // discarded, and the message reports ok.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.find_book_tips;
      // Looked up as a plain View and checked for null before being wrapped, so the nested bind
      // never receives null.
      View findBookTips = ViewBindings.findChildViewById(rootView, id);
      if (findBookTips == null) {
        break missingId;
      }
      // The wrap happens here, before the remaining lookups, so the nested binding is built even
      // if a later view turns out to be missing. In that case it is discarded along with the other
      // views.
      SearchListHeaderBinding binding_findBookTips = SearchListHeaderBinding.bind(findBookTips);

      id = R.id.history_recyclerview;
      RecyclerView historyRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (historyRecyclerview == null) {
        break missingId;
      }

      id = R.id.hot_recyclerView;
      RecyclerView hotRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (hotRecyclerView == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.loading_text;
      TextView loadingText = ViewBindings.findChildViewById(rootView, id);
      if (loadingText == null) {
        break missingId;
      }

      id = R.id.ok;
      TextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.recommend_layout;
      NestedScrollView recommendLayout = ViewBindings.findChildViewById(rootView, id);
      if (recommendLayout == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.result_view;
      LinearLayout resultView = ViewBindings.findChildViewById(rootView, id);
      if (resultView == null) {
        break missingId;
      }

      id = R.id.select_layout;
      LinearLayout selectLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectLayout == null) {
        break missingId;
      }

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.tips_recyclerview;
      RecyclerView tipsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (tipsRecyclerview == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded. The nested binding is passed in place of
      // its raw view.
      return new NvFragmentSearchSiteinnerBinding((RelativeLayout) rootView, cancel,
          binding_findBookTips, historyRecyclerview, hotRecyclerView, imageView2, loadingText, ok,
          recommendLayout, recyclerview, resultView, selectLayout, smartRefreshLayout, textView3,
          textView4, tipsRecyclerview);
    }
    // Only a failed lookup gets here. getResourceName converts the stored numeric ID into its
    // package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
