/*
 * Binds a layout whose FrameLayout root doubles as the flLoading field and contains a
 * ProgressWheel. bind() casts the root and looks up only the wheel by ID.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.pnikosis.materialishprogress.ProgressWheel;

import io.legado.app.R;

public final class NvCommPageloadingPureBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flLoading;

  @NonNull
  public final ProgressWheel pwLoading;

  private NvCommPageloadingPureBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout flLoading, @NonNull ProgressWheel pwLoading) {
    this.rootView = rootView;
    this.flLoading = flLoading;
    this.pwLoading = pwLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NvCommPageloadingPureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NvCommPageloadingPureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the root returned here is what bind() receives; it is added
    // to parent afterwards only if attachToParent is true.
    View root = inflater.inflate(R.layout.nv_comm_pageloading_pure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NvCommPageloadingPureBinding bind(@NonNull View rootView) {
    // flLoading is the root itself, not a looked-up child. This cast runs first, so a
    // non-FrameLayout root throws ClassCastException before the missing-view check.
    FrameLayout flLoading = (FrameLayout) rootView;

    int id;
    missingId: {
      id = R.id.pw_loading;
      ProgressWheel pwLoading = ViewBindings.findChildViewById(rootView, id);
      if (pwLoading == null) {
        break missingId;
      }

      // flLoading and rootView are the same object, passed twice.
      return new NvCommPageloadingPureBinding((FrameLayout) rootView, flLoading, pwLoading);
    }
    // A missing pw_loading leaves id at R.id.pw_loading, which is turned into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
