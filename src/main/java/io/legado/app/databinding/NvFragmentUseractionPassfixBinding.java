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

public final class NvFragmentUseractionPassfixBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundTextView btnConfirm;

  @NonNull
  public final AppCompatEditText editPass;

  @NonNull
  public final AppCompatEditText editPassAgain;

  @NonNull
  public final AppCompatEditText editPassOld;

  /**
   * The constructor is private, so bind is the only factory and always passes non-null views.
   */
  private NvFragmentUseractionPassfixBinding(@NonNull LinearLayout rootView,
      @NonNull RoundTextView btnConfirm, @NonNull AppCompatEditText editPass,
      @NonNull AppCompatEditText editPassAgain, @NonNull AppCompatEditText editPassOld) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.editPass = editPass;
    this.editPassAgain = editPassAgain;
    this.editPassOld = editPassOld;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NvFragmentUseractionPassfixBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NvFragmentUseractionPassfixBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is returned and parent only supplies layout
    // params. Attaching, if requested, happens by hand below.
    View root = inflater.inflate(R.layout.nv_fragment_useraction_passfix, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NvFragmentUseractionPassfixBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The checks run from btn_confirm to edit_pass_old. For example, a layout without
    // edit_pass_again breaks here with id set to R.id.edit_pass_again, and edit_pass_old is never
    // checked.
    missingId: {
      id = R.id.btn_confirm;
      RoundTextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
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

      id = R.id.edit_pass_old;
      AppCompatEditText editPassOld = ViewBindings.findChildViewById(rootView, id);
      if (editPassOld == null) {
        break missingId;
      }

      // All four views exist at this point. The cast throws ClassCastException if the root is not
      // a LinearLayout.
      return new NvFragmentUseractionPassfixBinding((LinearLayout) rootView, btnConfirm, editPass,
          editPassAgain, editPassOld);
    }
    // Names the missing view by its resource name rather than its int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
