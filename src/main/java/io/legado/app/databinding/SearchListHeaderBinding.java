/*
 * Wraps the search_list_header layout: a RelativeLayout root with one AppCompatTextView,
 * findBookAction. inflate produces the root and passes it to bind, which finds that child by id
 * and throws, naming it, if it is absent.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.legado.app.R;

public final class SearchListHeaderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;
  
  @NonNull
  public final AppCompatTextView findBookAction;
  
  private SearchListHeaderBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatTextView findBookAction) {
    this.rootView = rootView;
    this.findBookAction = findBookAction;
  }
  
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
  
  /**
   * No parent, so root layout attributes are not applied as LayoutParams and the view is not
   * attached.
   */
  @NonNull
  public static SearchListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  @NonNull
  public static SearchListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.search_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static SearchListHeaderBinding bind(@NonNull View rootView) {
    // There is only one lookup, so a failure here always reports findBookAction's resource name.
    int id;
    missingId: {
      id = R.id.findBookAction;
      AppCompatTextView findBookAction = ViewBindings.findChildViewById(rootView, id);
      if (findBookAction == null) {
        break missingId;
      }
      
      // The cast requires the root to be a RelativeLayout, otherwise it throws ClassCastException.
      return new SearchListHeaderBinding((RelativeLayout) rootView, findBookAction);
    }
    // getResourceName turns the integer id into its package:id/findBookAction name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
