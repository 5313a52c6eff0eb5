/*
 * Gives typed access to the four views of the dialog_read_error_novel layout under a
 * RelativeLayout root: cancel and ok round text views, a chapter text view and an edit text.
 * inflate builds the view tree and hands its root to bind, which finds each child by id in a fixed
 * order. bind either returns a fully populated binding or throws naming the first view it could
 * not find.
 */
package io.legado.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kproduce.roundcorners.RoundTextView;

import io.legado.app.R;

public final class DialogReadErrorNovelBinding implements ViewBinding {
    private final RelativeLayout rootView;

    public final RoundTextView cancel;

    public final AppCompatTextView errorChapter;

    public final AppCompatEditText errorEdit;

    public final RoundTextView ok;

    private DialogReadErrorNovelBinding(RelativeLayout rootView, RoundTextView cancel,
            AppCompatTextView errorChapter, AppCompatEditText errorEdit, RoundTextView ok) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.errorChapter = errorChapter;
        this.errorEdit = errorEdit;
        this.ok = ok;
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public static DialogReadErrorNovelBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Parent may be null only when attachToParent is false; otherwise addView dereferences it
     * after inflation.
     */
    public static DialogReadErrorNovelBinding inflate(LayoutInflater inflater, ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_read_error_novel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogReadErrorNovelBinding bind(View rootView) {
        int id;
        // id is overwritten before each lookup, so at the break it still holds the id that failed,
        // and the lookups after it are skipped.
        missingId: {
            id = R.id.cancel;
            RoundTextView cancel = ViewBindings.findChildViewById(rootView, id);
            if (cancel == null) {
                break missingId;
            }

            id = R.id.error_chapter;
            AppCompatTextView errorChapter = ViewBindings.findChildViewById(rootView, id);
            if (errorChapter == null) {
                break missingId;
            }

            id = R.id.error_edit;
            AppCompatEditText errorEdit = ViewBindings.findChildViewById(rootView, id);
            if (errorEdit == null) {
                break missingId;
            }

            id = R.id.ok;
            RoundTextView ok = ViewBindings.findChildViewById(rootView, id);
            if (ok == null) {
                break missingId;
            }

            // Throws ClassCastException if the view passed to bind has a root of a different type
            // than RelativeLayout.
            return new DialogReadErrorNovelBinding((RelativeLayout) rootView, cancel, errorChapter, errorEdit, ok);
        }
        // Builds the message from the resource name of the failing id, for example a name ending
        // in id/error_edit.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
