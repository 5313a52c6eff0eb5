/*
 * Maps the seven child views of the novel_readbackground_adapter_img_item layout onto final fields
 * under a ConstraintLayout root. The children are a RoundButton, a CardView, a ProgressBar, a
 * RelativeLayout, an AppCompatImageView and two TextViews. Both inflate overloads create the view
 * tree and delegate to bind. bind resolves every ID in a fixed order and constructs the binding
 * only when all seven exist. A missing view stops the search at once and produces a
 * NullPointerException naming that ID, so later views are never looked up.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kproduce.roundcorners.RoundButton;

import io.legado.app.R;

/**
 * Instances hold no state beyond the view references captured at bind time. Repeated bind calls on
 * the same root each produce a new wrapper over the same views.
 */
public final class NovelReadbackgroundAdapterImgItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundButton btnApplySwitch;

  @NonNull
  public final CardView cardviewContent;

  @NonNull
  public final ProgressBar pbDownload;

  @NonNull
  public final RelativeLayout rlBgHasnofile;

  @NonNull
  public final AppCompatImageView tvColor;

  @NonNull
  public final TextView tvStartDownload;

  @NonNull
  public final TextView tvTitle;

  private NovelReadbackgroundAdapterImgItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundButton btnApplySwitch, @NonNull CardView cardviewContent,
      @NonNull ProgressBar pbDownload, @NonNull RelativeLayout rlBgHasnofile,
      @NonNull AppCompatImageView tvColor, @NonNull TextView tvStartDownload,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnApplySwitch = btnApplySwitch;
    this.cardviewContent = cardviewContent;
    this.pbDownload = pbDownload;
    this.rlBgHasnofile = rlBgHasnofile;
    this.tvColor = tvColor;
    this.tvStartDownload = tvStartDownload;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelReadbackgroundAdapterImgItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated with no container to resolve its layout parameters
    // against and is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelReadbackgroundAdapterImgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the ConstraintLayout root itself. Were it true, inflate would
    // return parent, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.novel_readbackground_adapter_img_item, parent, false);
    // Callers passing true must also pass a non-null parent, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelReadbackgroundAdapterImgItemBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block so its ID can be reported.
    int id;
    // The order of these lookups decides which ID is reported. With both pb_download and tv_title
    // absent, id is pb_download at the break, so only that one is named.
    missingId: {
      id = R.id.btn_apply_switch;
      // RoundButton comes from an external widget library. The generic lookup casts to it, so any
      // other view class under btn_apply_switch throws ClassCastException.
      RoundButton btnApplySwitch = ViewBindings.findChildViewById(rootView, id);
      if (btnApplySwitch == null) {
        break missingId;
      }

      id = R.id.cardview_content;
      CardView cardviewContent = ViewBindings.findChildViewById(rootView, id);
      if (cardviewContent == null) {
        break missingId;
      }

      id = R.id.pb_download;
      ProgressBar pbDownload = ViewBindings.findChildViewById(rootView, id);
      if (pbDownload == null) {
        break missingId;
      }

      id = R.id.rl_bg_hasnofile;
      RelativeLayout rlBgHasnofile = ViewBindings.findChildViewById(rootView, id);
      if (rlBgHasnofile == null) {
        break missingId;
      }

      id = R.id.tv_color;
      // tv_color is expected to be an AppCompatImageView here, matching the field type.
      AppCompatImageView tvColor = ViewBindings.findChildViewById(rootView, id);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.tv_start_download;
      TextView tvStartDownload = ViewBindings.findChildViewById(rootView, id);
      if (tvStartDownload == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; a different root class makes the cast fail after all
      // seven lookups succeed.
      return new NovelReadbackgroundAdapterImgItemBinding((ConstraintLayout) rootView,
          btnApplySwitch, cardviewContent, pbDownload, rlBgHasnofile, tvColor, tvStartDownload,
          tvTitle);
    }
    // getResourceName resolves the int kept in id into its full resource name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
