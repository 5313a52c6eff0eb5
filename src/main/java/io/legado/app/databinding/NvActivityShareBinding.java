/*
 * Binds the nv_activity_share layout. inflate builds the view tree and hands its root to bind.
 * bind resolves five children by id: two text views, an image view, a RoundTextView and a
 * NovelActionBar. It stores them with the LinearLayout root in a new instance. All references are
 * final and checked before construction, so a returned binding never holds a null view, and a
 * missing id ends in an exception that names it.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kproduce.roundcorners.RoundTextView;

import io.legado.app.R;
import io.legado.app.xnovel.work.ui.wigets.NovelActionBar;

public final class NvActivityShareBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, typed as LinearLayout to match the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView codeValue;

  @NonNull
  public final AppCompatTextView copyCode;

  @NonNull
  public final AppCompatImageView ivQrcode;

  @NonNull
  public final RoundTextView shareSave;

  @NonNull
  public final NovelActionBar titleBarView;

  private NvActivityShareBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView codeValue, @NonNull AppCompatTextView copyCode,
      @NonNull AppCompatImageView ivQrcode, @NonNull RoundTextView shareSave,
      @NonNull NovelActionBar titleBarView) {
    this.rootView = rootView;
    this.codeValue = codeValue;
    this.copyCode = copyCode;
    this.ivQrcode = ivQrcode;
    this.shareSave = shareSave;
    this.titleBarView = titleBarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NvActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NvActivityShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced off here so the returned view is the layout root. A true attachToParent is
    // honoured by the addView call instead, after the parent has supplied layout parameters.
    View root = inflater.inflate(R.layout.nv_activity_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NvActivityShareBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.code_value;
      AppCompatTextView codeValue = ViewBindings.findChildViewById(rootView, id);
      if (codeValue == null) {
        break missingId;
      }

      id = R.id.copy_code;
      AppCompatTextView copyCode = ViewBindings.findChildViewById(rootView, id);
      if (copyCode == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      AppCompatImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.share_save;
      RoundTextView shareSave = ViewBindings.findChildViewById(rootView, id);
      if (shareSave == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      NovelActionBar titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; the cast fails for any other root type.
      return new NvActivityShareBinding((LinearLayout) rootView, codeValue, copyCode, ivQrcode,
          shareSave, titleBarView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
