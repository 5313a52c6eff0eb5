/*
 * Wraps the home_sj_banner_layout layout, whose RelativeLayout root is the only view it keeps,
 * since no child is exposed as a field. inflate builds the view and hands it to bind, which checks
 * for null and casts.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.legado.app.R;

public final class HomeSjBannerLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private HomeSjBannerLayoutBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeSjBannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeSjBannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so LayoutParams come from parent; the add happens below only when
    // asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.home_sj_banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeSjBannerLayoutBinding bind(@NonNull View rootView) {
    // With no child lookups, nothing else would fail on a null root, since casting null succeeds;
    // this check keeps a null root from being stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a RelativeLayout.
    return new HomeSjBannerLayoutBinding((RelativeLayout) rootView);
  }
}
