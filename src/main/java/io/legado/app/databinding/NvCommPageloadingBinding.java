/*
 * Binds a FrameLayout-rooted layout holding a ProgressWheel and an error group made of a
 * LinearLayout, a TextView and a RoundButton. inflate() creates the tree and passes the root to
 * bind(), which finds the four children by ID and builds the binding, throwing on the first one
 * missing. Switching which of these views is shown is not done here; the binding only exposes
 * them.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kproduce.roundcorners.RoundButton;
import com.pnikosis.materialishprogress.ProgressWheel;

import io.legado.app.R;

public final class NvCommPageloadingBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundButton errorButton;

  @NonNull
  public final TextView errorTitle;

  @NonNull
  public final LinearLayout layoutError;

  @NonNull
  public final ProgressWheel layoutLoading;

  /**
   * Private; only bind() constructs instances, with all four views already found.
   */
  private NvCommPageloadingBinding(@NonNull FrameLayout rootView, @NonNull RoundButton errorButton,
      @NonNull TextView errorTitle, @NonNull LinearLayout layoutError,
      @NonNull ProgressWheel layoutLoading) {
    this.rootView = rootView;
    this.errorButton = errorButton;
    this.errorTitle = errorTitle;
    this.layoutError = layoutError;
    this.layoutLoading = layoutLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NvCommPageloadingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent, so the root has no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NvCommPageloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so the inflater always returns the layout root;
    // attachToParent true requires parent to be non-null.
    View root = inflater.inflate(R.layout.nv_comm_pageloading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NvCommPageloadingBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Lookup order is error_button, error_title, layout_error, layout_loading. For example, a
    // layout lacking only layout_loading still fails, with id left at R.id.layout_loading.
    missingId: {
      id = R.id.error_button;
      RoundButton errorButton = ViewBindings.findChildViewById(rootView, id);
      if (errorButton == null) {
        break missingId;
      }

      id = R.id.error_title;
      TextView errorTitle = ViewBindings.findChildViewById(rootView, id);
      if (errorTitle == null) {
        break missingId;
      }

      id = R.id.layout_error;
      LinearLayout layoutError = ViewBindings.findChildViewById(rootView, id);
      if (layoutError == null) {
        break missingId;
      }

      id = R.id.layout_loading;
      ProgressWheel layoutLoading = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoading == null) {
        break missingId;
      }

      // Casting the root to FrameLayout throws ClassCastException for any other root type.
      return new NvCommPageloadingBinding((FrameLayout) rootView, errorButton, errorTitle,
          layoutError, layoutLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
