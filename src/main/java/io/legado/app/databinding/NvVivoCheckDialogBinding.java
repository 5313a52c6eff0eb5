/*
 * Wraps the nv_vivo_check_dialog layout: a RelativeLayout root holding a checkbox, two
 * RoundTextView controls and three text views. The inflate overloads produce the root and pass it
 * to bind. bind resolves the six children by id in declaration order and constructs the object
 * only once every one is found. Any absent child aborts with a NullPointerException carrying that
 * child's resource name.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kproduce.roundcorners.RoundTextView;

import io.legado.app.R;

public final class NvVivoCheckDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;
  
  /**
   * Each public view field is non-null once construction succeeds, since bind breaks out before
   * the constructor call on the first null lookup.
   */
  @NonNull
  public final CheckBox cbAgree;
  
  @NonNull
  public final RoundTextView tvAgree;
  
  @NonNull
  public final RoundTextView tvCancel;
  
  @NonNull
  public final TextView tvContent;
  
  @NonNull
  public final TextView tvUserAgreement;
  
  @NonNull
  public final TextView tvUserPrivacyPolicy;
  
  /**
   * Private, so instances come only from bind after all six lookups pass.
   */
  private NvVivoCheckDialogBinding(@NonNull RelativeLayout rootView, @NonNull CheckBox cbAgree,
      @NonNull RoundTextView tvAgree, @NonNull RoundTextView tvCancel, @NonNull TextView tvContent,
      @NonNull TextView tvUserAgreement, @NonNull TextView tvUserPrivacyPolicy) {
    this.rootView = rootView;
    this.cbAgree = cbAgree;
    this.tvAgree = tvAgree;
    this.tvCancel = tvCancel;
    this.tvContent = tvContent;
    this.tvUserAgreement = tvUserAgreement;
    this.tvUserPrivacyPolicy = tvUserPrivacyPolicy;
  }
  
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
  
  @NonNull
  public static NvVivoCheckDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  /**
   * Passing parent to the inflater lets the root's layout attributes resolve against it; attaching
   * is still done by the explicit addView that follows.
   */
  @NonNull
  public static NvVivoCheckDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nv_vivo_check_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static NvVivoCheckDialogBinding bind(@NonNull View rootView) {
    // Tracks the id of the current lookup, and the labeled block exits with it unchanged, so the
    // code after the block reports the one that failed. If cb_agree through tv_cancel are found
    // but tv_content is not, the message names tv_content.
    int id;
    missingId: {
      id = R.id.cb_agree;
      CheckBox cbAgree = ViewBindings.findChildViewById(rootView, id);
      if (cbAgree == null) {
        break missingId;
      }
      
      id = R.id.tv_agree;
      RoundTextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }
      
      id = R.id.tv_cancel;
      RoundTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }
      
      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }
      
      id = R.id.tv_user_agreement;
      TextView tvUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAgreement == null) {
        break missingId;
      }
      
      id = R.id.tv_user_privacy_policy;
      TextView tvUserPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPrivacyPolicy == null) {
        break missingId;
      }
      
      return new NvVivoCheckDialogBinding((RelativeLayout) rootView, cbAgree, tvAgree, tvCancel,
          tvContent, tvUserAgreement, tvUserPrivacyPolicy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
