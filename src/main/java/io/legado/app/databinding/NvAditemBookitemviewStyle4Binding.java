/*
 * Binds the nv_aditem_bookitemview_style4 layout, a RelativeLayout root with an index text, a tag
 * image and a title text, each exposed as a final field. inflate creates the tree and calls bind.
 * bind looks each child up by id, throws an exception naming the first one absent, and otherwise
 * builds the holder.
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

public final class NvAditemBookitemviewStyle4Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatTextView index;

  @NonNull
  public final AppCompatImageView tag;

  @NonNull
  public final AppCompatTextView title;

  private NvAditemBookitemviewStyle4Binding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView index, @NonNull AppCompatImageView tag,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.index = index;
    this.tag = tag;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NvAditemBookitemviewStyle4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NvAditemBookitemviewStyle4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The single-argument overload reaches here with a null parent and false, producing a detached
    // root without parent layout parameters. With true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.nv_aditem_bookitemview_style4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NvAditemBookitemviewStyle4Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Children are checked in the order index, tag, title. If tag is missing, id equals R.id.tag
    // at the break, and getResourceName turns it into the full resource name for the message.
    missingId: {
      id = R.id.index;
      AppCompatTextView index = ViewBindings.findChildViewById(rootView, id);
      if (index == null) {
        break missingId;
      }

      id = R.id.tag;
      AppCompatImageView tag = ViewBindings.findChildViewById(rootView, id);
      if (tag == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new NvAditemBookitemviewStyle4Binding((RelativeLayout) rootView, index, tag, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
