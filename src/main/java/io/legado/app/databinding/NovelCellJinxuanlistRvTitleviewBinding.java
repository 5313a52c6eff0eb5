/*
 * Binds the novel_cell_jinxuanlist_rv_titleview layout, whose RelativeLayout root contains a
 * rounded "more" text view and a title text view. inflate inflates the layout and passes the root
 * to bind. bind looks up title_more and title_text by id and takes titleRl from the root itself. A
 * missing child causes a NullPointerException that names its id.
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

import com.kproduce.roundcorners.RoundTextView;

import io.legado.app.R;

public final class NovelCellJinxuanlistRvTitleviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundTextView titleMore;

  /**
   * Not a separate child: bind assigns the root itself here, so this is the same object getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout titleRl;

  @NonNull
  public final AppCompatTextView titleText;

  private NovelCellJinxuanlistRvTitleviewBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundTextView titleMore, @NonNull RelativeLayout titleRl,
      @NonNull AppCompatTextView titleText) {
    this.rootView = rootView;
    this.titleMore = titleMore;
    this.titleRl = titleRl;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelCellJinxuanlistRvTitleviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelCellJinxuanlistRvTitleviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the result is the layout root. Attaching to a non-null
    // parent is done by the explicit addView below.
    View root = inflater.inflate(R.layout.novel_cell_jinxuanlist_rv_titleview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelCellJinxuanlistRvTitleviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // id is assigned before the lookup so that a break reports this id. A missing title_more
      // exits here before the root is ever cast.
      id = R.id.title_more;
      RoundTextView titleMore = ViewBindings.findChildViewById(rootView, id);
      if (titleMore == null) {
        break missingId;
      }

      // Taken from the root instead of searched for, so it needs no id check. A root that is not a
      // RelativeLayout throws ClassCastException here, provided title_more was found.
      RelativeLayout titleRl = (RelativeLayout) rootView;

      id = R.id.title_text;
      AppCompatTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only after both lookups have succeeded, so every field is non-null.
      return new NovelCellJinxuanlistRvTitleviewBinding((RelativeLayout) rootView, titleMore,
          titleRl, titleText);
    }
    // Names the failing id in the exception message through its resource entry name.
    // getResourceName throws for an id these resources do not define.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
