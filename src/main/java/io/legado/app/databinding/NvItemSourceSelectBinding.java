/*
 * Holds the views of the nv_item_source_select layout: a RelativeLayout root plus three text views
 * and a divider view found under it. Both inflate overloads inflate that layout and pass the root
 * to bind. bind looks up each child by id and builds the object only when all four exist;
 * otherwise it throws, naming the first missing id.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.legado.app.R;

public final class NvItemSourceSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;
  
  @NonNull
  public final TextView tvName;
  
  @NonNull
  public final TextView tvNewtitle;
  
  @NonNull
  public final TextView tvText;
  
  @NonNull
  public final View viewDivider;
  
  private NvItemSourceSelectBinding(@NonNull RelativeLayout rootView, @NonNull TextView tvName,
      @NonNull TextView tvNewtitle, @NonNull TextView tvText, @NonNull View viewDivider) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvNewtitle = tvNewtitle;
    this.tvText = tvText;
    this.viewDivider = viewDivider;
  }
  
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
  
  /**
   * Inflates with no parent, so layout attributes on the XML root are not turned into LayoutParams
   * and the view stays unattached.
   */
  @NonNull
  public static NvItemSourceSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static NvItemSourceSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nv_item_source_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static NvItemSourceSelectBinding bind(@NonNull View rootView) {
    // It is set before each lookup, so after a break it still holds the id that was not found;
    // with tv_name present and tv_newtitle absent, the message ends in :id/tv_newtitle.
    int id;
    missingId: {
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }
      
      id = R.id.tv_newtitle;
      TextView tvNewtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewtitle == null) {
        break missingId;
      }
      
      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }
      
      id = R.id.view_divider;
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }
      
      return new NvItemSourceSelectBinding((RelativeLayout) rootView, tvName, tvNewtitle, tvText,
          viewDivider);
    }
    // getResourceName returns the package:type/entry form of the id, so the error shows the id's
    // entry name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
