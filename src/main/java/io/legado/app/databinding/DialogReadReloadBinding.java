/*
 * Gives typed access to the two views of the dialog_read_reload layout, a round reload button and
 * a status text view, under a ConstraintLayout root. inflate builds the tree and passes the root
 * to bind. bind finds both children by id and throws a NullPointerException naming the first one
 * it cannot find.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kproduce.roundcorners.RoundButton;

import io.legado.app.R;

public final class DialogReadReloadBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final RoundButton btnReload;

    public final AppCompatTextView tvReloading;

    private DialogReadReloadBinding(ConstraintLayout rootView, RoundButton btnReload,
            AppCompatTextView tvReloading) {
        this.rootView = rootView;
        this.btnReload = btnReload;
        this.tvReloading = tvReloading;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DialogReadReloadBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToParent true with a null parent fails at addView, after the layout has already been
     * inflated.
     */
    public static DialogReadReloadBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_read_reload, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogReadReloadBinding bind(View rootView) {
        int id;
        // The button is checked first, so if both views are missing the error names btn_reload.
        missingId: {
            id = R.id.btn_reload;
            RoundButton btnReload = ViewBindings.findChildViewById(rootView, id);
            if (btnReload == null) {
                break missingId;
            }

            id = R.id.tv_reloading;
            AppCompatTextView tvReloading = ViewBindings.findChildViewById(rootView, id);
            if (tvReloading == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new DialogReadReloadBinding((ConstraintLayout) rootView, btnReload, tvReloading);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
