/*
 * A read-only form card that inflates the form_text_item layout and shows a single line of text.
 * Each constructor calls setup, which inflates the layout into this FrameLayout and binds its one
 * TextView, and setValue then sets what that view shows.
 */
package com.prirerex.pgm2.ui.base.model.forms;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.prirerex.pgm2.R;

public class TextCardView extends FrameLayout{
    private TextView tvText;

    public TextCardView(Context context) {
        super(context);
        setup(null);
    }

    public TextCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setup(attrs);
    }

    public TextCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setup(attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public TextCardView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setup(attrs);
    }

    /**
     * The attribute set is accepted but not read; setup only inflates the layout and binds the
     * view.
     */
    private void setup(AttributeSet attributeSet) {
        inflate(getContext(), R.layout.form_text_item, this);
        bindView();
    }

    private void bindView() {
        tvText = (TextView) this.findViewById(R.id.text);
    }

    /**
     * Unlike the text-area card, this stores nothing; the value only changes what the TextView
     * shows.
     */
    public void setValue(String value) {
        tvText.setText(value);
    }
}
