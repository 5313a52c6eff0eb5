/*
 * Gives typed access to the views of the nv_fragment_useraction_register layout: five
 * AppCompatEditText inputs and two RoundTextView buttons under a NestedScrollView root. Both
 * inflate overloads finish in bind, which finds each required child by id and calls the private
 * constructor only when none is null, so every public field is non-null. A missing child stops
 * bind with a NullPointerException naming that id.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kproduce.roundcorners.RoundTextView;

import io.legado.app.R;

public final class NvFragmentUseractionRegisterBinding implements ViewBinding {
    /**
     * Set from the view handed to bind, which casts it to NestedScrollView, so a layout whose top
     * view is another type fails there with ClassCastException.
     */
    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final AppCompatEditText editAccount;

    @NonNull
    public final AppCompatEditText editEmail;

    @NonNull
    public final AppCompatEditText editInvent;

    @NonNull
    public final AppCompatEditText editPass;

    @NonNull
    public final AppCompatEditText editPassAgain;

    @NonNull
    public final RoundTextView regBtnLogin;

    @NonNull
    public final RoundTextView regBtnReg;

    private NvFragmentUseractionRegisterBinding(@NonNull NestedScrollView rootView,
            @NonNull AppCompatEditText editAccount, @NonNull AppCompatEditText editEmail,
            @NonNull AppCompatEditText editInvent, @NonNull AppCompatEditText editPass,
            @NonNull AppCompatEditText editPassAgain, @NonNull RoundTextView regBtnLogin,
            @NonNull RoundTextView regBtnReg) {
        this.rootView = rootView;
        this.editAccount = editAccount;
        this.editEmail = editEmail;
        this.editInvent = editInvent;
        this.editPass = editPass;
        this.editPassAgain = editPassAgain;
        this.regBtnLogin = regBtnLogin;
        this.regBtnReg = regBtnReg;
    }

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        return rootView;
    }

    @NonNull
    public static NvFragmentUseractionRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the caller must add getRoot() to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NvFragmentUseractionRegisterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach. When parent is given, it still supplies
        // layout parameters, and addView below attaches only when asked. attachToParent true with
        // a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.nv_fragment_useraction_register, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static NvFragmentUseractionRegisterBinding bind(@NonNull View rootView) {
        // Assigned before each lookup, so after a break it still holds the id whose view was
        // missing. For example, if edit_account is found but edit_email is not, the exception
        // names edit_email.
        int id;
        missingId: {
            id = R.id.edit_account;
            AppCompatEditText editAccount = ViewBindings.findChildViewById(rootView, id);
            if (editAccount == null) {
                break missingId;
            }

            id = R.id.edit_email;
            AppCompatEditText editEmail = ViewBindings.findChildViewById(rootView, id);
            if (editEmail == null) {
                break missingId;
            }

            id = R.id.edit_invent;
            AppCompatEditText editInvent = ViewBindings.findChildViewById(rootView, id);
            if (editInvent == null) {
                break missingId;
            }

            id = R.id.edit_pass;
            AppCompatEditText editPass = ViewBindings.findChildViewById(rootView, id);
            if (editPass == null) {
                break missingId;
            }

            id = R.id.edit_pass_again;
            AppCompatEditText editPassAgain = ViewBindings.findChildViewById(rootView, id);
            if (editPassAgain == null) {
                break missingId;
            }

            id = R.id.reg_btn_login;
            RoundTextView regBtnLogin = ViewBindings.findChildViewById(rootView, id);
            if (regBtnLogin == null) {
                break missingId;
            }

            id = R.id.reg_btn_reg;
            RoundTextView regBtnReg = ViewBindings.findChildViewById(rootView, id);
            if (regBtnReg == null) {
                break missingId;
            }

            // Reached only when all seven lookups returned a view.
            return new NvFragmentUseractionRegisterBinding((NestedScrollView) rootView, editAccount,
                    editEmail, editInvent, editPass, editPassAgain, regBtnLogin, regBtnReg);
        }
        // Converts the failing numeric id to its resource name, in the form package:id/entry, for
        // the message. Lookups stop at the first absent view, so only one id is reported even if
        // several are missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
