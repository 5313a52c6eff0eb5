/*
 * Binds the six TextViews of the novel_junittestview layout to final fields so callers need no ID
 * lookups of their own. Inflation and binding are split: inflate builds the view tree, then bind
 * locates the children in a fixed order (tv_forgetpass, tv_intro, tv_login, tv_old_main,
 * tv_old_read, tv_register). bind constructs the binding only when all six exist and otherwise
 * throws with the first missing ID. getRoot hands back the LinearLayout root for use as an
 * activity or fragment content view.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.legado.app.R;

public final class NovelJunittestviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvForgetpass;

  @NonNull
  public final TextView tvIntro;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvOldMain;

  @NonNull
  public final TextView tvOldRead;

  @NonNull
  public final TextView tvRegister;

  private NovelJunittestviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvForgetpass, @NonNull TextView tvIntro, @NonNull TextView tvLogin,
      @NonNull TextView tvOldMain, @NonNull TextView tvOldRead, @NonNull TextView tvRegister) {
    this.rootView = rootView;
    this.tvForgetpass = tvForgetpass;
    this.tvIntro = tvIntro;
    this.tvLogin = tvLogin;
    this.tvOldMain = tvOldMain;
    this.tvOldRead = tvOldRead;
    this.tvRegister = tvRegister;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelJunittestviewBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload has no parent, so the root's layout parameters are not measured against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelJunittestviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false flag keeps inflate returning the layout root instead of parent. That root is what
    // bind needs to search.
    View root = inflater.inflate(R.layout.novel_junittestview, parent, false);
    // A true attachToParent with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelJunittestviewBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block so its ID can be reported.
    int id;
    // The lookups stop at the first null. A layout missing both tv_intro and tv_register therefore
    // reports only tv_intro, because id was last set to that value before the break.
    missingId: {
      id = R.id.tv_forgetpass;
      TextView tvForgetpass = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetpass == null) {
        break missingId;
      }

      id = R.id.tv_intro;
      TextView tvIntro = ViewBindings.findChildViewById(rootView, id);
      if (tvIntro == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_old_main;
      TextView tvOldMain = ViewBindings.findChildViewById(rootView, id);
      if (tvOldMain == null) {
        break missingId;
      }

      id = R.id.tv_old_read;
      TextView tvOldRead = ViewBindings.findChildViewById(rootView, id);
      if (tvOldRead == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; otherwise ClassCastException is
      // thrown after all six lookups have passed.
      return new NovelJunittestviewBinding((LinearLayout) rootView, tvForgetpass, tvIntro, tvLogin,
          tvOldMain, tvOldRead, tvRegister);
    }
    // getResourceName turns the numeric id into its package:id/name form, so the message shows a
    // readable view name rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
