/*
 * Binds the dialog_download_speechfile layout, with a cancel RoundTextView, a ProgressBar and a
 * title text view under a RelativeLayout root. Callers inflate through either overload or bind an
 * existing tree. bind fetches the three children in order and throws if one is missing.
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

public final class DialogDownloadSpeechfileBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * R.id.cancel and R.id.title are also used by other layouts, which is safe because each lookup
   * is scoped to this rootView.
   */
  @NonNull
  public final RoundTextView cancel;

  /**
   * A plain ProgressBar reference; this class only stores it and does not set progress itself.
   */
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final AppCompatTextView title;

  private DialogDownloadSpeechfileBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundTextView cancel, @NonNull ProgressBar progress,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.progress = progress;
    this.title = title;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDownloadSpeechfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDownloadSpeechfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach false gives params sized for that parent while
    // still returning this layout's root.
    View root = inflater.inflate(R.layout.dialog_download_speechfile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends here, so a missing child fails at inflate time rather than at first
    // use.
    return bind(root);
  }

  @NonNull
  public static DialogDownloadSpeechfileBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run cancel, progress, title; the first null leaves id on that view and exits the
    // block.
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

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Cast to RelativeLayout to match getRoot's declared type.
      return new DialogDownloadSpeechfileBinding((RelativeLayout) rootView, cancel, progress, title);
    }
    // Example: with cancel present but progress missing, the message names progress and title is
    // never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
