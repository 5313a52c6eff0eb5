/*
 * Wraps the hot_search_item layout, exposing its two TextViews and one RoundTextView under a
 * RelativeLayout root. inflate builds the view and passes it to bind, which finds the three
 * children in order and builds the binding only when all are present. Otherwise it throws a
 * NullPointerException naming the first missing id.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kproduce.roundcorners.RoundTextView;

import io.legado.app.R;

public final class HotSearchItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvHotsearchItemName;

  @NonNull
  public final TextView tvHotsearchItemRank;

  @NonNull
  public final RoundTextView tvHotsearchItemStatus;

  /**
   * Reached only from bind, after all three children were found non-null.
   */
  private HotSearchItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvHotsearchItemName, @NonNull TextView tvHotsearchItemRank,
      @NonNull RoundTextView tvHotsearchItemStatus) {
    this.rootView = rootView;
    this.tvHotsearchItemName = tvHotsearchItemName;
    this.tvHotsearchItemRank = tvHotsearchItemRank;
    this.tvHotsearchItemStatus = tvHotsearchItemStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotSearchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the root still gets LayoutParams from parent; attaching is done
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.hot_search_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotSearchItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.tv_hotsearch_item_name;
      TextView tvHotsearchItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvHotsearchItemName == null) {
        break missingId;
      }

      id = R.id.tv_hotsearch_item_rank;
      TextView tvHotsearchItemRank = ViewBindings.findChildViewById(rootView, id);
      if (tvHotsearchItemRank == null) {
        break missingId;
      }

      id = R.id.tv_hotsearch_item_status;
      RoundTextView tvHotsearchItemStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvHotsearchItemStatus == null) {
        break missingId;
      }

      // The root cast requires the layout's root to be a RelativeLayout; otherwise it throws
      // ClassCastException.
      return new HotSearchItemBinding((RelativeLayout) rootView, tvHotsearchItemName,
          tvHotsearchItemRank, tvHotsearchItemStatus);
    }
    // The message names the id stored just before the failing break; for example, if only
    // tv_hotsearch_item_status is missing, the name and rank pass and id ends as
    // R.id.tv_hotsearch_item_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
