/*
 * Binds the introduce screen layout to typed fields. inflate builds the view tree from
 * R.layout.nv_activity_introduce and hands its root to bind. bind finds the drawer layout, the
 * source selector, the action bar and six included sections by id, and wraps each included section
 * in its own binding class. Callers then reach every part through these fields instead of repeated
 * id lookups, and getRoot returns the RelativeLayout to show or attach. If any required view is
 * absent, bind throws a NullPointerException that names the missing id.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.legado.app.R;
import io.legado.app.xnovel.work.ui.view.SourceSelectDrawerView;
import io.legado.app.xnovel.work.ui.wigets.NovelActionBar;

public final class NvActivityIntroduceBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the inflated root to RelativeLayout,
   * so a layout whose root is any other type fails with a ClassCastException before a binding
   * exists.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final DrawerLayout drawerLayout;

  /**
   * This field and the five like it typed Nv...Binding hold child bindings, not views. Each wraps
   * an included sub-layout and reaches that layout's views through its own fields.
   */
  @NonNull
  public final NvIntroduceBottommenuBinding nvIntroduceBottommenu;

  @NonNull
  public final NvIntroduceChapterwithcommentBinding nvIntroduceChapterwithcomment;

  @NonNull
  public final NvIntroduceHeadBinding nvIntroduceHead;

  @NonNull
  public final NvCommPageloadingPureBinding nvIntroduceLoading;

  @NonNull
  public final NvIntroduceRecommentlistBinding nvIntroduceRecommentlist;

  @NonNull
  public final NvIntroduceWritelistBinding nvIntroduceWritelist;

  @NonNull
  public final SourceSelectDrawerView sourceSelectDrawerView;

  @NonNull
  public final NovelActionBar titleBarView;

  /**
   * Private so that instances come only from bind, after every reference passed in has been
   * checked for null.
   */
  private NvActivityIntroduceBinding(@NonNull RelativeLayout rootView,
      @NonNull DrawerLayout drawerLayout, @NonNull NvIntroduceBottommenuBinding nvIntroduceBottommenu,
      @NonNull NvIntroduceChapterwithcommentBinding nvIntroduceChapterwithcomment,
      @NonNull NvIntroduceHeadBinding nvIntroduceHead,
      @NonNull NvCommPageloadingPureBinding nvIntroduceLoading,
      @NonNull NvIntroduceRecommentlistBinding nvIntroduceRecommentlist,
      @NonNull NvIntroduceWritelistBinding nvIntroduceWritelist,
      @NonNull SourceSelectDrawerView sourceSelectDrawerView, @NonNull NovelActionBar titleBarView) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.nvIntroduceBottommenu = nvIntroduceBottommenu;
    this.nvIntroduceChapterwithcomment = nvIntroduceChapterwithcomment;
    this.nvIntroduceHead = nvIntroduceHead;
    this.nvIntroduceLoading = nvIntroduceLoading;
    this.nvIntroduceRecommentlist = nvIntroduceRecommentlist;
    this.nvIntroduceWritelist = nvIntroduceWritelist;
    this.sourceSelectDrawerView = sourceSelectDrawerView;
    this.titleBarView = titleBarView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is left
   * unattached, as setContentView expects.
   */
  @NonNull
  public static NvActivityIntroduceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NvActivityIntroduceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for that container. Passing false stops
    // the inflater from attaching the view and returning the parent, because bind needs the
    // layout's own root.
    View root = inflater.inflate(R.layout.nv_activity_introduce, parent, false);
    // When attachToParent is true, parent must be non-null, because the view is added to it here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NvActivityIntroduceBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // id always holds the last id tried, so after a break it names the view that was not found.
    missingId: {
      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }
      id = R.id.nv_introduce_bottommenu;
      View nvIntroduceBottommenu = ViewBindings.findChildViewById(rootView, id);
      if (nvIntroduceBottommenu == null) {
        break missingId;
      }
      // Binding the included layout here also runs that layout's own required-view checks. A
      // failure inside it throws from that bind before any later id in this method is looked up.
      NvIntroduceBottommenuBinding binding_nvIntroduceBottommenu = NvIntroduceBottommenuBinding.bind(nvIntroduceBottommenu);
      id = R.id.nv_introduce_chapterwithcomment;
      View nvIntroduceChapterwithcomment = ViewBindings.findChildViewById(rootView, id);
      if (nvIntroduceChapterwithcomment == null) {
        break missingId;
      }
      NvIntroduceChapterwithcommentBinding binding_nvIntroduceChapterwithcomment = NvIntroduceChapterwithcommentBinding.bind(nvIntroduceChapterwithcomment);
      id = R.id.nv_introduce_head;
      View nvIntroduceHead = ViewBindings.findChildViewById(rootView, id);
      if (nvIntroduceHead == null) {
        break missingId;
      }
      NvIntroduceHeadBinding binding_nvIntroduceHead = NvIntroduceHeadBinding.bind(nvIntroduceHead);
      id = R.id.nv_introduce_loading;
      View nvIntroduceLoading = ViewBindings.findChildViewById(rootView, id);
      if (nvIntroduceLoading == null) {
        break missingId;
      }
      NvCommPageloadingPureBinding binding_nvIntroduceLoading = NvCommPageloadingPureBinding.bind(nvIntroduceLoading);
      id = R.id.nv_introduce_recommentlist;
      View nvIntroduceRecommentlist = ViewBindings.findChildViewById(rootView, id);
      if (nvIntroduceRecommentlist == null) {
        break missingId;
      }
      NvIntroduceRecommentlistBinding binding_nvIntroduceRecommentlist = NvIntroduceRecommentlistBinding.bind(nvIntroduceRecommentlist);
      id = R.id.nv_introduce_writelist;
      View nvIntroduceWritelist = ViewBindings.findChildViewById(rootView, id);
      if (nvIntroduceWritelist == null) {
        break missingId;
      }
      NvIntroduceWritelistBinding binding_nvIntroduceWritelist = NvIntroduceWritelistBinding.bind(nvIntroduceWritelist);
      id = R.id.sourceSelectDrawerView;
      SourceSelectDrawerView sourceSelectDrawerView = ViewBindings.findChildViewById(rootView, id);
      if (sourceSelectDrawerView == null) {
        break missingId;
      }
      id = R.id.title_bar_view;
      NovelActionBar titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      // Reached only when all nine lookups return a view. The included sections go in as their
      // bindings, while the drawer, selector and action bar go in as views.
      return new NvActivityIntroduceBinding((RelativeLayout) rootView, drawerLayout,
          binding_nvIntroduceBottommenu, binding_nvIntroduceChapterwithcomment,
          binding_nvIntroduceHead, binding_nvIntroduceLoading, binding_nvIntroduceRecommentlist,
          binding_nvIntroduceWritelist, sourceSelectDrawerView, titleBarView);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception message
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
