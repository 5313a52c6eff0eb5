/*
 * Connects the nv_fragment_navtab_wd layout to typed fields for fifteen child views and a
 * NestedScrollView root. Callers go through inflate, which hands the inflated root to bind, or
 * call bind directly on a view they already hold. bind checks each id in a fixed order and either
 * builds the instance or throws NullPointerException naming the first missing id. After
 * construction the fields never change.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kproduce.roundcorners.RoundImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import io.legado.app.R;
import io.legado.app.ad.BannerAdView;

public final class NvFragmentNavtabWdBinding implements ViewBinding {
  /**
   * bind casts the supplied view to NestedScrollView here, so the layout's top element must be
   * that type or binding fails with ClassCastException.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextView banner;

  @NonNull
  public final BannerAdView bannerView;

  @NonNull
  public final AppCompatTextView bookCacheManager;

  @NonNull
  public final AppCompatTextView findBook;

  @NonNull
  public final RoundImageView ivBanner;

  @NonNull
  public final CircleImageView ivIcon;

  /**
   * Typed as plain View because bind looks it up without narrowing to any widget class.
   */
  @NonNull
  public final View noticeRedPoint;

  @NonNull
  public final RelativeLayout rlHeader;

  @NonNull
  public final AppCompatTextView tvCache;

  @NonNull
  public final AppCompatTextView tvHistory;

  @NonNull
  public final AppCompatTextView tvList;

  @NonNull
  public final AppCompatTextView tvNick;

  @NonNull
  public final AppCompatTextView tvNotification;

  @NonNull
  public final AppCompatTextView tvSetting;

  @NonNull
  public final AppCompatTextView tvShare;

  /**
   * Private; bind is the only caller and supplies references it has already checked for null.
   */
  private NvFragmentNavtabWdBinding(@NonNull NestedScrollView rootView, @NonNull TextView banner,
      @NonNull BannerAdView bannerView, @NonNull AppCompatTextView bookCacheManager,
      @NonNull AppCompatTextView findBook, @NonNull RoundImageView ivBanner,
      @NonNull CircleImageView ivIcon, @NonNull View noticeRedPoint,
      @NonNull RelativeLayout rlHeader, @NonNull AppCompatTextView tvCache,
      @NonNull AppCompatTextView tvHistory, @NonNull AppCompatTextView tvList,
      @NonNull AppCompatTextView tvNick, @NonNull AppCompatTextView tvNotification,
      @NonNull AppCompatTextView tvSetting, @NonNull AppCompatTextView tvShare) {
    this.rootView = rootView;
    this.banner = banner;
    this.bannerView = bannerView;
    this.bookCacheManager = bookCacheManager;
    this.findBook = findBook;
    this.ivBanner = ivBanner;
    this.ivIcon = ivIcon;
    this.noticeRedPoint = noticeRedPoint;
    this.rlHeader = rlHeader;
    this.tvCache = tvCache;
    this.tvHistory = tvHistory;
    this.tvList = tvList;
    this.tvNick = tvNick;
    this.tvNotification = tvNotification;
    this.tvSetting = tvSetting;
    this.tvShare = tvShare;
  }

  /**
   * Returns the NestedScrollView itself rather than a generic View, sparing callers a cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Leaves parent null, so the returned root is unattached and has no container-derived layout
   * params.
   */
  @NonNull
  public static NvFragmentNavtabWdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Supplies parent only for layout params during inflation and attaches separately; with
   * attachToParent true the parent must be non-null or addView fails.
   */
  @NonNull
  public static NvFragmentNavtabWdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nv_fragment_navtab_wd, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves the fifteen ids below rootView one by one and stops at the first that is not found.
   */
  @NonNull
  public static NvFragmentNavtabWdBinding bind(@NonNull View rootView) {
    int id;
    // A break anywhere in this block skips the constructor call and leads to the exception below,
    // with id still holding the failed lookup's value.
    missingId: {
      // Assigning id before each search is what lets the error report the exact view; for example,
      // a missing tv_cache stops the scan before tv_history is tried.
      id = R.id.banner;
      TextView banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner_view;
      BannerAdView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.book_cache_manager;
      AppCompatTextView bookCacheManager = ViewBindings.findChildViewById(rootView, id);
      if (bookCacheManager == null) {
        break missingId;
      }

      id = R.id.find_book;
      AppCompatTextView findBook = ViewBindings.findChildViewById(rootView, id);
      if (findBook == null) {
        break missingId;
      }

      id = R.id.iv_banner;
      RoundImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      CircleImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.notice_red_point;
      View noticeRedPoint = ViewBindings.findChildViewById(rootView, id);
      if (noticeRedPoint == null) {
        break missingId;
      }

      id = R.id.rl_header;
      RelativeLayout rlHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.tv_cache;
      AppCompatTextView tvCache = ViewBindings.findChildViewById(rootView, id);
      if (tvCache == null) {
        break missingId;
      }

      id = R.id.tv_history;
      AppCompatTextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.tv_list;
      AppCompatTextView tvList = ViewBindings.findChildViewById(rootView, id);
      if (tvList == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      AppCompatTextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_notification;
      AppCompatTextView tvNotification = ViewBindings.findChildViewById(rootView, id);
      if (tvNotification == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      AppCompatTextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_share;
      AppCompatTextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // Only reached once all fifteen views were found.
      return new NvFragmentNavtabWdBinding((NestedScrollView) rootView, banner, bannerView,
          bookCacheManager, findBook, ivBanner, ivIcon, noticeRedPoint, rlHeader, tvCache,
          tvHistory, tvList, tvNick, tvNotification, tvSetting, tvShare);
    }
    // The resource name, not the raw integer, goes into the message so the missing view is
    // identifiable in a stack trace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
