/*
 * Binds a list-item layout with an image, a rounded score label and five text views under a
 * RelativeLayout root. inflate() builds the view tree and hands the root to bind(). bind() locates
 * the seven children by ID in field order, stops at the first missing one, and otherwise
 * constructs the binding through the private constructor. Every field is final and non-null once
 * construction succeeds.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kproduce.roundcorners.RoundTextView;

import io.legado.app.R;

public final class NvAditemFuckcellLikeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final RoundTextView score;

  @NonNull
  public final TextView title1;

  @NonNull
  public final TextView title2;

  @NonNull
  public final TextView title2Category;

  @NonNull
  public final TextView title2Line;

  @NonNull
  public final TextView title3;

  /**
   * Private; bind() is its only caller and passes views it has already checked for null.
   */
  private NvAditemFuckcellLikeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView image, @NonNull RoundTextView score, @NonNull TextView title1,
      @NonNull TextView title2, @NonNull TextView title2Category, @NonNull TextView title2Line,
      @NonNull TextView title3) {
    this.rootView = rootView;
    this.image = image;
    this.score = score;
    this.title1 = title1;
    this.title2 = title2;
    this.title2Category = title2Category;
    this.title2Line = title2Line;
    this.title3 = title3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NvAditemFuckcellLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NvAditemFuckcellLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the layout root, not parent, is returned and bound; parent
    // still supplies layout parameters when given.
    View root = inflater.inflate(R.layout.nv_aditem_fuckcell_like, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NvAditemFuckcellLikeBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The seven lookups run in order: image, score, title1, title2, title2_category, title2_line,
    // title3. For example, a missing score leaves id at R.id.score and skips the five text-view
    // lookups.
    missingId: {
      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.score;
      RoundTextView score = ViewBindings.findChildViewById(rootView, id);
      if (score == null) {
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

      id = R.id.title2_category;
      TextView title2Category = ViewBindings.findChildViewById(rootView, id);
      if (title2Category == null) {
        break missingId;
      }

      id = R.id.title2_line;
      TextView title2Line = ViewBindings.findChildViewById(rootView, id);
      if (title2Line == null) {
        break missingId;
      }

      id = R.id.title3;
      TextView title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root must be a RelativeLayout or the
      // cast throws ClassCastException.
      return new NvAditemFuckcellLikeBinding((RelativeLayout) rootView, image, score, title1,
          title2, title2Category, title2Line, title3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException, with the resource name appended to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
