/*
 * Binds the novel_readbackground_colortab layout, a FrameLayout whose only required child is a
 * RecyclerView. inflate creates the tree and hands it to bind, which returns a binding once
 * recyclerview is found and throws otherwise.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.legado.app.R;

public final class NovelReadbackgroundColortabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView recyclerview;

  /**
   * The constructor is private, so the recyclerview field is set only after bind has confirmed the
   * view exists.
   */
  private NovelReadbackgroundColortabBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView recyclerview) {
    this.rootView = rootView;
    this.recyclerview = recyclerview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelReadbackgroundColortabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelReadbackgroundColortabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is called with false so that the FrameLayout root itself comes back and can be
    // searched by bind. parent only shapes its layout parameters.
    View root = inflater.inflate(R.layout.novel_readbackground_colortab, parent, false);
    // Setting attachToParent to true requires a non-null parent, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelReadbackgroundColortabBinding bind(@NonNull View rootView) {
    // Each missing view breaks out of the block so its ID can be reported.
    int id;
    // There is a single lookup, so whenever the exception is reached, id holds recyclerview.
    missingId: {
      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      // The root must be a FrameLayout, or this cast throws ClassCastException.
      return new NovelReadbackgroundColortabBinding((FrameLayout) rootView, recyclerview);
    }
    // The message carries the full resource name for recyclerview, the only ID checked here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
