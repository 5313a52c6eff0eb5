/*
 * Binds the search_recommend_simple_text layout, whose root is itself a RoundTextView with no
 * child views to look up, so binding is only a cast of that root. Callers inflate through this
 * class or pass an existing view to bind, then read it back from getRoot.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.kproduce.roundcorners.RoundTextView;

import io.legado.app.R;

@SuppressWarnings("deprecation")
public final class SearchRecommendSimpleTextBinding implements ViewBinding {
  @NonNull
  private final RoundTextView rootView;

  private SearchRecommendSimpleTextBinding(@NonNull RoundTextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RoundTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchRecommendSimpleTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchRecommendSimpleTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes parent only the source of layout params; the attach step below is
    // separate and needs a non-null parent.
    View root = inflater.inflate(R.layout.search_recommend_simple_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchRecommendSimpleTextBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the view is not a RoundTextView.
    return new SearchRecommendSimpleTextBinding((RoundTextView) rootView);
  }
}
