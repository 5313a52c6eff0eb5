/*
 * Inflates book_loading_layout into this RelativeLayout and keeps the AVLoadingIndicatorView found
 * in it. It has only the two-argument constructor, so it is built from XML or with explicit
 * attributes.
 */
package io.legado.app.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.wang.avi.AVLoadingIndicatorView;

import io.legado.app.R;

public class BookLoadingView extends RelativeLayout {

    private AVLoadingIndicatorView avi;

    public BookLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing this as the root attaches the layout's views as children, so the lookup below
        // searches them.
        LayoutInflater.from(context).inflate(R.layout.book_loading_layout, this);
        avi = (AVLoadingIndicatorView) findViewById(R.id.avi);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }
}
