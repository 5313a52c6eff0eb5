/*
 * Holds typed references to the nine required views of activity_book_read_pure, the reader screen.
 * inflate inflates the layout unattached and passes the root to bind, which finds each view by id
 * among the root's descendants in the fixed order below and builds the binding only when all nine
 * exist. The root itself is never one of them, so drawerLayout sits below the FrameLayout root.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.legado.app.R;
import io.legado.app.ui.book.read.page.ReadView;
import io.legado.app.ui.book.read.pure.PureChapterListView;
import io.legado.app.ui.book.read.pure.PureDanmuView;
import io.legado.app.ui.book.read.pure.PureMenuView;
import io.legado.app.ui.widget.tts.TTSOperationView;
import io.legado.app.xnovel.work.ui.view.PureSourceSelectDrawerView;

/**
 * Binds activity_book_read_pure: the page view with the danmu layer, the menu and the TTS panel
 * over it, inside a DrawerLayout whose start drawer holds the chapter list and the source list.
 */
public final class ActivityBookReadPureBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, typed as the FrameLayout it is cast to in bind.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PureChapterListView chapterView;

  @NonNull
  public final PureDanmuView danmuView;

  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout flTTS;

  @NonNull
  public final PureMenuView readMenu;

  @NonNull
  public final ReadView readView;

  @NonNull
  public final PureSourceSelectDrawerView sourceSelectDrawerView;

  @NonNull
  public final TTSOperationView ttsView;

  @NonNull
  public final TextView viewTTS;

  private ActivityBookReadPureBinding(@NonNull FrameLayout rootView,
      @NonNull PureChapterListView chapterView, @NonNull PureDanmuView danmuView,
      @NonNull DrawerLayout drawerLayout, @NonNull FrameLayout flTTS,
      @NonNull PureMenuView readMenu, @NonNull ReadView readView,
      @NonNull PureSourceSelectDrawerView sourceSelectDrawerView, @NonNull TTSOperationView ttsView,
      @NonNull TextView viewTTS) {
    this.rootView = rootView;
    this.chapterView = chapterView;
    this.danmuView = danmuView;
    this.drawerLayout = drawerLayout;
    this.flTTS = flTTS;
    this.readMenu = readMenu;
    this.readView = readView;
    this.sourceSelectDrawerView = sourceSelectDrawerView;
    this.ttsView = ttsView;
    this.viewTTS = viewTTS;
  }

  /**
   * getRoot returns the FrameLayout type rather than View, so callers need no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBookReadPureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBookReadPureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false lets parent supply layout params without adding the view yet; a true
    // attachToParent needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.activity_book_read_pure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBookReadPureBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup breaks out of this labelled block on a null; falling out of it is the only way
    // to reach the exception below.
    missingId: {
      // id is updated before every lookup so that it still holds the failing id after a break.
      id = R.id.chapter_view;
      PureChapterListView chapterView = ViewBindings.findChildViewById(rootView, id);
      if (chapterView == null) {
        break missingId;
      }

      id = R.id.danmu_view;
      PureDanmuView danmuView = ViewBindings.findChildViewById(rootView, id);
      if (danmuView == null) {
        break missingId;
      }

      id = R.id.drawer_layout;
      DrawerLayout drawerLayout = ViewBindings.findChildViewById(rootView, id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.flTTS;
      FrameLayout flTTS = ViewBindings.findChildViewById(rootView, id);
      if (flTTS == null) {
        break missingId;
      }

      id = R.id.read_menu;
      PureMenuView readMenu = ViewBindings.findChildViewById(rootView, id);
      if (readMenu == null) {
        break missingId;
      }

      id = R.id.read_view;
      ReadView readView = ViewBindings.findChildViewById(rootView, id);
      if (readView == null) {
        break missingId;
      }

      id = R.id.sourceSelectDrawerView;
      PureSourceSelectDrawerView sourceSelectDrawerView = ViewBindings.findChildViewById(rootView, id);
      if (sourceSelectDrawerView == null) {
        break missingId;
      }

      id = R.id.tts_view;
      TTSOperationView ttsView = ViewBindings.findChildViewById(rootView, id);
      if (ttsView == null) {
        break missingId;
      }

      id = R.id.viewTTS;
      TextView viewTTS = ViewBindings.findChildViewById(rootView, id);
      if (viewTTS == null) {
        break missingId;
      }

      // Reached only when all nine lookups found their view; the root must be a FrameLayout or
      // this cast throws.
      return new ActivityBookReadPureBinding((FrameLayout) rootView, chapterView, danmuView,
          drawerLayout, flTTS, readMenu, readView, sourceSelectDrawerView, ttsView, viewTTS);
    }
    // Only the first absent view is reported: with both read_menu and tts_view absent, the message
    // names read_menu, since it is checked earlier.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
