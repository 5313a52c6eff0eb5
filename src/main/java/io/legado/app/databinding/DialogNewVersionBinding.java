/*
 * Binds the dialog_new_version layout: a close image, a content text, two more plain text views, a
 * rounded text view, a rounded relative container, a constraint layout and a linear layout become
 * public final fields on one holder. Inflating always goes through bind, which looks up the eight
 * children one after another and stops at the first absent one, so a holder is built only when all
 * are present. The private constructor assigns each field once.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kproduce.roundcorners.RoundRelativeLayout;
import com.kproduce.roundcorners.RoundTextView;

import io.legado.app.R;

public final class DialogNewVersionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView closeImg;

  @NonNull
  public final TextView content;

  @NonNull
  public final RoundTextView levelUpText;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final RoundRelativeLayout topLayout1;

  @NonNull
  public final ConstraintLayout topView;

  @NonNull
  public final LinearLayout versionContent;

  /**
   * content, textView and textView2 are all TextView, so a reordering here or in bind's call would
   * still compile but attach the wrong widgets to the fields.
   */
  private DialogNewVersionBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView closeImg, @NonNull TextView content,
      @NonNull RoundTextView levelUpText, @NonNull TextView textView, @NonNull TextView textView2,
      @NonNull RoundRelativeLayout topLayout1, @NonNull ConstraintLayout topView,
      @NonNull LinearLayout versionContent) {
    this.rootView = rootView;
    this.closeImg = closeImg;
    this.content = content;
    this.levelUpText = levelUpText;
    this.textView = textView;
    this.textView2 = textView2;
    this.topLayout1 = topLayout1;
    this.topView = topView;
    this.versionContent = versionContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewVersionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout parameters and never attaches; the manual addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_new_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewVersionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is reassigned before each lookup, so at any break it holds exactly the id that was not
      // found.
      id = R.id.close_img;
      AppCompatImageView closeImg = ViewBindings.findChildViewById(rootView, id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.level_up_text;
      RoundTextView levelUpText = ViewBindings.findChildViewById(rootView, id);
      if (levelUpText == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.top_layout1;
      RoundRelativeLayout topLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (topLayout1 == null) {
        break missingId;
      }

      id = R.id.top_view;
      ConstraintLayout topView = ViewBindings.findChildViewById(rootView, id);
      if (topView == null) {
        break missingId;
      }

      id = R.id.version_content;
      LinearLayout versionContent = ViewBindings.findChildViewById(rootView, id);
      if (versionContent == null) {
        break missingId;
      }

      // The root cast happens only after all eight lookups succeed; a root that is not a
      // RelativeLayout then fails with ClassCastException.
      return new DialogNewVersionBinding((RelativeLayout) rootView, closeImg, content, levelUpText,
          textView, textView2, topLayout1, topView, versionContent);
    }
    // getResourceName turns the numeric id into a package:type/name string for the message, so the
    // error names the view as written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
