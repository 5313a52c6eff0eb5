/*
 * Binds the nv_aditem_bookitemview_style1 layout: a RelativeLayout root holding one image view and
 * three text views. Either inflate method builds the view tree and calls bind. bind resolves the
 * four children by id in a fixed order and returns a binding holding them, or throws naming the
 * first id that could not be found. Instances cannot be built any other way, since the constructor
 * is private.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.legado.app.R;

public final class NvAditemBookitemviewStyle1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView title1;

  @NonNull
  public final AppCompatTextView title2;

  @NonNull
  public final AppCompatTextView title3;

  private NvAditemBookitemviewStyle1Binding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView image, @NonNull AppCompatTextView title1,
      @NonNull AppCompatTextView title2, @NonNull AppCompatTextView title3) {
    this.rootView = rootView;
    this.image = image;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NvAditemBookitemviewStyle1Binding inflate(@NonNull LayoutInflater inflater) {
    // Builds the view without a parent, so it gets no parent layout parameters and is left for the
    // caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NvAditemBookitemviewStyle1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes layout parameters here; attachment waits for addView so
    // bind receives the item's root.
    View root = inflater.inflate(R.layout.nv_aditem_bookitemview_style1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NvAditemBookitemviewStyle1Binding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title1;
      AppCompatTextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      AppCompatTextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title3;
      AppCompatTextView title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; another root type fails here.
      return new NvAditemBookitemviewStyle1Binding((RelativeLayout) rootView, image, title1, title2,
          title3);
    }
    // Reached only through a break, so id names the failed lookup, reported by its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
