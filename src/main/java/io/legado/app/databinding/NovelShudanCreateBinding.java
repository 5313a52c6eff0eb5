/*
 * Holds the views of the novel_shudan_create layout as typed fields, so callers reach them without
 * their own lookups. Either inflate overload creates the layout and passes its root to bind. bind
 * finds each required child by id and builds the binding through the private constructor. It stops
 * at the first absent child and throws, so a returned binding always has all eight views. The root
 * must be a LinearLayout, because bind casts it.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.legado.app.R;
import io.legado.app.xnovel.work.ui.wigets.NovelActionBar;

/**
 * Binds novel_shudan_create: title, description, the add buttons, the chosen books, save and publish.
 */
public final class NovelShudanCreateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etDes;

  @NonNull
  public final EditText etTitle;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final NovelActionBar titleBarView;

  @NonNull
  public final TextView tvAddSearch;

  @NonNull
  public final TextView tvAddSj;

  @NonNull
  public final TextView tvPublish;

  @NonNull
  public final TextView tvSave;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field is ever null.
   */
  private NovelShudanCreateBinding(@NonNull LinearLayout rootView, @NonNull EditText etDes, @NonNull EditText etTitle, @NonNull RecyclerView recyclerview, @NonNull NovelActionBar titleBarView, @NonNull TextView tvAddSearch, @NonNull TextView tvAddSj, @NonNull TextView tvPublish, @NonNull TextView tvSave) {
    this.rootView = rootView;
    this.etDes = etDes;
    this.etTitle = etTitle;
    this.recyclerview = recyclerview;
    this.titleBarView = titleBarView;
    this.tvAddSearch = tvAddSearch;
    this.tvAddSj = tvAddSj;
    this.tvPublish = tvPublish;
    this.tvSave = tvSave;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelShudanCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelShudanCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it. Attaching is done by
    // hand below, which means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.novel_shudan_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelShudanCreateBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so on a break id names the view that was
    // missing. Lookups run in field order, so if both et_des and tv_save are absent, the error
    // names et_des.
    missingId: {
      id = R.id.et_des;
      EditText etDes = ViewBindings.findChildViewById(rootView, id);
      if (etDes == null) {
        break missingId;
      }

      id = R.id.et_title;
      EditText etTitle = ViewBindings.findChildViewById(rootView, id);
      if (etTitle == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.title_bar_view;
      NovelActionBar titleBarView = ViewBindings.findChildViewById(rootView, id);
      if (titleBarView == null) {
        break missingId;
      }

      id = R.id.tv_add_search;
      TextView tvAddSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvAddSearch == null) {
        break missingId;
      }

      id = R.id.tv_add_sj;
      TextView tvAddSj = ViewBindings.findChildViewById(rootView, id);
      if (tvAddSj == null) {
        break missingId;
      }

      id = R.id.tv_publish;
      TextView tvPublish = ViewBindings.findChildViewById(rootView, id);
      if (tvPublish == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is some other view type.
      return new NovelShudanCreateBinding((LinearLayout) rootView, etDes, etTitle, recyclerview, titleBarView, tvAddSearch, tvAddSj, tvPublish, tvSave);
    }
    // getResourceName gives the full name, in the form package:type/entry, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
