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

public final class NvFragmentUseractionForgetpassBinding implements ViewBinding {
  /**
   * This is the inflated or supplied root, returned by getRoot so a host can attach or show it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView btnConfirm;

  @NonNull
  public final TimingTextView btnSmsGet;

  @NonNull
  public final AppCompatEditText editPass;

  @NonNull
  public final AppCompatEditText editPassAgain;

  @NonNull
  public final AppCompatEditText editPhone;

  @NonNull
  public final AppCompatEditText editSms;

  /**
   * The constructor is private, so every instance comes from bind with all references already
   * checked for null.
   */
  private NvFragmentUseractionForgetpassBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView btnConfirm, @NonNull TimingTextView btnSmsGet,
      @NonNull AppCompatEditText editPass, @NonNull AppCompatEditText editPassAgain,
      @NonNull AppCompatEditText editPhone, @NonNull AppCompatEditText editSms) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnSmsGet = btnSmsGet;
    this.editPass = editPass;
    this.editPassAgain = editPassAgain;
    this.editPhone = editPhone;
    this.editSms = editSms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NvFragmentUseractionForgetpassBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching it, so the caller is responsible for placing
    // the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NvFragmentUseractionForgetpassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself. parent is used
    // only to build that root's layout params.
    View root = inflater.inflate(R.layout.nv_fragment_useraction_forgetpass, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here, so attaching needs a real container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NvFragmentUseractionForgetpassBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The order of the checks decides which id is reported. For example, if both edit_pass and
    // edit_sms are absent, edit_pass is checked first, so the break happens with id equal to
    // R.id.edit_pass, and only that id is named.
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

      id = R.id.edit_pass;
      AppCompatEditText editPass = ViewBindings.findChildViewById(rootView, id);
      if (editPass == null) {
        break missingId;
      }

      id = R.id.edit_pass_again;
      AppCompatEditText editPassAgain = ViewBindings.findChildViewById(rootView, id);
      if (editPassAgain == null) {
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

      // The cast needs rootView to be a LinearLayout; any other root type throws
      // ClassCastException even when all six views exist.
      return new NvFragmentUseractionForgetpassBinding((LinearLayout) rootView, btnConfirm,
          btnSmsGet, editPass, editPassAgain, editPhone, editSms);
    }
    // This turns the stored int id into its readable resource name before the exception is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
