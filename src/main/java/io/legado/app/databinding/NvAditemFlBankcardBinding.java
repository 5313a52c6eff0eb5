/*
 * Binds the nv_aditem_fl_bankcard layout: a LinearLayout root and five required AppCompatTextView
 * children. Either inflate overload builds the view tree from the resource, then bind looks up
 * each child ID in turn. It constructs the holder with all five, or throws naming the first ID it
 * could not find. The references are final and assigned once, so callers read them straight from
 * the fields.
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

public final class NvAditemFlBankcardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView bankDelete;

  @NonNull
  public final AppCompatTextView bankName;

  @NonNull
  public final AppCompatTextView bankNumber;

  @NonNull
  public final AppCompatTextView bankSetdefault;

  @NonNull
  public final AppCompatTextView bankWhouseit;

  private NvAditemFlBankcardBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView bankDelete, @NonNull AppCompatTextView bankName,
      @NonNull AppCompatTextView bankNumber, @NonNull AppCompatTextView bankSetdefault,
      @NonNull AppCompatTextView bankWhouseit) {
    this.rootView = rootView;
    this.bankDelete = bankDelete;
    this.bankName = bankName;
    this.bankNumber = bankNumber;
    this.bankSetdefault = bankSetdefault;
    this.bankWhouseit = bankWhouseit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NvAditemFlBankcardBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes a null parent, so the root's XML layout attributes are not
    // converted to layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NvAditemFlBankcardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and calling addView separately keeps the returned view as the
    // layout's own root even when attaching, which bind needs so it can cast it to LinearLayout.
    View root = inflater.inflate(R.layout.nv_aditem_fl_bankcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NvAditemFlBankcardBinding bind(@NonNull View rootView) {
    // id is overwritten before every lookup, so after a break it identifies the view that failed;
    // if bank_number is missing, bank_delete and bank_name are found first and the exception names
    // bank_number.
    int id;
    missingId: {
      id = R.id.bank_delete;
      AppCompatTextView bankDelete = ViewBindings.findChildViewById(rootView, id);
      if (bankDelete == null) {
        break missingId;
      }

      id = R.id.bank_name;
      AppCompatTextView bankName = ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.bank_number;
      AppCompatTextView bankNumber = ViewBindings.findChildViewById(rootView, id);
      if (bankNumber == null) {
        break missingId;
      }

      id = R.id.bank_setdefault;
      AppCompatTextView bankSetdefault = ViewBindings.findChildViewById(rootView, id);
      if (bankSetdefault == null) {
        break missingId;
      }

      id = R.id.bank_whouseit;
      AppCompatTextView bankWhouseit = ViewBindings.findChildViewById(rootView, id);
      if (bankWhouseit == null) {
        break missingId;
      }

      return new NvAditemFlBankcardBinding((LinearLayout) rootView, bankDelete, bankName,
          bankNumber, bankSetdefault, bankWhouseit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
