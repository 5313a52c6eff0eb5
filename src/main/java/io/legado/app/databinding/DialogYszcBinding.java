/*
 * Binds a layout rooted in a RelativeLayout that holds two RoundTextViews, a CheckBox and four
 * AppCompatTextViews, and exposes all seven as final fields. The inflate overloads pass the
 * inflated root to bind. bind resolves the seven views by id in a fixed order and throws
 * NullPointerException naming the first one that is absent. An instance therefore exists only when
 * every view was found.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kproduce.roundcorners.RoundTextView;

import io.legado.app.R;

public final class DialogYszcBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * RoundTextView comes from the com.kproduce.roundcorners library; bind finds it by id the same
   * way as the stock views.
   */
  @NonNull
  public final RoundTextView btyB;

  /**
   * The field keeps the spelling of the id bind searches for, R.id.qr_checkbok.
   */
  @NonNull
  public final CheckBox qrCheckbok;

  @NonNull
  public final AppCompatTextView score;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final RoundTextView tyB;

  @NonNull
  public final AppCompatTextView yhfwText;

  @NonNull
  public final AppCompatTextView yszcText;

  /**
   * Private; bind passes the seven views in the order it looked them up, and several share
   * AppCompatTextView, so that order must match this parameter list.
   */
  private DialogYszcBinding(@NonNull RelativeLayout rootView, @NonNull RoundTextView btyB,
      @NonNull CheckBox qrCheckbok, @NonNull AppCompatTextView score,
      @NonNull AppCompatTextView title, @NonNull RoundTextView tyB,
      @NonNull AppCompatTextView yhfwText, @NonNull AppCompatTextView yszcText) {
    this.rootView = rootView;
    this.btyB = btyB;
    this.qrCheckbok = qrCheckbok;
    this.score = score;
    this.title = title;
    this.tyB = tyB;
    this.yhfwText = yhfwText;
    this.yszcText = yszcText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogYszcBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given container-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogYszcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so root is the layout's own RelativeLayout;
    // attaching, when requested, happens below.
    View root = inflater.inflate(R.layout.dialog_yszc, parent, false);
    // A null parent with attachToParent true fails with NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogYszcBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so after a break it names the first view not found. For
    // example, if bty_b and qr_checkbok resolve but score does not, the message names score and
    // the last four ids are never searched.
    missingId: {
      id = R.id.bty_b;
      RoundTextView btyB = ViewBindings.findChildViewById(rootView, id);
      if (btyB == null) {
        break missingId;
      }

      id = R.id.qr_checkbok;
      CheckBox qrCheckbok = ViewBindings.findChildViewById(rootView, id);
      if (qrCheckbok == null) {
        break missingId;
      }

      id = R.id.score;
      AppCompatTextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.ty_b;
      RoundTextView tyB = ViewBindings.findChildViewById(rootView, id);
      if (tyB == null) {
        break missingId;
      }

      id = R.id.yhfw_text;
      AppCompatTextView yhfwText = ViewBindings.findChildViewById(rootView, id);
      if (yhfwText == null) {
        break missingId;
      }

      id = R.id.yszc_text;
      AppCompatTextView yszcText = ViewBindings.findChildViewById(rootView, id);
      if (yszcText == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new DialogYszcBinding((RelativeLayout) rootView, btyB, qrCheckbok, score, title, tyB,
          yhfwText, yszcText);
    }
    // Only reached through a break; converts the failing id to its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
