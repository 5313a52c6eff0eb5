/*
 * Binds the nv_dialog_readaudio layout to typed references for a seek bar and three text views
 * under a RelativeLayout root. inflate creates the tree and passes it to bind. bind finds the four
 * children in a fixed order and either returns the filled binding or throws a NullPointerException
 * naming the first absent ID.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.legado.app.R;

public final class NvDialogReadaudioBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatSeekBar seekVoiceSpeed;

  @NonNull
  public final AppCompatTextView tvCancel;

  @NonNull
  public final AppCompatTextView tvPause;

  @NonNull
  public final AppCompatTextView tvStop;

  private NvDialogReadaudioBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatSeekBar seekVoiceSpeed, @NonNull AppCompatTextView tvCancel,
      @NonNull AppCompatTextView tvPause, @NonNull AppCompatTextView tvStop) {
    this.rootView = rootView;
    this.seekVoiceSpeed = seekVoiceSpeed;
    this.tvCancel = tvCancel;
    this.tvPause = tvPause;
    this.tvStop = tvStop;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NvDialogReadaudioBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NvDialogReadaudioBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build fitting layout params for the root, while the
    // false flag leaves attaching to the addView call below.
    View root = inflater.inflate(R.layout.nv_dialog_readaudio, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NvDialogReadaudioBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so that, after a break, the error names the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.seek_voice_speed;
      AppCompatSeekBar seekVoiceSpeed = ViewBindings.findChildViewById(rootView, id);
      if (seekVoiceSpeed == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      AppCompatTextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_pause;
      AppCompatTextView tvPause = ViewBindings.findChildViewById(rootView, id);
      if (tvPause == null) {
        break missingId;
      }

      id = R.id.tv_stop;
      AppCompatTextView tvStop = ViewBindings.findChildViewById(rootView, id);
      if (tvStop == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout, or ClassCastException is thrown.
      return new NvDialogReadaudioBinding((RelativeLayout) rootView, seekVoiceSpeed, tvCancel,
          tvPause, tvStop);
    }
    // Reached only when a lookup came back null. Later IDs in the order are not checked at all.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
