/*
 * Holds typed references to the eight child views of the fragment_search_local_file layout: two
 * images, three nested ConstraintLayouts, a RecyclerViewAtPager2 list and two text views. Both
 * inflate overloads end in bind, which resolves the ids one after another in field order and calls
 * the private constructor only after all eight are found. When any lookup comes back empty, the
 * method throws a NullPointerException whose message carries that id's resource name, so callers
 * never receive a partly filled binding.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.legado.app.R;
import io.legado.app.ui.widget.recycler.RecyclerViewAtPager2;

public final class FragmentSearchLocalFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivNoData;

  @NonNull
  public final AppCompatImageView ivSearchAllTxt;

  @NonNull
  public final ConstraintLayout layoutNoData;

  @NonNull
  public final ConstraintLayout layoutPath;

  @NonNull
  public final ConstraintLayout layoutSearchAllTxt;

  @NonNull
  public final RecyclerViewAtPager2 recyclerData;

  @NonNull
  public final AppCompatTextView tvPath;

  @NonNull
  public final AppCompatTextView tvPrePage;

  private FragmentSearchLocalFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivNoData, @NonNull AppCompatImageView ivSearchAllTxt,
      @NonNull ConstraintLayout layoutNoData, @NonNull ConstraintLayout layoutPath,
      @NonNull ConstraintLayout layoutSearchAllTxt, @NonNull RecyclerViewAtPager2 recyclerData,
      @NonNull AppCompatTextView tvPath, @NonNull AppCompatTextView tvPrePage) {
    this.rootView = rootView;
    this.ivNoData = ivNoData;
    this.ivSearchAllTxt = ivSearchAllTxt;
    this.layoutNoData = layoutNoData;
    this.layoutPath = layoutPath;
    this.layoutSearchAllTxt = layoutSearchAllTxt;
    this.recyclerData = recyclerData;
    this.tvPath = tvPath;
    this.tvPrePage = tvPrePage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchLocalFileBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the view comes back unattached and
    // the addView branch is skipped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchLocalFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when a parent is given; the parent then only supplies layout params,
    // and addView below is the single place the view is attached.
    View root = inflater.inflate(R.layout.fragment_search_local_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchLocalFileBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    // Eight lookups run in field order; if layout_path and tv_pre_page were both absent, the
    // fourth lookup breaks out and the message names layout_path, never reaching tv_pre_page.
    missingId: {
      id = R.id.iv_no_data;
      AppCompatImageView ivNoData = ViewBindings.findChildViewById(rootView, id);
      if (ivNoData == null) {
        break missingId;
      }

      id = R.id.iv_search_all_txt;
      AppCompatImageView ivSearchAllTxt = ViewBindings.findChildViewById(rootView, id);
      if (ivSearchAllTxt == null) {
        break missingId;
      }

      id = R.id.layout_no_data;
      // layoutNoData, layoutPath and layoutSearchAllTxt are ConstraintLayouts found under the
      // root, distinct from rootView itself, and are told apart only by their ids.
      ConstraintLayout layoutNoData = ViewBindings.findChildViewById(rootView, id);
      if (layoutNoData == null) {
        break missingId;
      }

      id = R.id.layout_path;
      ConstraintLayout layoutPath = ViewBindings.findChildViewById(rootView, id);
      if (layoutPath == null) {
        break missingId;
      }

      id = R.id.layout_search_all_txt;
      ConstraintLayout layoutSearchAllTxt = ViewBindings.findChildViewById(rootView, id);
      if (layoutSearchAllTxt == null) {
        break missingId;
      }

      id = R.id.recycler_data;
      // The list field uses the RecyclerViewAtPager2 type, so the view with id recycler_data must
      // be that class or the assignment fails with ClassCastException.
      RecyclerViewAtPager2 recyclerData = ViewBindings.findChildViewById(rootView, id);
      if (recyclerData == null) {
        break missingId;
      }

      id = R.id.tv_path;
      AppCompatTextView tvPath = ViewBindings.findChildViewById(rootView, id);
      if (tvPath == null) {
        break missingId;
      }

      id = R.id.tv_pre_page;
      AppCompatTextView tvPrePage = ViewBindings.findChildViewById(rootView, id);
      if (tvPrePage == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed; the root cast requires a ConstraintLayout.
      return new FragmentSearchLocalFileBinding((ConstraintLayout) rootView, ivNoData,
          ivSearchAllTxt, layoutNoData, layoutPath, layoutSearchAllTxt, recyclerData, tvPath,
          tvPrePage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
