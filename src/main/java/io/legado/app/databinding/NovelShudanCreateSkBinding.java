/*
 * Gives typed access to the two required children of the novel_shudan_create_sk layout. inflate
 * builds the layout and hands the root to bind. bind looks up recyclerView3 and then
 * title_bar_view, and throws on the first one that is absent, so a returned binding always holds
 * both. The root is cast to LinearLayout.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.legado.app.R;
import io.legado.app.xnovel.work.ui.wigets.NovelActionBar;

/**
 * Binds novel_shudan_create_sk: the title bar and the list of shelf books to add.
 */
public final class NovelShudanCreateSkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView3;

  @NonNull
  public final NovelActionBar titleBarView;

  private NovelShudanCreateSkBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView3, @NonNull NovelActionBar titleBarView) {
    this.rootView = rootView;
    this.recyclerView3 = recyclerView3;
    this.titleBarView = titleBarView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelShudanCreateSkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelShudanCreateSkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so a null parent with attachToParent true fails
    // there.
    View root = inflater.inflate(R.layout.novel_shudan_create_sk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelShudanCreateSkBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being searched, so a break reports exactly that view. recyclerView3
    // is checked first.
    missingId: {
      id = R.id.recyclerView3;
      RecyclerView recyclerView3 = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView3 == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      NovelActionBar titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      return new NovelShudanCreateSkBinding((LinearLayout) rootView, recyclerView3, titleBarView);
    }
    // The exception names the missing view by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
