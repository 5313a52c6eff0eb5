/*
 * Wraps the header layout that combines an expandable text view and an image with three title
 * lines and four action text views, so callers get typed references instead of repeated ID
 * lookups. Callers either inflate the layout through one of the two inflate methods or hand an
 * existing root to bind. Both paths end in bind, which resolves all nine child views before
 * calling the private constructor. A binding therefore exists only when every view was found, and
 * its public fields can be read without null checks.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.legado.app.R;
import io.legado.app.xnovel.work.ui.wigets.NnovelExpandableTextView;

/**
 * A view binding class for the layout R.layout.novel_shudan_introduce_header.
 */
public final class NovelShudanIntroduceHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final NnovelExpandableTextView expandableTextview;

  @NonNull
  public final ImageView ivFm;

  @NonNull
  public final AppCompatTextView title1;

  @NonNull
  public final AppCompatTextView title2;

  @NonNull
  public final AppCompatTextView title3;

  @NonNull
  public final AppCompatTextView tvCollect;

  @NonNull
  public final AppCompatTextView tvComment;

  @NonNull
  public final AppCompatTextView tvRecommend;

  @NonNull
  public final AppCompatTextView tvReport;

  /**
   * Only bind calls this constructor, and only after every argument has passed its null check.
   */
  private NovelShudanIntroduceHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull NnovelExpandableTextView expandableTextview, @NonNull ImageView ivFm,
      @NonNull AppCompatTextView title1, @NonNull AppCompatTextView title2,
      @NonNull AppCompatTextView title3, @NonNull AppCompatTextView tvCollect,
      @NonNull AppCompatTextView tvComment, @NonNull AppCompatTextView tvRecommend,
      @NonNull AppCompatTextView tvReport) {
    this.rootView = rootView;
    this.expandableTextview = expandableTextview;
    this.ivFm = ivFm;
    this.title1 = title1;
    this.title2 = title2;
    this.title3 = title3;
    this.tvCollect = tvCollect;
    this.tvComment = tvComment;
    this.tvRecommend = tvRecommend;
    this.tvReport = tvReport;
  }

  /**
   * Returns the root that was passed to bind, typed as LinearLayout because bind cast it to that
   * class.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static NovelShudanIntroduceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NovelShudanIntroduceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. The false flag
    // keeps it from attaching, so attaching happens below and both branches reach bind with the
    // same root.
    View root = inflater.inflate(R.layout.novel_shudan_introduce_header, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each child in a fixed order and stops at the first one missing. Because both inflate
   * paths end here, a layout lacking any of these IDs fails at binding time rather than later at a
   * field access.
   */
  @NonNull
  public static NovelShudanIntroduceHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below, reporting its ID.
    int id;
    // id is set before each lookup, so after a break it still holds the ID that failed. For
    // example, if title2 is absent, the first four lookups succeed, id equals R.id.title2, the
    // check breaks out, and the error names that resource.
    missingId: {
      id = R.id.expandable_textview;
      NnovelExpandableTextView expandableTextview = ViewBindings.findChildViewById(rootView, id);
      if (expandableTextview == null) {
        break missingId;
      }

      id = R.id.iv_fm;
      ImageView ivFm = ViewBindings.findChildViewById(rootView, id);
      if (ivFm == null) {
        break missingId;
      }

      id = R.id.title1;
      AppCompatTextView title1 = ViewBindings.findChildViewById(rootView, id);
      if (title1 == null) {
        break missingId;
      }

      id = R.id.title2;
      AppCompatTextView title2 = ViewBindings.findChildViewById(rootView, id);
      if (title2 == null) {
        break missingId;
      }

      id = R.id.title3;
      AppCompatTextView title3 = ViewBindings.findChildViewById(rootView, id);
      if (title3 == null) {
        break missingId;
      }

      id = R.id.tv_collect;
      AppCompatTextView tvCollect = ViewBindings.findChildViewById(rootView, id);
      if (tvCollect == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      AppCompatTextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      AppCompatTextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.tv_report;
      AppCompatTextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views. The cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new NovelShudanIntroduceHeaderBinding((LinearLayout) rootView, expandableTextview,
          ivFm, title1, title2, title3, tvCollect, tvComment, tvRecommend, tvReport);
    }
    // getResourceName turns the numeric ID into its package-qualified resource name, so the
    // message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
