/*
 * Holds typed references to the eight required views of the nv_fragment_bankaction_bindcard layout
 * under its LinearLayout root. inflate builds the tree from the layout resource and passes it to
 * bind. bind searches the tree for each id in a fixed order and builds the binding only when all
 * eight are found. The fields are final and set once in the private constructor, so a binding
 * always points at the tree it was built from.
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
import io.legado.app.xnovel.work.ui.wigets.TimingTextView;

public final class NvFragmentBankactionBindcardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView bankArea;

  @NonNull
  public final AppCompatEditText bankname;

  @NonNull
  public final RoundTextView bindCard;

  /**
   * The typed lookup in bind casts to TimingTextView, so the view under btn_sms_get must be that
   * class or the assignment throws ClassCastException.
   */
  @NonNull
  public final TimingTextView btnSmsGet;

  @NonNull
  public final AppCompatEditText cardnumer;

  @NonNull
  public final AppCompatEditText editPhone;

  @NonNull
  public final AppCompatEditText smscode;

  @NonNull
  public final AppCompatEditText whouseit;

  private NvFragmentBankactionBindcardBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView bankArea, @NonNull AppCompatEditText bankname,
      @NonNull RoundTextView bindCard, @NonNull TimingTextView btnSmsGet,
      @NonNull AppCompatEditText cardnumer, @NonNull AppCompatEditText editPhone,
      @NonNull AppCompatEditText smscode, @NonNull AppCompatEditText whouseit) {
    this.rootView = rootView;
    this.bankArea = bankArea;
    this.bankname = bankname;
    this.bindCard = bindCard;
    this.btnSmsGet = btnSmsGet;
    this.cardnumer = cardnumer;
    this.editPhone = editPhone;
    this.smscode = smscode;
    this.whouseit = whouseit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This overload inflates without a parent, so the root gets no layout params from a container
   * and is not attached.
   */
  @NonNull
  public static NvFragmentBankactionBindcardBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NvFragmentBankactionBindcardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the root is added below only when attachToParent is
    // true, and a null parent with true would throw on addView.
    View root = inflater.inflate(R.layout.nv_fragment_bankaction_bindcard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NvFragmentBankactionBindcardBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each step stores the id before its lookup, so when a lookup returns null and breaks out, id
    // names the missing view. For example, if bankname is absent, id is R.id.bankname and the
    // message shows its resource name.
    missingId: {
      id = R.id.bank_area;
      AppCompatTextView bankArea = ViewBindings.findChildViewById(rootView, id);
      if (bankArea == null) {
        break missingId;
      }

      id = R.id.bankname;
      AppCompatEditText bankname = ViewBindings.findChildViewById(rootView, id);
      if (bankname == null) {
        break missingId;
      }

      id = R.id.bind_card;
      RoundTextView bindCard = ViewBindings.findChildViewById(rootView, id);
      if (bindCard == null) {
        break missingId;
      }

      id = R.id.btn_sms_get;
      TimingTextView btnSmsGet = ViewBindings.findChildViewById(rootView, id);
      if (btnSmsGet == null) {
        break missingId;
      }

      id = R.id.cardnumer;
      AppCompatEditText cardnumer = ViewBindings.findChildViewById(rootView, id);
      if (cardnumer == null) {
        break missingId;
      }

      id = R.id.editPhone;
      AppCompatEditText editPhone = ViewBindings.findChildViewById(rootView, id);
      if (editPhone == null) {
        break missingId;
      }

      id = R.id.smscode;
      AppCompatEditText smscode = ViewBindings.findChildViewById(rootView, id);
      if (smscode == null) {
        break missingId;
      }

      id = R.id.whouseit;
      AppCompatEditText whouseit = ViewBindings.findChildViewById(rootView, id);
      if (whouseit == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded; the cast assumes the layout root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new NvFragmentBankactionBindcardBinding((LinearLayout) rootView, bankArea, bankname,
          bindCard, btnSmsGet, cardnumer, editPhone, smscode, whouseit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
