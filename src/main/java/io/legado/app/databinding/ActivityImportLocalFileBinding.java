/*
 * Gives typed access to the views of the activity_import_local_file layout: an action bar, an
 * import button, a RelativeLayout, a tab strip and a ViewPager2. inflate creates the tree and
 * passes it to bind, and bind can also wrap a tree inflated elsewhere. bind resolves all five
 * views before constructing, so every public field is non-null once an instance exists.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.kproduce.roundcorners.RoundButton;

import io.legado.app.R;
import io.legado.app.xnovel.work.ui.wigets.NovelActionBar;

public final class ActivityImportLocalFileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NovelActionBar actionBarView;

  @NonNull
  public final RoundButton btnImport;

  @NonNull
  public final RelativeLayout layoutImport;

  @NonNull
  public final TabLayout layoutTab;

  @NonNull
  public final ViewPager2 viewpagerFileList;

  /**
   * Reachable only from bind, which passes views it has already confirmed are present.
   */
  private ActivityImportLocalFileBinding(@NonNull ConstraintLayout rootView,
      @NonNull NovelActionBar actionBarView, @NonNull RoundButton btnImport,
      @NonNull RelativeLayout layoutImport, @NonNull TabLayout layoutTab,
      @NonNull ViewPager2 viewpagerFileList) {
    this.rootView = rootView;
    this.actionBarView = actionBarView;
    this.btnImport = btnImport;
    this.layoutImport = layoutImport;
    this.layoutTab = layoutTab;
    this.viewpagerFileList = viewpagerFileList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImportLocalFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImportLocalFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached even when a parent is given, so the parent only supplies
    // layout params; attaching happens in the next step when requested.
    View root = inflater.inflate(R.layout.activity_import_local_file, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImportLocalFileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The search stops at the first view not found, in the order action_bar_view, btn_import,
    // layout_import, layout_tab, viewpager_file_list, and leaves id holding that view's ID.
    missingId: {
      id = R.id.action_bar_view;
      NovelActionBar actionBarView = ViewBindings.findChildViewById(rootView, id);
      if (actionBarView == null) {
        break missingId;
      }

      id = R.id.btn_import;
      RoundButton btnImport = ViewBindings.findChildViewById(rootView, id);
      if (btnImport == null) {
        break missingId;
      }

      id = R.id.layout_import;
      RelativeLayout layoutImport = ViewBindings.findChildViewById(rootView, id);
      if (layoutImport == null) {
        break missingId;
      }

      id = R.id.layout_tab;
      TabLayout layoutTab = ViewBindings.findChildViewById(rootView, id);
      if (layoutTab == null) {
        break missingId;
      }

      id = R.id.viewpager_file_list;
      ViewPager2 viewpagerFileList = ViewBindings.findChildViewById(rootView, id);
      if (viewpagerFileList == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout relies on the layout's root element having that type,
      // otherwise a ClassCastException is thrown here.
      return new ActivityImportLocalFileBinding((ConstraintLayout) rootView, actionBarView, btnImport, layoutImport, layoutTab, viewpagerFileList);
    }
    // Converts the failing ID to its resource name for the exception message; for example, the
    // message ends in id/btn_import when that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
