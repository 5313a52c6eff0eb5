/*
 * Binds a section layout under a RelativeLayout root that combines a title row, a RoundTextView, a
 * RecyclerView and a BannerAdView. inflate() creates the tree and passes the root to bind(), which
 * finds the six children by ID and builds the binding, or throws naming the first one not found.
 * This class only holds references and does not populate the list or the banner.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kproduce.roundcorners.RoundTextView;

import io.legado.app.R;
import io.legado.app.ad.BannerAdView;

public final class NvAditemJxParentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BannerAdView bannerView;

  @NonNull
  public final LinearLayout cellListRoot;

  @NonNull
  public final RoundTextView cellMore;

  @NonNull
  public final RecyclerView cellRecycleview;

  @NonNull
  public final AppCompatTextView cellTitle;

  @NonNull
  public final RelativeLayout cellTitleroot;

  /**
   * Private; bind() creates every instance, so all six view fields are non-null.
   */
  private NvAditemJxParentBinding(@NonNull RelativeLayout rootView,
      @NonNull BannerAdView bannerView, @NonNull LinearLayout cellListRoot,
      @NonNull RoundTextView cellMore, @NonNull RecyclerView cellRecycleview,
      @NonNull AppCompatTextView cellTitle, @NonNull RelativeLayout cellTitleroot) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.cellListRoot = cellListRoot;
    this.cellMore = cellMore;
    this.cellRecycleview = cellRecycleview;
    this.cellTitle = cellTitle;
    this.cellTitleroot = cellTitleroot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NvAditemJxParentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller must add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NvAditemJxParentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the layout root is what gets bound. The root is added
    // to parent next only if attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.nv_aditem_jx_parent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NvAditemJxParentBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Lookups follow field order. A missing cell_recycleview leaves id at R.id.cell_recycleview,
    // skips cell_title and cell_titleroot, and falls through to the throw.
    missingId: {
      id = R.id.banner_view;
      BannerAdView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.cell_list_root;
      LinearLayout cellListRoot = ViewBindings.findChildViewById(rootView, id);
      if (cellListRoot == null) {
        break missingId;
      }

      id = R.id.cell_more;
      RoundTextView cellMore = ViewBindings.findChildViewById(rootView, id);
      if (cellMore == null) {
        break missingId;
      }

      id = R.id.cell_recycleview;
      RecyclerView cellRecycleview = ViewBindings.findChildViewById(rootView, id);
      if (cellRecycleview == null) {
        break missingId;
      }

      id = R.id.cell_title;
      AppCompatTextView cellTitle = ViewBindings.findChildViewById(rootView, id);
      if (cellTitle == null) {
        break missingId;
      }

      id = R.id.cell_titleroot;
      RelativeLayout cellTitleroot = ViewBindings.findChildViewById(rootView, id);
      if (cellTitleroot == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a RelativeLayout, even though all
      // children were found.
      return new NvAditemJxParentBinding((RelativeLayout) rootView, bannerView, cellListRoot,
          cellMore, cellRecycleview, cellTitle, cellTitleroot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
