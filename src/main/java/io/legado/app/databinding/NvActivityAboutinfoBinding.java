/*
 * Binds the about screen layout: a RelativeLayout root with a NovelActionBar and three
 * AppCompatTextViews, tvYhxy, tvYsxy and versionText. Both inflate methods build the tree and call
 * bind. bind looks the four views up in that order and creates the binding only when each one is
 * found. The first missing view stops the lookup and becomes the subject of the exception.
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
import io.legado.app.xnovel.work.ui.wigets.NovelActionBar;

/**
 * A view binding class for the layout R.layout.nv_activity_aboutinfo.
 */
public final class NvActivityAboutinfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final NovelActionBar actionBarView;

  @NonNull
  public final AppCompatTextView tvYhxy;

  @NonNull
  public final AppCompatTextView tvYsxy;

  @NonNull
  public final AppCompatTextView versionText;

  private NvActivityAboutinfoBinding(@NonNull RelativeLayout rootView,
      @NonNull NovelActionBar actionBarView, @NonNull AppCompatTextView tvYhxy,
      @NonNull AppCompatTextView tvYsxy, @NonNull AppCompatTextView versionText) {
    this.rootView = rootView;
    this.actionBarView = actionBarView;
    this.tvYhxy = tvYhxy;
    this.tvYsxy = tvYsxy;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NvActivityAboutinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NvActivityAboutinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout params only; attaching follows the flag check below.
    View root = inflater.inflate(R.layout.nv_activity_aboutinfo, parent, false);
    // When the flag is true, parent must be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NvActivityAboutinfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting its ID.
    int id;
    // Lookups run in field order. If the action bar and tvYhxy are found but tvYsxy is missing, id
    // is R.id.tv_ysxy at the break, and versionText is never searched.
    missingId: {
      id = R.id.action_bar_view;
      NovelActionBar actionBarView = ViewBindings.findChildViewById(rootView, id);
      if (actionBarView == null) {
        break missingId;
      }

      id = R.id.tv_yhxy;
      AppCompatTextView tvYhxy = ViewBindings.findChildViewById(rootView, id);
      if (tvYhxy == null) {
        break missingId;
      }

      id = R.id.tv_ysxy;
      AppCompatTextView tvYsxy = ViewBindings.findChildViewById(rootView, id);
      if (tvYsxy == null) {
        break missingId;
      }

      id = R.id.version_text;
      AppCompatTextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      // Reached only when all four views exist. The cast throws ClassCastException unless the root
      // is a RelativeLayout.
      return new NvActivityAboutinfoBinding((RelativeLayout) rootView, actionBarView, tvYhxy,
          tvYsxy, versionText);
    }
    // Reports the failing ID by its resource name rather than its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
