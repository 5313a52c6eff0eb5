/*
 * Binds the view_purereadmenu_danmuview layout, whose RelativeLayout root holds a DanmakuView.
 * Both inflate overloads feed bind, which throws a NullPointerException naming the id if that
 * child is missing.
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

import master.flame.danmaku.ui.widget.DanmakuView;

public final class ViewPurereadmenuDanmuviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout danmuViewRl;

  @NonNull
  public final DanmakuView flameDanmuView;

  private ViewPurereadmenuDanmuviewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout danmuViewRl, @NonNull DanmakuView flameDanmuView) {
    this.rootView = rootView;
    this.danmuViewRl = danmuViewRl;
    this.flameDanmuView = flameDanmuView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPurereadmenuDanmuviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPurereadmenuDanmuviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_purereadmenu_danmuview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPurereadmenuDanmuviewBinding bind(@NonNull View rootView) {
    // danmuViewRl is the root itself, not a child, so it needs no lookup. The cast runs before the
    // search, so a root of another class fails with ClassCastException before flameDanmuView is
    // checked.
    RelativeLayout danmuViewRl = (RelativeLayout) rootView;

    int id;
    missingId: {
      id = R.id.flameDanmuView;
      DanmakuView flameDanmuView = ViewBindings.findChildViewById(rootView, id);
      if (flameDanmuView == null) {
        break missingId;
      }

      // The rootView and danmuViewRl arguments are the same object, so both fields refer to the
      // root.
      return new ViewPurereadmenuDanmuviewBinding((RelativeLayout) rootView, danmuViewRl,
          flameDanmuView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
