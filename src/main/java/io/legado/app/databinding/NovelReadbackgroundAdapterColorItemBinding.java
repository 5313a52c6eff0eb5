/*
 * Binds the novel_readbackground_adapter_color_item layout, whose root is a CardView holding
 * ivSelected, tvColor and tvTitle. inflate creates the tree and forwards it to bind. bind resolves
 * the three IDs in order, returns a binding only when all are present, and otherwise throws,
 * naming the failing ID.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.legado.app.R;

/**
 * Every view field is final and non-null once constructed, so a holder can keep one instance and
 * reuse its fields each time it is bound.
 */
public final class NovelReadbackgroundAdapterColorItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivSelected;

  /**
   * tvColor is declared as an AppCompatImageView, and bind looks it up with that type.
   */
  @NonNull
  public final AppCompatImageView tvColor;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private so that bind alone creates instances, after its null checks.
   */
  private NovelReadbackgroundAdapterColorItemBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView ivSelected, @NonNull AppCompatImageView tvColor,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivSelected = ivSelected;
    this.tvColor = tvColor;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelReadbackgroundAdapterColorItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelReadbackgroundAdapterColorItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with false so that it returns this layout's CardView root, not parent. The
    // root's layout parameters are still computed from parent when one is given.
    View root = inflater.inflate(R.layout.novel_readbackground_adapter_color_item, parent, false);
    // attachToParent set to true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelReadbackgroundAdapterColorItemBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block so its ID can be reported.
    int id;
    // The lookups go iv_selected, tv_color, tv_title. The first one to return null ends the search
    // and leaves its ID in id.
    missingId: {
      id = R.id.iv_selected;
      AppCompatImageView ivSelected = ViewBindings.findChildViewById(rootView, id);
      if (ivSelected == null) {
        break missingId;
      }

      id = R.id.tv_color;
      // A non-image view registered under tv_color would fail here with ClassCastException,
      // because the generic result is cast to AppCompatImageView.
      AppCompatImageView tvColor = ViewBindings.findChildViewById(rootView, id);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a CardView, or this cast throws ClassCastException.
      return new NovelReadbackgroundAdapterColorItemBinding((CardView) rootView, ivSelected,
          tvColor, tvTitle);
    }
    // The message uses the resource name of the failed lookup. For example, an absent tv_title
    // yields its package-qualified id/tv_title name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
