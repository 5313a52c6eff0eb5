/*
 * Gives typed access to the views of the nv_fragment_useraction_findpassword layout, whose root is
 * a LinearLayout: three AppCompatEditText fields, a RoundTextView and an AppCompatTextView. Both
 * inflate overloads end in bind, which requires the five views by ID in a fixed order and passes
 * them, with the root, to the private constructor. A built binding therefore never holds a null
 * view.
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

public final class NvFragmentUseractionFindpasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText email;

  @NonNull
  public final RoundTextView ok;

  @NonNull
  public final AppCompatEditText pass1;

  @NonNull
  public final AppCompatEditText pass2;

  @NonNull
  public final AppCompatTextView smsfindpass;

  /**
   * Private, so bind is the only way to build a binding, and all fields come from lookups under
   * the one root it was given.
   */
  private NvFragmentUseractionFindpasswordBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText email, @NonNull RoundTextView ok, @NonNull AppCompatEditText pass1,
      @NonNull AppCompatEditText pass2, @NonNull AppCompatTextView smsfindpass) {
    this.rootView = rootView;
    this.email = email;
    this.ok = ok;
    this.pass1 = pass1;
    this.pass2 = pass2;
    this.smsfindpass = smsfindpass;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NvFragmentUseractionFindpasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so there are no container layout params and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NvFragmentUseractionFindpasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches to parent. addView below does that on request, so the return value
    // stays bound to the inflated root.
    View root = inflater.inflate(R.layout.nv_fragment_useraction_findpassword, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NvFragmentUseractionFindpasswordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookup order is email, ok, pass1, pass2, smsfindpass. The first null breaks out with id
    // still holding that view's ID; for example, a missing pass2 is reported after email, ok and
    // pass1 were found.
    missingId: {
      id = R.id.email;
      AppCompatEditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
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

      id = R.id.smsfindpass;
      AppCompatTextView smsfindpass = ViewBindings.findChildViewById(rootView, id);
      if (smsfindpass == null) {
        break missingId;
      }

      return new NvFragmentUseractionFindpasswordBinding((LinearLayout) rootView, email, ok, pass1,
          pass2, smsfindpass);
    }
    // Runs only after a failed lookup. getResourceName gives the ID's package:type/entry name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
