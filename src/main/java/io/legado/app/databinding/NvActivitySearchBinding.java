/*
 * Binds the search screen layout, a RelativeLayout root holding a back button, a search action
 * text, an edit field, a clear image, a RadioGroup, two RadioButtons, a CommonTabLayout, a
 * ViewPager, and FrameLayout and LinearLayout containers. inflate builds the tree from
 * R.layout.nv_activity_search and passes the root to bind. bind looks up all eleven views by id
 * and returns a binding only if every one is found. The first absent id ends the lookup with a
 * NullPointerException that names it.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;

import io.legado.app.R;

public final class NvActivitySearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageButton actionBack;

  @NonNull
  public final AppCompatTextView actionSearch;

  @NonNull
  public final ImageView clearSearchImg;

  @NonNull
  public final AppCompatEditText edit;

  /**
   * rbSiteInner and tbSiteOutter are bound as separate fields next to rgSearch. Their differing
   * prefixes come from their resource ids as declared.
   */
  @NonNull
  public final RadioButton rbSiteInner;

  @NonNull
  public final RadioGroup rgSearch;

  /**
   * searchBar and searchTab are typed as plain layouts, so only FrameLayout and LinearLayout
   * operations are available on them without a cast.
   */
  @NonNull
  public final FrameLayout searchBar;

  @NonNull
  public final LinearLayout searchTab;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final RadioButton tbSiteOutter;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so every instance comes from bind with all eleven references already checked for
   * null.
   */
  private NvActivitySearchBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageButton actionBack, @NonNull AppCompatTextView actionSearch,
      @NonNull ImageView clearSearchImg, @NonNull AppCompatEditText edit,
      @NonNull RadioButton rbSiteInner, @NonNull RadioGroup rgSearch,
      @NonNull FrameLayout searchBar, @NonNull LinearLayout searchTab,
      @NonNull CommonTabLayout tabLayout, @NonNull RadioButton tbSiteOutter,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.actionBack = actionBack;
    this.actionSearch = actionSearch;
    this.clearSearchImg = clearSearchImg;
    this.edit = edit;
    this.rbSiteInner = rbSiteInner;
    this.rgSearch = rgSearch;
    this.searchBar = searchBar;
    this.searchTab = searchTab;
    this.tabLayout = tabLayout;
    this.tbSiteOutter = tbSiteOutter;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NvActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NvActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root rather than the parent, and the parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.nv_activity_search, parent, false);
    // Attaching uses addView, which requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NvActivitySearchBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // The ids mix snake_case and camelCase, such as action_back beside tabLayout and viewPager.
    // Each lookup must use the id exactly as the layout declares it.
    missingId: {
      id = R.id.action_back;
      AppCompatImageButton actionBack = ViewBindings.findChildViewById(rootView, id);
      if (actionBack == null) {
        break missingId;
      }
      id = R.id.action_search;
      AppCompatTextView actionSearch = ViewBindings.findChildViewById(rootView, id);
      if (actionSearch == null) {
        break missingId;
      }
      id = R.id.clear_search_img;
      ImageView clearSearchImg = ViewBindings.findChildViewById(rootView, id);
      if (clearSearchImg == null) {
        break missingId;
      }
      id = R.id.edit;
      AppCompatEditText edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }
      id = R.id.rb_site_inner;
      RadioButton rbSiteInner = ViewBindings.findChildViewById(rootView, id);
      if (rbSiteInner == null) {
        break missingId;
      }
      id = R.id.rg_search;
      RadioGroup rgSearch = ViewBindings.findChildViewById(rootView, id);
      if (rgSearch == null) {
        break missingId;
      }
      id = R.id.search_bar;
      FrameLayout searchBar = ViewBindings.findChildViewById(rootView, id);
      if (searchBar == null) {
        break missingId;
      }
      id = R.id.search_tab;
      LinearLayout searchTab = ViewBindings.findChildViewById(rootView, id);
      if (searchTab == null) {
        break missingId;
      }
      id = R.id.tabLayout;
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }
      id = R.id.tb_site_outter;
      RadioButton tbSiteOutter = ViewBindings.findChildViewById(rootView, id);
      if (tbSiteOutter == null) {
        break missingId;
      }
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeed. The root must be a RelativeLayout for the
      // cast.
      return new NvActivitySearchBinding((RelativeLayout) rootView, actionBack, actionSearch,
          clearSearchImg, edit, rbSiteInner, rgSearch, searchBar, searchTab, tabLayout,
          tbSiteOutter, viewPager);
    }
    // id still holds the id whose lookup failed, and here it is turned into its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
