/*
 * Binds the views of the activity_replace_edit layout: a title bar, five EditText fields, five
 * TextInputLayouts, a regex check box, a help icon and a content LinearLayout. inflate creates the
 * tree and passes it to bind. bind checks that every listed view exists before building the
 * instance and throws an exception naming the first one that is absent. The layout root is held
 * twice, privately for getRoot and as the public rootView field.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.legado.app.R;
import io.legado.app.lib.theme.view.ATECheckBox;
import io.legado.app.ui.widget.TitleBar;
import io.legado.app.ui.widget.text.EditText;
import io.legado.app.ui.widget.text.TextInputLayout;

public final class ActivityReplaceEditBinding implements ViewBinding {
  /**
   * Backs getRoot. It holds the same LinearLayout object as the public rootView field, because
   * bind passes the root for both.
   */
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final ATECheckBox cbUseRegex;

  @NonNull
  public final EditText etGroup;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etReplaceRule;

  @NonNull
  public final EditText etReplaceTo;

  @NonNull
  public final EditText etScope;

  @NonNull
  public final ImageView ivHelp;

  @NonNull
  public final LinearLayout llContent;

  /**
   * Not looked up by ID: bind stores the root itself here, so this field equals getRoot().
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextInputLayout tilGroup;

  @NonNull
  public final TextInputLayout tilName;

  @NonNull
  public final TextInputLayout tilReplaceRule;

  @NonNull
  public final TextInputLayout tilReplaceTo;

  @NonNull
  public final TextInputLayout tilScope;

  @NonNull
  public final TitleBar titleBar;

  /**
   * Private, so instances come only from bind, which supplies views it has already checked for
   * null.
   */
  private ActivityReplaceEditBinding(@NonNull LinearLayout rootView_,
      @NonNull ATECheckBox cbUseRegex, @NonNull EditText etGroup, @NonNull EditText etName,
      @NonNull EditText etReplaceRule, @NonNull EditText etReplaceTo, @NonNull EditText etScope,
      @NonNull ImageView ivHelp, @NonNull LinearLayout llContent,
      @NonNull LinearLayout rootView, @NonNull TextInputLayout tilGroup,
      @NonNull TextInputLayout tilName, @NonNull TextInputLayout tilReplaceRule,
      @NonNull TextInputLayout tilReplaceTo, @NonNull TextInputLayout tilScope,
      @NonNull TitleBar titleBar) {
    this.rootView_ = rootView_;
    this.cbUseRegex = cbUseRegex;
    this.etGroup = etGroup;
    this.etName = etName;
    this.etReplaceRule = etReplaceRule;
    this.etReplaceTo = etReplaceTo;
    this.etScope = etScope;
    this.ivHelp = ivHelp;
    this.llContent = llContent;
    this.rootView = rootView;
    this.tilGroup = tilGroup;
    this.tilName = tilName;
    this.tilReplaceRule = tilReplaceRule;
    this.tilReplaceTo = tilReplaceTo;
    this.tilScope = tilScope;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ActivityReplaceEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReplaceEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but without attaching gives the root proper layout params;
    // attaching is done by addView below only when requested.
    View root = inflater.inflate(R.layout.activity_replace_edit, parent, false);
    // attachToParent set to true needs a non-null parent, as addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReplaceEditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Fourteen ID lookups run in field order, each setting id before searching. For example, if
    // both et_name and til_name were absent, only et_name would be reported, because it is
    // searched first and the block exits there.
    missingId: {
      id = R.id.cb_use_regex;
      ATECheckBox cbUseRegex = ViewBindings.findChildViewById(rootView, id);
      if (cbUseRegex == null) {
        break missingId;
      }

      id = R.id.et_group;
      EditText etGroup = ViewBindings.findChildViewById(rootView, id);
      if (etGroup == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_replace_rule;
      EditText etReplaceRule = ViewBindings.findChildViewById(rootView, id);
      if (etReplaceRule == null) {
        break missingId;
      }

      id = R.id.et_replace_to;
      EditText etReplaceTo = ViewBindings.findChildViewById(rootView, id);
      if (etReplaceTo == null) {
        break missingId;
      }

      id = R.id.et_scope;
      EditText etScope = ViewBindings.findChildViewById(rootView, id);
      if (etScope == null) {
        break missingId;
      }

      id = R.id.iv_help;
      ImageView ivHelp = ViewBindings.findChildViewById(rootView, id);
      if (ivHelp == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      // Taken from the root rather than looked up, so it can never be missing and leaves id
      // unchanged. The cast throws a ClassCastException if the root is not a LinearLayout.
      LinearLayout rootView0 = (LinearLayout) rootView;

      id = R.id.til_group;
      TextInputLayout tilGroup = ViewBindings.findChildViewById(rootView, id);
      if (tilGroup == null) {
        break missingId;
      }

      id = R.id.til_name;
      TextInputLayout tilName = ViewBindings.findChildViewById(rootView, id);
      if (tilName == null) {
        break missingId;
      }

      id = R.id.til_replace_rule;
      TextInputLayout tilReplaceRule = ViewBindings.findChildViewById(rootView, id);
      if (tilReplaceRule == null) {
        break missingId;
      }

      id = R.id.til_replace_to;
      TextInputLayout tilReplaceTo = ViewBindings.findChildViewById(rootView, id);
      if (tilReplaceTo == null) {
        break missingId;
      }

      id = R.id.til_scope;
      TextInputLayout tilScope = ViewBindings.findChildViewById(rootView, id);
      if (tilScope == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // The root is cast a second time for the private field, so both references name the same
      // view object.
      return new ActivityReplaceEditBinding((LinearLayout) rootView, cbUseRegex, etGroup, etName,
          etReplaceRule, etReplaceTo, etScope, ivHelp, llContent, rootView0, tilGroup, tilName,
          tilReplaceRule, tilReplaceTo, tilScope, titleBar);
    }
    // Maps the stored ID to its resource name for the message; a missing title bar gives a message
    // ending in id/title_bar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
