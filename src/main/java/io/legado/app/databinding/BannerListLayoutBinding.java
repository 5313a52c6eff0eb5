/*
 * Wraps the banner_list_layout tree, a RelativeLayout root around one BannerAdView, so callers get
 * the ad view through a typed field. Both inflate overloads end in bind. bind finds banner_view by
 * ID, throws a NullPointerException naming it when absent, and otherwise builds the binding.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.legado.app.R;
import io.legado.app.ad.BannerAdView;

public final class BannerListLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BannerAdView bannerView;

  private BannerListLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull BannerAdView bannerView) {
    this.rootView = rootView;
    this.bannerView = bannerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerListLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is used only for layout params here. Setting attachToParent to true
    // with a null parent fails at addView below.
    View root = inflater.inflate(R.layout.banner_list_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerListLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.banner_view;
      BannerAdView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      // Reached only once bannerView is found; the root cast requires the layout's root element to
      // be a RelativeLayout.
      return new BannerListLayoutBinding((RelativeLayout) rootView, bannerView);
    }
    // Only one view is looked up, so the message here always ends with the banner_view resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
