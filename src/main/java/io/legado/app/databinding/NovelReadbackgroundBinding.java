/*
 * Wraps the novel_readbackground layout: a NovelActionBar, a MagicIndicator and a ViewPager inside
 * a LinearLayout root. inflate builds the layout and passes its root to bind. bind finds
 * action_bar_view, magicindicator and viewpager in that order, and creates the binding only if all
 * three are present; otherwise it throws with the first missing ID. Callers then use the public
 * fields to wire up the ViewPager and its indicator.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import io.legado.app.R;
import io.legado.app.xnovel.work.ui.wigets.NovelActionBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class NovelReadbackgroundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NovelActionBar actionBarView;

  @NonNull
  public final MagicIndicator magicindicator;

  @NonNull
  public final ViewPager viewpager;

  /**
   * The constructor is private, so construction goes through bind and its null checks.
   */
  private NovelReadbackgroundBinding(@NonNull LinearLayout rootView,
      @NonNull NovelActionBar actionBarView, @NonNull MagicIndicator magicindicator,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.actionBarView = actionBarView;
    this.magicindicator = magicindicator;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelReadbackgroundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelReadbackgroundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns this layout's root rather than parent. parent
    // still supplies the context for the root's layout parameters.
    View root = inflater.inflate(R.layout.novel_readbackground, parent, false);
    // When attachToParent is true, parent has to be non-null; addView on null throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelReadbackgroundBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block so its ID can be reported.
    int id;
    // Each failed lookup leaves its own ID in id. For instance, if magicindicator is absent, the
    // viewpager lookup is skipped and magicindicator is reported.
    missingId: {
      id = R.id.action_bar_view;
      NovelActionBar actionBarView = ViewBindings.findChildViewById(rootView, id);
      if (actionBarView == null) {
        break missingId;
      }

      id = R.id.magicindicator;
      // MagicIndicator comes from an external library. A view of another class under this ID fails
      // the implicit cast with ClassCastException.
      MagicIndicator magicindicator = ViewBindings.findChildViewById(rootView, id);
      if (magicindicator == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so the layout's top-level element must be of that class.
      return new NovelReadbackgroundBinding((LinearLayout) rootView, actionBarView, magicindicator,
          viewpager);
    }
    // The numeric ID from the failed step is turned into its resource name so the message reads as
    // a view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
