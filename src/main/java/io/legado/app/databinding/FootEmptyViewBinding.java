/*
 * Wraps the foot_empty_view layout, whose RelativeLayout root is the only view exposed, so bind
 * performs no child lookups. Both inflate overloads still go through bind.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import io.legado.app.R;

public final class FootEmptyViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private FootEmptyViewBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FootEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FootEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so parent only contributes layout params; addView attaches it when asked.
    View root = inflater.inflate(R.layout.foot_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FootEmptyViewBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit check is the only validation, and the message
    // names the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FootEmptyViewBinding((RelativeLayout) rootView);
  }
}
