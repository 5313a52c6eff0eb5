/*
 * Binds sj_model_select_layout, a RelativeLayout root holding three required RelativeLayout
 * children. bind looks them up in a fixed order and stops at the first one missing, throwing with
 * its resource name; otherwise each is kept in a public final field beside the root that getRoot
 * returns. Both inflate overloads inflate the layout and then hand the result to bind.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.legado.app.R;

@SuppressWarnings("deprecation")
public final class SjModelSelectLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout cancel;

  @NonNull
  public final RelativeLayout tvGrid;

  @NonNull
  public final RelativeLayout tvList;

  private SjModelSelectLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout cancel, @NonNull RelativeLayout tvGrid,
      @NonNull RelativeLayout tvList) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.tvGrid = tvGrid;
    this.tvList = tvList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SjModelSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SjModelSelectLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params here; a true attachToParent needs a non-null parent
    // for the addView below.
    View root = inflater.inflate(R.layout.sj_model_select_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SjModelSelectLayoutBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the error names the missing view.
    int id;
    // Lookup order decides which failure is reported: if cancel and tv_list were both absent, only
    // cancel is named, because it is checked first.
    missingId: {
      id = R.id.cancel;
      RelativeLayout cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.tv_grid;
      RelativeLayout tvGrid = ViewBindings.findChildViewById(rootView, id);
      if (tvGrid == null) {
        break missingId;
      }

      id = R.id.tv_list;
      RelativeLayout tvList = ViewBindings.findChildViewById(rootView, id);
      if (tvList == null) {
        break missingId;
      }

      return new SjModelSelectLayoutBinding((RelativeLayout) rootView, cancel, tvGrid, tvList);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
