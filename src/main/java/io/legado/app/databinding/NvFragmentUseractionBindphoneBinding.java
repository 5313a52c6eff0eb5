/*
 * Gives typed access to the views of the nv_fragment_useraction_bindphone layout, whose root is a
 * LinearLayout: two AppCompatEditText inputs, a TimingTextView and a RoundTextView. Both inflate
 * overloads end in bind, which finds the four views by ID in a fixed order and passes them, with
 * the root, to the private constructor. The first missing view ends the lookup with an exception
 * naming its ID.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kproduce.roundcorners.RoundTextView;

import io.legado.app.R;
import io.legado.app.xnovel.work.ui.wigets.TimingTextView;

public final class NvFragmentUseractionBindphoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView btnConfirm;

  @NonNull
  public final TimingTextView btnSmsGet;

  @NonNull
  public final AppCompatEditText editPhone;

  @NonNull
  public final AppCompatEditText editSms;

  /**
   * Reached only from bind after all four lookups succeed, so none of the fields is null.
   */
  private NvFragmentUseractionBindphoneBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView btnConfirm, @NonNull TimingTextView btnSmsGet,
      @NonNull AppCompatEditText editPhone, @NonNull AppCompatEditText editSms) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnSmsGet = btnSmsGet;
    this.editPhone = editPhone;
    this.editSms = editSms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NvFragmentUseractionBindphoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NvFragmentUseractionBindphoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, with attaching left to addView below. The result
    // therefore wraps the inflated root whatever parent is.
    View root = inflater.inflate(R.layout.nv_fragment_useraction_bindphone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NvFragmentUseractionBindphoneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before every search, so after a break it identifies the missing view. For
    // instance, a missing edit_phone leaves id equal to R.id.edit_phone, and the two views already
    // found are dropped.
    missingId: {
      id = R.id.btn_confirm;
      RoundTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_sms_get;
      TimingTextView btnSmsGet = ViewBindings.findChildViewById(rootView, id);
      if (btnSmsGet == null) {
        break missingId;
      }

      id = R.id.edit_phone;
      AppCompatEditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.edit_sms;
      AppCompatEditText editSms = ViewBindings.findChildViewById(rootView, id);
      if (editSms == null) {
        break missingId;
      }

      return new NvFragmentUseractionBindphoneBinding((LinearLayout) rootView, btnConfirm,
          btnSmsGet, editPhone, editSms);
    }
    // Resolved to a package:type/entry name only on failure, for use in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
