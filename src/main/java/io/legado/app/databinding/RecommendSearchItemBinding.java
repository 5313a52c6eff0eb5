/*
 * Wraps the recommend_search_item layout: a ConstraintLayout root with one RoundTextView,
 * reg_btn_login. inflate creates the layout and passes the root to bind, which looks up that
 * single child and throws, naming reg_btn_login, if it is missing.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kproduce.roundcorners.RoundTextView;

import io.legado.app.R;

public final class RecommendSearchItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;
  
  @NonNull
  public final RoundTextView regBtnLogin;
  
  private RecommendSearchItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundTextView regBtnLogin) {
    this.rootView = rootView;
    this.regBtnLogin = regBtnLogin;
  }
  
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
  
  /**
   * Inflates with no parent, so the root's XML layout attributes are not turned into LayoutParams
   * and it stays unattached.
   */
  @NonNull
  public static RecommendSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }
  
  /**
   * A true attachToParent adds the root to parent after inflation, so parent must then be
   * non-null.
   */
  @NonNull
  public static RecommendSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recommend_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
  
  @NonNull
  public static RecommendSearchItemBinding bind(@NonNull View rootView) {
    // With one lookup, id can only hold R.id.reg_btn_login when the code after the block runs.
    int id;
    missingId: {
      id = R.id.reg_btn_login;
      RoundTextView regBtnLogin = ViewBindings.findChildViewById(rootView, id);
      if (regBtnLogin == null) {
        break missingId;
      }
      
      // Throws ClassCastException if the given root is not a ConstraintLayout.
      return new RecommendSearchItemBinding((ConstraintLayout) rootView, regBtnLogin);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
