/*
 * Gives typed access to the confirm button and the password re-entry field of the
 * fragment_destroy_account layout, whose root is a LinearLayout. Either inflate overload creates
 * the hierarchy and passes it to bind; bind resolves both children in order and only then calls
 * the private constructor, so every instance holds non-null views.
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

public final class FragmentDestroyAccountBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView btnConfirm;

  @NonNull
  public final AppCompatEditText editPassAgain;

  private FragmentDestroyAccountBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView btnConfirm, @NonNull AppCompatEditText editPassAgain) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.editPassAgain = editPassAgain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDestroyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDestroyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false gives the root the parent's layout params without
    // attaching it; addView below attaches only on request.
    View root = inflater.inflate(R.layout.fragment_destroy_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDestroyAccountBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in `id`.
    int id;
    // btn_confirm is checked before edit_pass_again, so when both are absent the error names
    // btn_confirm.
    missingId: {
      id = R.id.btn_confirm;
      RoundTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.edit_pass_again;
      AppCompatEditText editPassAgain = ViewBindings.findChildViewById(rootView, id);
      if (editPassAgain == null) {
        break missingId;
      }

      return new FragmentDestroyAccountBinding((LinearLayout) rootView, btnConfirm, editPassAgain);
    }
    // Reached only after a break; the resource name of the last id tried goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
