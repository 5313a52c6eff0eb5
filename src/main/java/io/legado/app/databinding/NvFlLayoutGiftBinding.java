/*
 * Gives typed access to the views of the nv_fl_layout_gift layout: two text views, a LinearLayout,
 * a RecyclerView and a RoundButton from the roundcorners library, under a LinearLayout root.
 * inflate builds the view tree and passes its root to bind. bind finds each child by id in field
 * order, throws at the first missing one, and otherwise hands all five to the private constructor.
 * No adapter, listener or text is set here.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kproduce.roundcorners.RoundButton;

import io.legado.app.R;

public final class NvFlLayoutGiftBinding implements ViewBinding {
    /**
     * Top view returned by getRoot; bind casts it to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatTextView fenxiangTitle;

    @NonNull
    public final LinearLayout giftCoinsll;

    @NonNull
    public final RecyclerView inviteRecycleview;

    @NonNull
    public final RoundButton rbQrcode;

    @NonNull
    public final AppCompatTextView yaoqingTitle;

    /**
     * Private; called only from bind once all five lookups succeeded.
     */
    private NvFlLayoutGiftBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView fenxiangTitle,
            @NonNull LinearLayout giftCoinsll, @NonNull RecyclerView inviteRecycleview, @NonNull RoundButton rbQrcode,
            @NonNull AppCompatTextView yaoqingTitle) {
        this.rootView = rootView;
        this.fenxiangTitle = fenxiangTitle;
        this.giftCoinsll = giftCoinsll;
        this.inviteRecycleview = inviteRecycleview;
        this.rbQrcode = rbQrcode;
        this.yaoqingTitle = yaoqingTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a container, leaving the root detached and without parent-derived layout
     * params.
     */
    @NonNull
    public static NvFlLayoutGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NvFlLayoutGiftBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater gets parent for layout params but does not attach, so the view is added at
        // most once below.
        View root = inflater.inflate(R.layout.nv_fl_layout_gift, parent, false);
        // attachToParent true needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NvFlLayoutGiftBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block to the error below, with id naming it.
        int id;
        // Five lookups run from fenxiang_title to yaoqing_title; if invite_recycleview is absent,
        // id holds its value at the break and the last two lookups are skipped.
        missingId: {
            id = R.id.fenxiang_title;
            AppCompatTextView fenxiangTitle = ViewBindings.findChildViewById(rootView, id);
            if (fenxiangTitle == null) {
                break missingId;
            }

            id = R.id.gift_coinsll;
            LinearLayout giftCoinsll = ViewBindings.findChildViewById(rootView, id);
            if (giftCoinsll == null) {
                break missingId;
            }

            id = R.id.invite_recycleview;
            RecyclerView inviteRecycleview = ViewBindings.findChildViewById(rootView, id);
            if (inviteRecycleview == null) {
                break missingId;
            }

            id = R.id.rb_qrcode;
            RoundButton rbQrcode = ViewBindings.findChildViewById(rootView, id);
            if (rbQrcode == null) {
                break missingId;
            }

            id = R.id.yaoqing_title;
            AppCompatTextView yaoqingTitle = ViewBindings.findChildViewById(rootView, id);
            if (yaoqingTitle == null) {
                break missingId;
            }

            // Reached only with every view found; the cast fails if the root is not a
            // LinearLayout.
            return new NvFlLayoutGiftBinding((LinearLayout) rootView, fenxiangTitle, giftCoinsll, inviteRecycleview,
                    rbQrcode, yaoqingTitle);
        }
        // The first missing id is turned into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
