/*
 * Binds a layout whose root is a RoundRelativeLayout holding an image and two title text views.
 * Inflation and binding follow one path: both inflate methods build the tree and call bind. bind
 * finds the three children in order and throws on the first one missing. The binding keeps only
 * references to views it found, so its public fields are never null.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kproduce.roundcorners.RoundRelativeLayout;

import io.legado.app.R;

/**
 * A view binding class for the layout R.layout.novel_shudanitemview_style2.
 */
public final class NovelShudanitemviewStyle2Binding implements ViewBinding {
  /**
   * Typed as RoundRelativeLayout, which getRoot returns unchanged.
   */
  @NonNull
  private final RoundRelativeLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  private NovelShudanitemviewStyle2Binding(@NonNull RoundRelativeLayout rootView,
      @NonNull AppCompatImageView image, @NonNull TextView title1, @NonNull TextView title2) {
    this.rootView = rootView;
    this.image = image;
    this.title1 = title1;
    this.title2 = title2;
  }

  @Override
  @NonNull
  public RoundRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NovelShudanitemviewStyle2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelShudanitemviewStyle2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent when one is given; attaching waits for the flag check below.
    View root = inflater.inflate(R.layout.novel_shudanitemview_style2, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NovelShudanitemviewStyle2Binding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting its ID.
    int id;
    // If image and title1 are found but title2 is not, id holds R.id.title2 at the break, and the
    // error reports that name.
    missingId: {
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.title1;
      TextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      TextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      // Runs only after all three lookups succeed. The cast throws ClassCastException if the root
      // is not a RoundRelativeLayout.
      return new NovelShudanitemviewStyle2Binding((RoundRelativeLayout) rootView, image, title1,
          title2);
    }
    // Turns the last attempted ID into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
