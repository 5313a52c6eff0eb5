/*
 * Binds the dialog_downloadapk layout, whose RelativeLayout root holds a cancel RoundTextView, a
 * ProgressBar, a progress text view, a nested RelativeLayout and a title. Both inflate overloads
 * pass the new tree to bind. bind looks up cancel, progress, progress_text, rl_downloadapk_browser
 * and title in that order, and either returns a fully filled binding or throws, naming the first
 * ID it could not find.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kproduce.roundcorners.RoundTextView;

import io.legado.app.R;

public final class DialogDownloadapkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundTextView cancel;

  @NonNull
  public final ProgressBar progress;

  /**
   * progressText is a separate text view from progress; nothing here keeps the two in step.
   */
  @NonNull
  public final AppCompatTextView progressText;

  /**
   * A RelativeLayout child with ID rl_downloadapk_browser, distinct from rootView even though both
   * are RelativeLayouts.
   */
  @NonNull
  public final RelativeLayout rlDownloadapkBrowser;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private; instances come only from bind, after every lookup has succeeded.
   */
  private DialogDownloadapkBinding(@NonNull RelativeLayout rootView, @NonNull RoundTextView cancel,
      @NonNull ProgressBar progress, @NonNull AppCompatTextView progressText,
      @NonNull RelativeLayout rlDownloadapkBrowser, @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.progress = progress;
    this.progressText = progressText;
    this.rlDownloadapkBrowser = rlDownloadapkBrowser;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadapkBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: null parent and no attach, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadapkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so inflate returns the layout root; attaching through addView afterwards
    // keeps that root for bind.
    View root = inflater.inflate(R.layout.dialog_downloadapk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDownloadapkBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a shared failure exit, and id always holds the view being searched
    // when it is left.
    missingId: {
      id = R.id.cancel;
      RoundTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_text;
      AppCompatTextView progressText = ViewBindings.findChildViewById(rootView, id);
      if (progressText == null) {
        break missingId;
      }

      id = R.id.rl_downloadapk_browser;
      RelativeLayout rlDownloadapkBrowser = ViewBindings.findChildViewById(rootView, id);
      if (rlDownloadapkBrowser == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout as getRoot's return type requires; a different root
      // element fails here.
      return new DialogDownloadapkBinding((RelativeLayout) rootView, cancel, progress, progressText,
          rlDownloadapkBrowser, title);
    }
    // Example: if progress_text is missing, cancel and progress were found, the message names
    // progress_text, and the last two IDs are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
