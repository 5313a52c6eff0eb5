/*
 * Binds the nv_aditem_fl_coin_date layout, holding its LinearLayout root and five
 * AppCompatTextView children: day, lineLeft, lineRight, num and point. inflate produces the view
 * tree and bind resolves each child by ID in declaration order. The holder is created only when
 * all five are present; otherwise a NullPointerException names the first missing ID.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.legado.app.R;

public final class NvAditemFlCoinDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView day;

  @NonNull
  public final AppCompatTextView lineLeft;

  @NonNull
  public final AppCompatTextView lineRight;

  @NonNull
  public final AppCompatTextView num;

  @NonNull
  public final AppCompatTextView point;

  private NvAditemFlCoinDateBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView day,
      @NonNull AppCompatTextView lineLeft, @NonNull AppCompatTextView lineRight,
      @NonNull AppCompatTextView num, @NonNull AppCompatTextView point) {
    this.rootView = rootView;
    this.day = day;
    this.lineLeft = lineLeft;
    this.lineRight = lineRight;
    this.num = num;
    this.point = point;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NvAditemFlCoinDateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NvAditemFlCoinDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nv_aditem_fl_coin_date, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NvAditemFlCoinDateBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup share the one error path after it, with id
    // carrying the ID that failed.
    missingId: {
      id = R.id.day;
      AppCompatTextView day = ViewBindings.findChildViewById(rootView, id);
      if (day == null) {
        break missingId;
      }

      id = R.id.line_left;
      AppCompatTextView lineLeft = ViewBindings.findChildViewById(rootView, id);
      if (lineLeft == null) {
        break missingId;
      }

      id = R.id.line_right;
      AppCompatTextView lineRight = ViewBindings.findChildViewById(rootView, id);
      if (lineRight == null) {
        break missingId;
      }

      id = R.id.num;
      AppCompatTextView num = ViewBindings.findChildViewById(rootView, id);
      if (num == null) {
        break missingId;
      }

      id = R.id.point;
      AppCompatTextView point = ViewBindings.findChildViewById(rootView, id);
      if (point == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout; other view types
      // throw ClassCastException.
      return new NvAditemFlCoinDateBinding((LinearLayout) rootView, day, lineLeft, lineRight, num,
          point);
    }
    // getResourceName renders the numeric ID as a name such as package:id/line_left so the message
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
