/*
 * Binds the nv_aditem_fl_gift_log layout, exposing its LinearLayout root and two plain TextView
 * children, date and phone. inflate turns the resource into views, and bind finds both children by
 * ID. It constructs the holder or throws a NullPointerException that names the missing ID.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.legado.app.R;

public final class NvAditemFlGiftLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView phone;

  private NvAditemFlGiftLogBinding(@NonNull LinearLayout rootView, @NonNull TextView date,
      @NonNull TextView phone) {
    this.rootView = rootView;
    this.date = date;
    this.phone = phone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NvAditemFlGiftLogBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NvAditemFlGiftLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nv_aditem_fl_gift_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NvAditemFlGiftLogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the break path knows which one failed; if date is absent,
    // phone is never looked up.
    missingId: {
      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.phone;
      TextView phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new NvAditemFlGiftLogBinding((LinearLayout) rootView, date, phone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
