/*
 * Holds typed references to the views of the nv_fragment_useraction_findpasswordsms layout. Its
 * root is a LinearLayout that holds a TimingTextView, an AppCompatTextView, a RoundTextView and
 * four AppCompatEditText fields. Both inflate overloads end in bind, which looks up each required
 * child by id in a fixed order. It builds the instance only when all seven views are found, and
 * otherwise throws on the first one that is missing. Callers then use the public final fields and
 * give getRoot to the host.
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

public final class NvFragmentUseractionFindpasswordsmsBinding implements ViewBinding {
  /**
   * This is the layout's root, cast to LinearLayout in bind, and it is reached only through
   * getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TimingTextView btnSmsGet;

  @NonNull
  public final AppCompatEditText editSms;

  @NonNull
  public final AppCompatTextView emialfindpass;

  @NonNull
  public final RoundTextView ok;

  @NonNull
  public final AppCompatEditText pass1;

  @NonNull
  public final AppCompatEditText pass2;

  @NonNull
  public final AppCompatEditText phone;

  /**
   * The constructor is private, so instances come only from bind, which passes views it has
   * already checked for null.
   */
  private NvFragmentUseractionFindpasswordsmsBinding(@NonNull LinearLayout rootView,
      @NonNull TimingTextView btnSmsGet, @NonNull AppCompatEditText editSms,
      @NonNull AppCompatTextView emialfindpass, @NonNull RoundTextView ok,
      @NonNull AppCompatEditText pass1, @NonNull AppCompatEditText pass2,
      @NonNull AppCompatEditText phone) {
    this.rootView = rootView;
    this.btnSmsGet = btnSmsGet;
    this.editSms = editSms;
    this.emialfindpass = emialfindpass;
    this.ok = ok;
    this.pass1 = pass1;
    this.pass2 = pass2;
    this.phone = phone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NvFragmentUseractionFindpasswordsmsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NvFragmentUseractionFindpasswordsmsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params for
    // parent without adding the root to it. Attaching is done by hand below, so the returned view
    // is always the layout root, and that root is what bind expects.
    View root = inflater.inflate(R.layout.nv_fragment_useraction_findpasswordsms, parent, false);
    if (attachToParent) {
      // This is reached only when attachToParent is true, so a non-null parent is needed in that
      // case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NvFragmentUseractionFindpasswordsmsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each failed null check breaks out of this labeled block to the shared error path, with id
    // still holding the failing view. For example, if btn_sms_get, edit_sms, emialfindpass and ok
    // are found but pass1 is not, id equals R.id.pass1 at the break and the message names pass1.
    missingId: {
      id = R.id.btn_sms_get;
      TimingTextView btnSmsGet = ViewBindings.findChildViewById(rootView, id);
      if (btnSmsGet == null) {
        break missingId;
      }

      id = R.id.edit_sms;
      AppCompatEditText editSms = ViewBindings.findChildViewById(rootView, id);
      if (editSms == null) {
        break missingId;
      }

      id = R.id.emialfindpass;
      AppCompatTextView emialfindpass = ViewBindings.findChildViewById(rootView, id);
      if (emialfindpass == null) {
        break missingId;
      }

      id = R.id.ok;
      RoundTextView ok = ViewBindings.findChildViewById(rootView, id);
      if (ok == null) {
        break missingId;
      }

      id = R.id.pass1;
      AppCompatEditText pass1 = ViewBindings.findChildViewById(rootView, id);
      if (pass1 == null) {
        break missingId;
      }

      id = R.id.pass2;
      AppCompatEditText pass2 = ViewBindings.findChildViewById(rootView, id);
      if (pass2 == null) {
        break missingId;
      }

      id = R.id.phone;
      AppCompatEditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      // This runs only after all seven lookups succeed. If the view is not a LinearLayout, the
      // cast throws ClassCastException.
      return new NvFragmentUseractionFindpasswordsmsBinding((LinearLayout) rootView, btnSmsGet,
          editSms, emialfindpass, ok, pass1, pass2, phone);
    }
    // getResourceName gives the id in package:type/entry form, which is easier to read in the
    // exception than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
