/*
 * Gives typed references to the eleven required children of the nv_introduce_head layout under a
 * LinearLayout root. They are three TextViews, an ImageView, a nested LinearLayout, three
 * DrawableCenterTextViews, a RoundTextView, an AppCompatTextView and an NnovelExpandableTextView.
 * Every path to an instance goes through bind, which resolves the children one by one and
 * constructs only when all are found, so each final field is non-null. A missing child surfaces as
 * a NullPointerException naming its id.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kproduce.roundcorners.RoundTextView;

import io.legado.app.R;
import io.legado.app.xnovel.work.ui.wigets.DrawableCenterTextView;
import io.legado.app.xnovel.work.ui.wigets.NnovelExpandableTextView;

public final class NvIntroduceHeadBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final NnovelExpandableTextView expandableTextView;

    @NonNull
    public final ImageView ivFm;

    @NonNull
    public final LinearLayout llScore;

    @NonNull
    public final TextView tvAuthor;

    /**
     * tvRecommend, tvReport and tvShare share the DrawableCenterTextView type. Their constructor
     * arguments in bind could therefore be swapped without a compile error, so keep that call in
     * step with the constructor.
     */
    @NonNull
    public final DrawableCenterTextView tvRecommend;

    @NonNull
    public final DrawableCenterTextView tvReport;

    @NonNull
    public final RoundTextView tvScoreDf;

    @NonNull
    public final AppCompatTextView tvScoreVl;

    @NonNull
    public final DrawableCenterTextView tvShare;

    @NonNull
    public final TextView tvTip;

    @NonNull
    public final TextView tvTitle;

    /**
     * Takes views already checked by bind. The parameter order here is what the call in bind must
     * match.
     */
    private NvIntroduceHeadBinding(@NonNull LinearLayout rootView,
            @NonNull NnovelExpandableTextView expandableTextView, @NonNull ImageView ivFm,
            @NonNull LinearLayout llScore, @NonNull TextView tvAuthor,
            @NonNull DrawableCenterTextView tvRecommend, @NonNull DrawableCenterTextView tvReport,
            @NonNull RoundTextView tvScoreDf, @NonNull AppCompatTextView tvScoreVl,
            @NonNull DrawableCenterTextView tvShare, @NonNull TextView tvTip,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.expandableTextView = expandableTextView;
        this.ivFm = ivFm;
        this.llScore = llScore;
        this.tvAuthor = tvAuthor;
        this.tvRecommend = tvRecommend;
        this.tvReport = tvReport;
        this.tvScoreDf = tvScoreDf;
        this.tvScoreVl = tvScoreVl;
        this.tvShare = tvShare;
        this.tvTip = tvTip;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NvIntroduceHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NvIntroduceHeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates nv_introduce_head without attaching. When attachToParent is true, the root is
        // added with addView, so parent is required in that case and a null one throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.nv_introduce_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NvIntroduceHeadBinding bind(@NonNull View rootView) {
        // Each lookup first stores its id here, so the code after the labeled block can name
        // whichever view was missing.
        int id;
        missingId: {
            id = R.id.expandable_text_view;
            // findChildViewById returns null for an absent id. A view with the right id but an
            // incompatible class fails at this assignment with ClassCastException instead.
            NnovelExpandableTextView expandableTextView = ViewBindings.findChildViewById(rootView, id);
            if (expandableTextView == null) {
                break missingId;
            }

            id = R.id.iv_fm;
            ImageView ivFm = ViewBindings.findChildViewById(rootView, id);
            if (ivFm == null) {
                break missingId;
            }

            id = R.id.ll_score;
            LinearLayout llScore = ViewBindings.findChildViewById(rootView, id);
            if (llScore == null) {
                break missingId;
            }

            id = R.id.tv_author;
            TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
            if (tvAuthor == null) {
                break missingId;
            }

            id = R.id.tv_recommend;
            DrawableCenterTextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
            if (tvRecommend == null) {
                break missingId;
            }

            id = R.id.tv_report;
            DrawableCenterTextView tvReport = ViewBindings.findChildViewById(rootView, id);
            if (tvReport == null) {
                break missingId;
            }

            id = R.id.tv_score_df;
            RoundTextView tvScoreDf = ViewBindings.findChildViewById(rootView, id);
            if (tvScoreDf == null) {
                break missingId;
            }

            id = R.id.tv_score_vl;
            AppCompatTextView tvScoreVl = ViewBindings.findChildViewById(rootView, id);
            if (tvScoreVl == null) {
                break missingId;
            }

            id = R.id.tv_share;
            DrawableCenterTextView tvShare = ViewBindings.findChildViewById(rootView, id);
            if (tvShare == null) {
                break missingId;
            }

            id = R.id.tv_tip;
            TextView tvTip = ViewBindings.findChildViewById(rootView, id);
            if (tvTip == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only after all eleven lookups succeeded. rootView is cast to LinearLayout,
            // which fails with ClassCastException if the layout's top view changes type.
            return new NvIntroduceHeadBinding((LinearLayout) rootView, expandableTextView, ivFm,
                    llScore, tvAuthor, tvRecommend, tvReport, tvScoreDf, tvScoreVl, tvShare, tvTip,
                    tvTitle);
        }
        // For example, if everything through tv_share is found but tv_tip is not, id equals
        // R.id.tv_tip and the message ends with its resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
