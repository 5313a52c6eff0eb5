package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kproduce.roundcorners.RoundTextView;

import io.legado.app.R;

public final class NvFragmentUseractionLoginBinding implements ViewBinding {
  /**
   * This is the RelativeLayout root; getRoot narrows its return type to RelativeLayout so callers
   * need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatCheckBox cbTy;

  @NonNull
  public final AppCompatEditText editAccount;

  @NonNull
  public final AppCompatEditText editPass;

  @NonNull
  public final RoundTextView regBtnLogin;

  @NonNull
  public final RoundTextView regBtnReg;

  @NonNull
  public final AppCompatTextView tvFindpass;

  @NonNull
  public final AppCompatTextView tvSmslogin;

  @NonNull
  public final AppCompatTextView tvYhxy;

  @NonNull
  public final AppCompatTextView tvYsxy;

  /**
   * The constructor is private, so the only path in is bind, which guarantees that every argument
   * is non-null.
   */
  private NvFragmentUseractionLoginBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatCheckBox cbTy, @NonNull AppCompatEditText editAccount,
      @NonNull AppCompatEditText editPass, @NonNull RoundTextView regBtnLogin,
      @NonNull RoundTextView regBtnReg, @NonNull AppCompatTextView tvFindpass,
      @NonNull AppCompatTextView tvSmslogin, @NonNull AppCompatTextView tvYhxy,
      @NonNull AppCompatTextView tvYsxy) {
    this.rootView = rootView;
    this.cbTy = cbTy;
    this.editAccount = editAccount;
    this.editPass = editPass;
    this.regBtnLogin = regBtnLogin;
    this.regBtnReg = regBtnReg;
    this.tvFindpass = tvFindpass;
    this.tvSmslogin = tvSmslogin;
    this.tvYhxy = tvYhxy;
    this.tvYsxy = tvYsxy;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NvFragmentUseractionLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload is the same as calling the three-argument form with a null parent and
    // attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NvFragmentUseractionLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated unattached even when a parent is given, so parent only supplies layout
    // params and the returned view is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.nv_fragment_useraction_login, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflation; this call needs parent to be non-null when
      // attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NvFragmentUseractionLoginBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // This labeled block gives all nine checks one exit, and id always holds the id of the most
    // recent lookup. For example, if cb_ty through tv_smslogin are found but tv_yhxy is null, the
    // break leaves id equal to R.id.tv_yhxy, and tv_ysxy is never looked up.
    missingId: {
      id = R.id.cb_ty;
      AppCompatCheckBox cbTy = ViewBindings.findChildViewById(rootView, id);
      if (cbTy == null) {
        break missingId;
      }

      id = R.id.edit_account;
      AppCompatEditText editAccount = ViewBindings.findChildViewById(rootView, id);
      if (editAccount == null) {
        break missingId;
      }

      id = R.id.edit_pass;
      AppCompatEditText editPass = ViewBindings.findChildViewById(rootView, id);
      if (editPass == null) {
        break missingId;
      }

      id = R.id.reg_btn_login;
      RoundTextView regBtnLogin = ViewBindings.findChildViewById(rootView, id);
      if (regBtnLogin == null) {
        break missingId;
      }

      id = R.id.reg_btn_reg;
      RoundTextView regBtnReg = ViewBindings.findChildViewById(rootView, id);
      if (regBtnReg == null) {
        break missingId;
      }

      id = R.id.tv_findpass;
      AppCompatTextView tvFindpass = ViewBindings.findChildViewById(rootView, id);
      if (tvFindpass == null) {
        break missingId;
      }

      id = R.id.tv_smslogin;
      AppCompatTextView tvSmslogin = ViewBindings.findChildViewById(rootView, id);
      if (tvSmslogin == null) {
        break missingId;
      }

      id = R.id.tv_yhxy;
      AppCompatTextView tvYhxy = ViewBindings.findChildViewById(rootView, id);
      if (tvYhxy == null) {
        break missingId;
      }

      id = R.id.tv_ysxy;
      AppCompatTextView tvYsxy = ViewBindings.findChildViewById(rootView, id);
      if (tvYsxy == null) {
        break missingId;
      }

      // All nine views are non-null here. The cast still throws ClassCastException if the root is
      // not a RelativeLayout, for example if bind was given a view from another layout that has
      // the same ids.
      return new NvFragmentUseractionLoginBinding((RelativeLayout) rootView, cbTy, editAccount,
          editPass, regBtnLogin, regBtnReg, tvFindpass, tvSmslogin, tvYhxy, tvYsxy);
    }
    // Converts the failing int id into its package:type/entry name so the error points to a
    // specific view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
