/*
 * Binds the nv_aditem_fl_tixian_log layout, a LinearLayout root with eight required
 * AppCompatTextView children. inflate builds the tree from the resource and hands it to bind. bind
 * resolves the eight IDs in a fixed order and builds the holder only when all are found. A missing
 * child stops the lookup and raises a NullPointerException carrying that child's resource name.
 * Every field is final and set once in the private constructor.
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

public final class NvAditemFlTixianLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView bankCard;

  @NonNull
  public final AppCompatTextView bankTitle;

  @NonNull
  public final AppCompatTextView stateTitle;

  @NonNull
  public final AppCompatTextView stateValue;

  @NonNull
  public final AppCompatTextView timeTitle;

  @NonNull
  public final AppCompatTextView timeValue;

  @NonNull
  public final AppCompatTextView tixianTitle;

  @NonNull
  public final AppCompatTextView tixianValue;

  /**
   * Takes views already resolved by bind and does no checking of its own.
   */
  private NvAditemFlTixianLogBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView bankCard, @NonNull AppCompatTextView bankTitle,
      @NonNull AppCompatTextView stateTitle, @NonNull AppCompatTextView stateValue,
      @NonNull AppCompatTextView timeTitle, @NonNull AppCompatTextView timeValue,
      @NonNull AppCompatTextView tixianTitle, @NonNull AppCompatTextView tixianValue) {
    this.rootView = rootView;
    this.bankCard = bankCard;
    this.bankTitle = bankTitle;
    this.stateTitle = stateTitle;
    this.stateValue = stateValue;
    this.timeTitle = timeTitle;
    this.timeValue = timeValue;
    this.tixianTitle = tixianTitle;
    this.tixianValue = tixianValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NvAditemFlTixianLogBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NvAditemFlTixianLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach false so it only supplies layout params. This keeps inflate
    // returning the layout's own root, which addView then attaches when attachToParent is true and
    // parent is non-null.
    View root = inflater.inflate(R.layout.nv_aditem_fl_tixian_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NvAditemFlTixianLogBinding bind(@NonNull View rootView) {
    int id;
    // The eight lookups share one exit. Each writes id first, so a break leaves id at the failing
    // view; a missing time_title stops the sequence after bank_card, bank_title, state_title and
    // state_value were found.
    missingId: {
      id = R.id.bank_card;
      AppCompatTextView bankCard = ViewBindings.findChildViewById(rootView, id);
      if (bankCard == null) {
        break missingId;
      }

      id = R.id.bank_title;
      AppCompatTextView bankTitle = ViewBindings.findChildViewById(rootView, id);
      if (bankTitle == null) {
        break missingId;
      }

      id = R.id.state_title;
      AppCompatTextView stateTitle = ViewBindings.findChildViewById(rootView, id);
      if (stateTitle == null) {
        break missingId;
      }

      id = R.id.state_value;
      AppCompatTextView stateValue = ViewBindings.findChildViewById(rootView, id);
      if (stateValue == null) {
        break missingId;
      }

      id = R.id.time_title;
      AppCompatTextView timeTitle = ViewBindings.findChildViewById(rootView, id);
      if (timeTitle == null) {
        break missingId;
      }

      id = R.id.time_value;
      AppCompatTextView timeValue = ViewBindings.findChildViewById(rootView, id);
      if (timeValue == null) {
        break missingId;
      }

      id = R.id.tixian_title;
      AppCompatTextView tixianTitle = ViewBindings.findChildViewById(rootView, id);
      if (tixianTitle == null) {
        break missingId;
      }

      id = R.id.tixian_value;
      AppCompatTextView tixianValue = ViewBindings.findChildViewById(rootView, id);
      if (tixianValue == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout.
      return new NvAditemFlTixianLogBinding((LinearLayout) rootView, bankCard, bankTitle,
          stateTitle, stateValue, timeTitle, timeValue, tixianTitle, tixianValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
