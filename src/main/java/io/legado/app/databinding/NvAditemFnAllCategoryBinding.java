/*
 * Wraps one inflated layout, rooted in a RoundRelativeLayout, as typed references to seven of its
 * descendant views. Both inflate overloads build the view tree and end in bind(), which looks up
 * each child by ID and passes them to the private constructor. bind() either returns a binding
 * whose fields are all non-null or throws. The fields are final, so a binding stays tied to the
 * one view tree it was built from.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kproduce.roundcorners.RoundRelativeLayout;

import io.legado.app.R;

public final class NvAditemFnAllCategoryBinding implements ViewBinding {
  @NonNull
  private final RoundRelativeLayout rootView;

  @NonNull
  public final ImageView allCategoryImg;

  @NonNull
  public final AppCompatImageView ivImg;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final RelativeLayout layout2;

  @NonNull
  public final TextView title2;

  @NonNull
  public final AppCompatTextView tvCount;

  @NonNull
  public final AppCompatTextView tvName;

  /**
   * Private, so instances come only from bind(), which has already found every view passed in.
   */
  private NvAditemFnAllCategoryBinding(@NonNull RoundRelativeLayout rootView,
      @NonNull ImageView allCategoryImg, @NonNull AppCompatImageView ivImg,
      @NonNull RelativeLayout layout1, @NonNull RelativeLayout layout2, @NonNull TextView title2,
      @NonNull AppCompatTextView tvCount, @NonNull AppCompatTextView tvName) {
    this.rootView = rootView;
    this.allCategoryImg = allCategoryImg;
    this.ivImg = ivImg;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.title2 = title2;
    this.tvCount = tvCount;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NvAditemFnAllCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and is not attached
    // anywhere; the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NvAditemFnAllCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, so the returned view is the layout root that bind()
    // expects, while a given parent still supplies layout parameters. When attachToParent is true,
    // parent must be non-null because the root is then added to it.
    View root = inflater.inflate(R.layout.nv_aditem_fn_all_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NvAditemFnAllCategoryBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Lookups run in field order. For example, if iv_img is absent, id still holds R.id.iv_img
    // when the break leaves the block, and the five later lookups are skipped.
    missingId: {
      id = R.id.all_category_img;
      ImageView allCategoryImg = ViewBindings.findChildViewById(rootView, id);
      if (allCategoryImg == null) {
        break missingId;
      }

      id = R.id.iv_img;
      AppCompatImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.layout1;
      RelativeLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      RelativeLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.tv_count;
      AppCompatTextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the cast throws ClassCastException if the
      // bound view is not a RoundRelativeLayout.
      return new NvAditemFnAllCategoryBinding((RoundRelativeLayout) rootView, allCategoryImg,
          ivImg, layout1, layout2, title2, tvCount, tvName);
    }
    // Turns the numeric ID left in id into its resource name, so the exception message names the
    // view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
