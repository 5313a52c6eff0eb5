/*
 * Collects the eight required children of the nv_introduce_chapterwithcomment layout into public
 * fields under a LinearLayout root. They are a BannerAdView, a RelativeLayout, four
 * AppCompatTextViews, a RecyclerView and an AppCompatImageView. bind looks each one up in
 * declaration order and builds the binding only if all are present; otherwise it throws
 * NullPointerException naming the first missing id. inflate only adds inflation and optional
 * attachment in front of bind.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import io.legado.app.R;
import io.legado.app.ad.BannerAdView;

public final class NvIntroduceChapterwithcommentBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Found by id like the others. The binding stores it but sets nothing on it.
     */
    @NonNull
    public final BannerAdView bannerView;

    @NonNull
    public final AppCompatTextView chapterCatalog;

    /**
     * A RelativeLayout inside the root. Each lookup searches under rootView, so whether other
     * views are nested inside chapterRl does not matter to bind.
     */
    @NonNull
    public final RelativeLayout chapterRl;

    @NonNull
    public final AppCompatTextView chapterTime;

    @NonNull
    public final AppCompatTextView chapterTitle;

    /**
     * The binding attaches no adapter to it.
     */
    @NonNull
    public final RecyclerView commentRecycleview;

    @NonNull
    public final AppCompatTextView commentWrite;

    @NonNull
    public final AppCompatImageView tvDirArrow;

    private NvIntroduceChapterwithcommentBinding(@NonNull LinearLayout rootView,
            @NonNull BannerAdView bannerView, @NonNull AppCompatTextView chapterCatalog,
            @NonNull RelativeLayout chapterRl, @NonNull AppCompatTextView chapterTime,
            @NonNull AppCompatTextView chapterTitle, @NonNull RecyclerView commentRecycleview,
            @NonNull AppCompatTextView commentWrite, @NonNull AppCompatImageView tvDirArrow) {
        this.rootView = rootView;
        this.bannerView = bannerView;
        this.chapterCatalog = chapterCatalog;
        this.chapterRl = chapterRl;
        this.chapterTime = chapterTime;
        this.chapterTitle = chapterTitle;
        this.commentRecycleview = commentRecycleview;
        this.commentWrite = commentWrite;
        this.tvDirArrow = tvDirArrow;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NvIntroduceChapterwithcommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NvIntroduceChapterwithcommentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When parent is non-null, it lets the inflater build layout parameters for the root.
        // Attaching is left to addView, so it happens only when attachToParent is true.
        View root = inflater.inflate(R.layout.nv_introduce_chapterwithcomment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NvIntroduceChapterwithcommentBinding bind(@NonNull View rootView) {
        // Overwritten before every findChildViewById call, so after a break it identifies the view
        // that was not found. For example, it holds R.id.chapter_rl if banner_view and
        // chapter_catalog were found but chapter_rl was not.
        int id;
        missingId: {
            id = R.id.banner_view;
            BannerAdView bannerView = ViewBindings.findChildViewById(rootView, id);
            if (bannerView == null) {
                break missingId;
            }

            id = R.id.chapter_catalog;
            AppCompatTextView chapterCatalog = ViewBindings.findChildViewById(rootView, id);
            if (chapterCatalog == null) {
                break missingId;
            }

            id = R.id.chapter_rl;
            RelativeLayout chapterRl = ViewBindings.findChildViewById(rootView, id);
            if (chapterRl == null) {
                break missingId;
            }

            id = R.id.chapter_time;
            AppCompatTextView chapterTime = ViewBindings.findChildViewById(rootView, id);
            if (chapterTime == null) {
                break missingId;
            }

            id = R.id.chapter_title;
            AppCompatTextView chapterTitle = ViewBindings.findChildViewById(rootView, id);
            if (chapterTitle == null) {
                break missingId;
            }

            id = R.id.comment_recycleview;
            RecyclerView commentRecycleview = ViewBindings.findChildViewById(rootView, id);
            if (commentRecycleview == null) {
                break missingId;
            }

            id = R.id.comment_write;
            AppCompatTextView commentWrite = ViewBindings.findChildViewById(rootView, id);
            if (commentWrite == null) {
                break missingId;
            }

            id = R.id.tv_dir_arrow;
            AppCompatImageView tvDirArrow = ViewBindings.findChildViewById(rootView, id);
            if (tvDirArrow == null) {
                break missingId;
            }

            // Arguments follow the constructor's parameter order. Swapping two same-typed ones,
            // such as chapterTime and chapterTitle, would still compile but store the views in the
            // wrong fields.
            return new NvIntroduceChapterwithcommentBinding((LinearLayout) rootView, bannerView,
                    chapterCatalog, chapterRl, chapterTime, chapterTitle, commentRecycleview,
                    commentWrite, tvDirArrow);
        }
        // Turns the numeric id into its package:id/entry name, so the exception text points at the
        // layout entry to check.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
