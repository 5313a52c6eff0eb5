package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kproduce.roundcorners.RoundTextView;

import io.legado.app.R;
import io.legado.app.xnovel.work.ui.wigets.TimingTextView;

public final class NvFragmentUseractionLoginsmsBinding implements ViewBinding {
  /**
   * The root of the layout, exposed only through getRoot.
   */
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

  @NonNull
  public final AppCompatTextView tvAcclogin;

  @NonNull
  public final AppCompatTextView tvFindpass;

  /**
   * The constructor is private, so instances come only from bind with every view already checked
   * for null.
   */
  private NvFragmentUseractionLoginsmsBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView btnConfirm, @NonNull TimingTextView btnSmsGet,
      @NonNull AppCompatEditText editPhone, @NonNull AppCompatEditText editSms,
      @NonNull AppCompatTextView tvAcclogin, @NonNull AppCompatTextView tvFindpass) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.btnSmsGet = btnSmsGet;
    this.editPhone = editPhone;
    this.editSms = editSms;
    this.tvAcclogin = tvAcclogin;
    this.tvFindpass = tvFindpass;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NvFragmentUseractionLoginsmsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root is left for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NvFragmentUseractionLoginsmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false always returns the layout root, and parent is used only
    // for its layout params. The optional attach below keeps that return value the same whichever
    // way the caller chooses.
    View root = inflater.inflate(R.layout.nv_fragment_useraction_loginsms, parent, false);
    if (attachToParent) {
      // This needs a non-null parent, because it is reached only when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NvFragmentUseractionLoginsmsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each check that fails breaks here with id still set to that lookup. For example, if
    // btn_confirm, btn_sms_get and edit_phone are found but edit_sms is not, the exception names
    // edit_sms, and tv_acclogin and tv_findpass are never looked up.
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

      id = R.id.tv_acclogin;
      AppCompatTextView tvAcclogin = ViewBindings.findChildViewById(rootView, id);
      if (tvAcclogin == null) {
        break missingId;
      }

      id = R.id.tv_findpass;
      AppCompatTextView tvFindpass = ViewBindings.findChildViewById(rootView, id);
      if (tvFindpass == null) {
        break missingId;
      }

      // This runs only after all six lookups succeed. The root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new NvFragmentUseractionLoginsmsBinding((LinearLayout) rootView, btnConfirm,
          btnSmsGet, editPhone, editSms, tvAcclogin, tvFindpass);
    }
    // Resolves the int id to its resource name so the exception shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
