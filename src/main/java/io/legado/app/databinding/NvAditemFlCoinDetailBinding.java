/*
 * Binds the nv_aditem_fl_coin_detail layout: a LinearLayout root with three required
 * AppCompatTextView children, content, glodNum and time. inflate builds views from the resource,
 * and bind fetches the three children by ID. It returns the holder or throws if one is absent.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.legado.app.R;

public final class NvAditemFlCoinDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView content;

  @NonNull
  public final AppCompatTextView glodNum;

  @NonNull
  public final AppCompatTextView time;

  private NvAditemFlCoinDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView content, @NonNull AppCompatTextView glodNum,
      @NonNull AppCompatTextView time) {
    this.rootView = rootView;
    this.content = content;
    this.glodNum = glodNum;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NvAditemFlCoinDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NvAditemFlCoinDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here, and the explicit addView below attaches the
    // root when asked. The view handed to bind is therefore the inflated root, not the parent.
    View root = inflater.inflate(R.layout.nv_aditem_fl_coin_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NvAditemFlCoinDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run content, glod_num, time; when several are missing, only the first in this
      // order is reported.
      id = R.id.content;
      AppCompatTextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.glod_num;
      AppCompatTextView glodNum = ViewBindings.findChildViewById(rootView, id);
      if (glodNum == null) {
        break missingId;
      }

      id = R.id.time;
      AppCompatTextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      return new NvAditemFlCoinDetailBinding((LinearLayout) rootView, content, glodNum, time);
    }
    // Reached only through a break; the resource name of the failed id becomes the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
