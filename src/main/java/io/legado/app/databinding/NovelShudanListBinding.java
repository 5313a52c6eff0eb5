/*
 * Binds the list screen layout, whose RelativeLayout root holds a floating action button, a
 * CommonTabLayout, a NovelActionBar and a ViewPager. Both inflate methods create the view tree and
 * pass it to bind. bind looks up the four children in turn and builds the binding only if all of
 * them are present. Otherwise it throws with the name of the first missing ID.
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
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import io.legado.app.R;
import io.legado.app.xnovel.work.ui.wigets.NovelActionBar;

/**
 * A view binding class for the layout R.layout.novel_shudan_list.
 */
public final class NovelShudanListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton createShudan;

  @NonNull
  public final CommonTabLayout tabLayout;

  @NonNull
  public final NovelActionBar titleBarView;

  @NonNull
  public final ViewPager viewpager;

  private NovelShudanListBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton createShudan, @NonNull CommonTabLayout tabLayout,
      @NonNull NovelActionBar titleBarView, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.createShudan = createShudan;
    this.tabLayout = tabLayout;
    this.titleBarView = titleBarView;
    this.viewpager = viewpager;
  }

  /**
   * Gives back the RelativeLayout root cast in bind, for use wherever the whole layout is needed.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelShudanListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelShudanListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false lets the root take the parent's layout
    // params, while attaching stays under the caller's flag.
    View root = inflater.inflate(R.layout.novel_shudan_list, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView fails.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelShudanListBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting its ID.
    int id;
    // id is updated before every lookup, so a break leaves it at the failing one. With the tab
    // layout missing, id is R.id.tabLayout, and the title bar and pager lookups never run.
    missingId: {
      id = R.id.create_shudan;
      FloatingActionButton createShudan = ViewBindings.findChildViewById(rootView, id);
      if (createShudan == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      CommonTabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      NovelActionBar titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast assumes the root is a RelativeLayout and throws ClassCastException otherwise.
      return new NovelShudanListBinding((RelativeLayout) rootView, createShudan, tabLayout,
          titleBarView, viewpager);
    }
    // Converts the failing ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
