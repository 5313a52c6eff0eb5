/*
 * Binds the nv_fragment_navtab_sc layout, a RelativeLayout root holding a RelativeLayout header, a
 * MagicIndicator, a RoundTextView and a ViewPager. bind resolves these four ids in order and
 * returns the binding only when all are present. It only collects references and does not link the
 * indicator to the pager or set up either view.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.kproduce.roundcorners.RoundTextView;

import io.legado.app.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class NvFragmentNavtabScBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Must be a RelativeLayout in the layout, as the typed lookup in bind casts to that class.
   */
  @NonNull
  public final RelativeLayout llHeader;

  @NonNull
  public final MagicIndicator magicindicator;

  @NonNull
  public final RoundTextView tvSearch;

  @NonNull
  public final ViewPager viewpager;

  private NvFragmentNavtabScBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout llHeader, @NonNull MagicIndicator magicindicator,
      @NonNull RoundTextView tvSearch, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.llHeader = llHeader;
    this.magicindicator = magicindicator;
    this.tvSearch = tvSearch;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NvFragmentNavtabScBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no container to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NvFragmentNavtabScBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nv_fragment_navtab_sc, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NvFragmentNavtabScBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      // id is set before each lookup so the exception after the block can name whichever view was
      // not found.
      id = R.id.ll_header;
      RelativeLayout llHeader = ViewBindings.findChildViewById(rootView, id);
      if (llHeader == null) {
        break missingId;
      }

      id = R.id.magicindicator;
      MagicIndicator magicindicator = ViewBindings.findChildViewById(rootView, id);
      if (magicindicator == null) {
        break missingId;
      }

      id = R.id.tv_search;
      RoundTextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all four views exist; the root cast assumes a RelativeLayout.
      return new NvFragmentNavtabScBinding((RelativeLayout) rootView, llHeader, magicindicator,
          tvSearch, viewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
