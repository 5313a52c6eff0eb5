/*
 * Binds a layout rooted in a RelativeLayout that holds a RecyclerView and two LinearLayouts, and
 * exposes them as final fields. inflate loads the layout and passes its root to bind. bind finds
 * the three children by id in order and throws NullPointerException naming the first one it cannot
 * find, so a finished binding has every field set.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.legado.app.R;

public final class DialogSwitchsourceBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final LinearLayout visibleList;

  @NonNull
  public final LinearLayout visibleLoading;

  /**
   * Private; the only caller is bind, after all three lookups succeeded.
   */
  private DialogSwitchsourceBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView recyclerview, @NonNull LinearLayout visibleList,
      @NonNull LinearLayout visibleLoading) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
    this.visibleList = visibleList;
    this.visibleLoading = visibleLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSwitchsourceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so nothing is attached and the root keeps no container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSwitchsourceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params; attaching waits for the addView below, so root
    // is always the inflated layout root.
    View root = inflater.inflate(R.layout.dialog_switchsource, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSwitchsourceBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup so that, after a break, it still names the missing view.
    // For example, it names visible_list when recyclerview resolves and visible_list does not.
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.visible_list;
      LinearLayout visibleList = ViewBindings.findChildViewById(rootView, id);
      if (visibleList == null) {
        break missingId;
      }

      id = R.id.visible_loading;
      LinearLayout visibleLoading = ViewBindings.findChildViewById(rootView, id);
      if (visibleLoading == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout makes this cast throw ClassCastException.
      return new DialogSwitchsourceBinding((RelativeLayout) rootView, recyclerview, visibleList,
          visibleLoading);
    }
    // getResourceName gives a readable package:type/entry form of the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
