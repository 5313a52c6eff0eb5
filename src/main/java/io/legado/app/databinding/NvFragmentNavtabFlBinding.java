/*
 * Binds the nv_fragment_navtab_fl layout, whose FrameLayout root contains three included
 * sub-layouts and a SmartRefreshLayout. bind finds each include's root view by id and binds it
 * with that include's own binding class, so the result nests three child bindings. The public
 * rootView field holds the same FrameLayout object that getRoot returns.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.legado.app.R;

public final class NvFragmentNavtabFlBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView_;

  @NonNull
  public final NvFlLayoutCoinBinding includeFlCoin;

  @NonNull
  public final NvFlLayoutDiscuzBinding includeFlDis;

  @NonNull
  public final NvFlLayoutGiftBinding includeFlGift;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  private NvFragmentNavtabFlBinding(@NonNull FrameLayout rootView_,
      @NonNull NvFlLayoutCoinBinding includeFlCoin,
      @NonNull NvFlLayoutDiscuzBinding includeFlDis,
      @NonNull NvFlLayoutGiftBinding includeFlGift, @NonNull FrameLayout rootView,
      @NonNull SmartRefreshLayout smartRefreshLayout) {
    this.rootView_ = rootView_;
    this.includeFlCoin = includeFlCoin;
    this.includeFlDis = includeFlDis;
    this.includeFlGift = includeFlGift;
    this.rootView = rootView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static NvFragmentNavtabFlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NvFragmentNavtabFlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nv_fragment_navtab_fl, parent, false);
    // attachToParent true with a null parent throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NvFragmentNavtabFlBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.include_fl_coin;
      View includeFlCoin = ViewBindings.findChildViewById(rootView, id);
      if (includeFlCoin == null) {
        break missingId;
      }
      // The include's own bind runs at once and can throw for views missing inside the included
      // layout, before the remaining ids here are checked.
      NvFlLayoutCoinBinding binding_includeFlCoin = NvFlLayoutCoinBinding.bind(includeFlCoin);

      id = R.id.include_fl_dis;
      View includeFlDis = ViewBindings.findChildViewById(rootView, id);
      if (includeFlDis == null) {
        break missingId;
      }
      NvFlLayoutDiscuzBinding binding_includeFlDis = NvFlLayoutDiscuzBinding.bind(includeFlDis);

      id = R.id.include_fl_gift;
      View includeFlGift = ViewBindings.findChildViewById(rootView, id);
      if (includeFlGift == null) {
        break missingId;
      }
      NvFlLayoutGiftBinding binding_includeFlGift = NvFlLayoutGiftBinding.bind(includeFlGift);

      // The root itself is reused for the rootView field rather than looked up, since
      // findChildViewById only searches below rootView.
      FrameLayout rootView2 = (FrameLayout) rootView;

      id = R.id.smart_refresh_layout;
      SmartRefreshLayout smartRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (smartRefreshLayout == null) {
        break missingId;
      }

      // The first argument and rootView2 are the same object, cast to FrameLayout twice.
      return new NvFragmentNavtabFlBinding((FrameLayout) rootView, binding_includeFlCoin,
          binding_includeFlDis, binding_includeFlGift, rootView2, smartRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
