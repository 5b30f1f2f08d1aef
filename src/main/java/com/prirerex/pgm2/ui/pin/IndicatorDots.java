/*
 * LinearLayout that shows PIN progress as a centred row of round dots. setPinLength rebuilds the
 * row with one child view per digit. updateDot repaints every child, filling those below the given
 * count and leaving the rest as outlines. Both methods are package-private, so they are meant to
 * be driven by the keypad.
 */
package com.prirerex.pgm2.ui.pin;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.prirerex.pgm2.R;

/**
 * A row of dots, one per PIN digit; the first n are filled for n entered digits. PinLockView
 * sets the number of dots when it is attached.
 */
public class IndicatorDots extends LinearLayout {

    private final int mColor;
    private final int mDotSize;

    public IndicatorDots(Context context) {
        this(context, null);
    }

    public IndicatorDots(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        mColor = ContextCompat.getColor(context, R.color.colorPrimaryDark);
        // The dot size is 14dp converted to pixels, and it also sets the gaps and the outline
        // width.
        mDotSize = Math.round(14 * getResources().getDisplayMetrics().density);
    }

    void setPinLength(int pinLength) {
        removeAllViews();
        for (int i = 0; i < pinLength; i++) {
            View dot = new View(getContext());
            LayoutParams params = new LayoutParams(mDotSize, mDotSize);
            // Half a dot of margin on each side, so neighbouring dots sit one full dot apart.
            params.setMargins(mDotSize / 2, 0, mDotSize / 2, 0);
            addView(dot, params);
        }
        // New dots start as empty outlines.
        updateDot(0);
    }

    void updateDot(int length) {
        for (int i = 0; i < getChildCount(); i++) {
            // A fresh drawable for each child on every call, so the dots never share drawable
            // state.
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            // The outline is a seventh of the dot, at least 1px. For example, a 42px dot gets a
            // 6px stroke.
            dot.setStroke(Math.max(1, mDotSize / 7), mColor);
            // A length above the child count just fills every dot.
            dot.setColor(i < length ? mColor : Color.TRANSPARENT);
            getChildAt(i).setBackground(dot);
        }
    }
}
