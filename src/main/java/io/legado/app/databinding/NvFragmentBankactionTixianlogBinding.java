/*
 * Binds the nv_fragment_bankaction_tixianlog layout, a LinearLayout root with seven AppCompat text
 * and edit views and one RoundTextView. Each view is exposed as a final public field. Both inflate
 * overloads end in bind, which resolves the eight ids one after another and returns a binding only
 * when every one is found. A layout missing several of them reports only the earliest in lookup
 * order.
 */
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

public final class NvFragmentBankactionTixianlogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView bankname;

  @NonNull
  public final AppCompatTextView bankweihao;

  @NonNull
  public final AppCompatTextView coinnum;

  @NonNull
  public final AppCompatTextView emailTips;

  @NonNull
  public final AppCompatTextView rmb;

  @NonNull
  public final AppCompatTextView txAll;

  /**
   * txEdit is typed AppCompatEditText while the neighbouring views are AppCompatTextView. The
   * layout must declare the matching class under each id, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final AppCompatEditText txEdit;

  @NonNull
  public final RoundTextView txSubmit;

  private NvFragmentBankactionTixianlogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView bankname, @NonNull AppCompatTextView bankweihao,
      @NonNull AppCompatTextView coinnum, @NonNull AppCompatTextView emailTips,
      @NonNull AppCompatTextView rmb, @NonNull AppCompatTextView txAll,
      @NonNull AppCompatEditText txEdit, @NonNull RoundTextView txSubmit) {
    this.rootView = rootView;
    this.bankname = bankname;
    this.bankweihao = bankweihao;
    this.coinnum = coinnum;
    this.emailTips = emailTips;
    this.rmb = rmb;
    this.txAll = txAll;
    this.txEdit = txEdit;
    this.txSubmit = txSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NvFragmentBankactionTixianlogBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout params, and the
    // view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NvFragmentBankactionTixianlogBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here lets those attributes become layout params; the root is still added to
    // parent only in the next step, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.nv_fragment_bankaction_tixianlog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NvFragmentBankactionTixianlogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // Lookups run in this order, with id updated before each, so the exception message names the
      // first absent view. For example, a layout lacking both rmb and tx_submit fails on rmb.
      id = R.id.bankname;
      AppCompatTextView bankname = ViewBindings.findChildViewById(rootView, id);
      if (bankname == null) {
        break missingId;
      }

      id = R.id.bankweihao;
      AppCompatTextView bankweihao = ViewBindings.findChildViewById(rootView, id);
      if (bankweihao == null) {
        break missingId;
      }

      id = R.id.coinnum;
      AppCompatTextView coinnum = ViewBindings.findChildViewById(rootView, id);
      if (coinnum == null) {
        break missingId;
      }

      id = R.id.email_tips;
      AppCompatTextView emailTips = ViewBindings.findChildViewById(rootView, id);
      if (emailTips == null) {
        break missingId;
      }

      id = R.id.rmb;
      AppCompatTextView rmb = ViewBindings.findChildViewById(rootView, id);
      if (rmb == null) {
        break missingId;
      }

      id = R.id.tx_all;
      AppCompatTextView txAll = ViewBindings.findChildViewById(rootView, id);
      if (txAll == null) {
        break missingId;
      }

      id = R.id.tx_edit;
      AppCompatEditText txEdit = ViewBindings.findChildViewById(rootView, id);
      if (txEdit == null) {
        break missingId;
      }

      id = R.id.tx_submit;
      RoundTextView txSubmit = ViewBindings.findChildViewById(rootView, id);
      if (txSubmit == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout.
      return new NvFragmentBankactionTixianlogBinding((LinearLayout) rootView, bankname, bankweihao,
          coinnum, emailTips, rmb, txAll, txEdit, txSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
