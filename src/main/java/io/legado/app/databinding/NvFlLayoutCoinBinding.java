/*
 * Gives typed access to the views of the nv_fl_layout_coin layout: a LinearLayout, three text
 * views and two RoundButton views from the roundcorners library, under a LinearLayout root.
 * inflate builds the view tree and passes its root to bind. bind finds each child by id in field
 * order, throws at the first missing one, and otherwise hands all six to the private constructor,
 * whose fields stay fixed afterwards.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kproduce.roundcorners.RoundButton;

import io.legado.app.R;

public final class NvFlLayoutCoinBinding implements ViewBinding {
    /**
     * Top view returned by getRoot; bind casts it to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout coinDateLl;

    @NonNull
    public final AppCompatTextView coinDetail;

    @NonNull
    public final AppCompatTextView coinJb;

    @NonNull
    public final AppCompatTextView coinNum;

    /**
     * RoundButton comes from the com.kproduce.roundcorners library, so the layout must declare
     * that exact class for the typed lookup in bind to hold.
     */
    @NonNull
    public final RoundButton coinTx;

    @NonNull
    public final RoundButton tvQiandao;

    /**
     * Private; bind calls it only after all six lookups returned non-null.
     */
    private NvFlLayoutCoinBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout coinDateLl,
            @NonNull AppCompatTextView coinDetail, @NonNull AppCompatTextView coinJb,
            @NonNull AppCompatTextView coinNum, @NonNull RoundButton coinTx, @NonNull RoundButton tvQiandao) {
        this.rootView = rootView;
        this.coinDateLl = coinDateLl;
        this.coinDetail = coinDetail;
        this.coinJb = coinJb;
        this.coinNum = coinNum;
        this.coinTx = coinTx;
        this.tvQiandao = tvQiandao;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no container, so the root is detached and gets no layout params from a parent.
     */
    @NonNull
    public static NvFlLayoutCoinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NvFlLayoutCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflating against parent with false gives fitting layout params while leaving the add to
        // the step below.
        View root = inflater.inflate(R.layout.nv_fl_layout_coin, parent, false);
        // addView is called on parent, so attachToParent true requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NvFlLayoutCoinBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block to the error below, with id naming it.
        int id;
        // Lookups run from coin_date_ll to tv_qiandao; if coin_num and coin_tx were both missing,
        // id holds R.id.coin_num at the break and coin_tx is never tried.
        missingId: {
            id = R.id.coin_date_ll;
            LinearLayout coinDateLl = ViewBindings.findChildViewById(rootView, id);
            if (coinDateLl == null) {
                break missingId;
            }

            id = R.id.coin_detail;
            AppCompatTextView coinDetail = ViewBindings.findChildViewById(rootView, id);
            if (coinDetail == null) {
                break missingId;
            }

            id = R.id.coin_jb;
            AppCompatTextView coinJb = ViewBindings.findChildViewById(rootView, id);
            if (coinJb == null) {
                break missingId;
            }

            id = R.id.coin_num;
            AppCompatTextView coinNum = ViewBindings.findChildViewById(rootView, id);
            if (coinNum == null) {
                break missingId;
            }

            id = R.id.coin_tx;
            // findChildViewById returns the view typed as RoundButton; a view of another class
            // under this id would fail the cast at this assignment.
            RoundButton coinTx = ViewBindings.findChildViewById(rootView, id);
            if (coinTx == null) {
                break missingId;
            }

            id = R.id.tv_qiandao;
            RoundButton tvQiandao = ViewBindings.findChildViewById(rootView, id);
            if (tvQiandao == null) {
                break missingId;
            }

            // Reached only with every lookup successful; a non-LinearLayout root throws
            // ClassCastException here.
            return new NvFlLayoutCoinBinding((LinearLayout) rootView, coinDateLl, coinDetail, coinJb, coinNum, coinTx,
                    tvQiandao);
        }
        // The resource name of the first missing id goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
