/*
 * GridLayout keypad that keeps the typed PIN as a string. Digit and delete presses change it,
 * refresh the attached dots and then tell the listener. The listener gets onComplete when the
 * length reaches four, onEmpty when it drops to none, and onPinChange otherwise. The dots and the
 * listener are optional: when either is missing, only that part is skipped. resetPinLockView
 * clears the PIN without any callback.
 */
package com.prirerex.pgm2.ui.pin;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridLayout;

/**
 * Numeric keypad for PIN entry: 1-9, then an empty cell, 0 and delete, in three columns. The keys
 * are built in code. A full PIN is reported once through onComplete; further digits are ignored
 * until the PIN is shortened or reset.
 */
public class PinLockView extends GridLayout {

    /**
     * Sets both the length that completes entry and the number of dots.
     */
    private static final int PIN_LENGTH = 4;

    private String mPin = "";
    private IndicatorDots mIndicatorDots;
    private PinLockListener mPinLockListener;

    public PinLockView(Context context) {
        this(context, null);
    }

    public PinLockView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setColumnCount(3);
        // The 12 cells map as follows: i 0–8 are digits 1–9, i 9 is blank, i 10 is 0 and i 11 is
        // delete, filled row by row in three columns.
        for (int i = 0; i < 12; i++) {
            if (i == 9) {
                // A blank cell keeps 0 in the middle column of the last row.
                addView(new View(context));
                continue;
            }
            Button key = new Button(context, null, android.R.attr.borderlessButtonStyle);
            if (i == 11) {
                key.setText("\u232B");
                key.setOnClickListener(v -> onDeleteClick());
            } else {
                String digit = String.valueOf(i == 10 ? 0 : i + 1);
                key.setText(digit);
                key.setOnClickListener(v -> onNumberClick(digit));
            }
            addView(key);
        }
    }

    private void onNumberClick(String digit) {
        // Digits after the fourth are ignored, so onComplete fires only once until a delete or a
        // reset.
        if (mPin.length() >= PIN_LENGTH) return;
        mPin = mPin.concat(digit);
        // The dots update before the listener check, so they track input even with no listener.
        updateDots();
        if (mPinLockListener == null) return;
        // For example, typing 1, 2, 3, 4 gives onPinChange for lengths 1 to 3, then
        // onComplete("1234").
        if (mPin.length() == PIN_LENGTH) {
            mPinLockListener.onComplete(mPin);
        } else {
            mPinLockListener.onPinChange(mPin.length(), mPin);
        }
    }

    private void onDeleteClick() {
        // Delete on an empty PIN changes nothing but still reports onEmpty below.
        if (mPin.length() > 0) {
            mPin = mPin.substring(0, mPin.length() - 1);
            updateDots();
        }
        if (mPinLockListener == null) return;
        if (mPin.length() == 0) {
            mPinLockListener.onEmpty();
        } else {
            mPinLockListener.onPinChange(mPin.length(), mPin);
        }
    }

    private void updateDots() {
        if (mIndicatorDots != null) mIndicatorDots.updateDot(mPin.length());
    }

    public void attachIndicatorDots(IndicatorDots indicatorDots) {
        mIndicatorDots = indicatorDots;
        indicatorDots.setPinLength(PIN_LENGTH);
        updateDots();
    }

    public void setPinLockListener(PinLockListener pinLockListener) {
        mPinLockListener = pinLockListener;
    }

    /**
     * Width and height of every key, in pixels.
     */
    public void setButtonSize(int buttonSize) {
        // Also resizes the blank cell. getLayoutParams is not null because addView gave each child
        // default grid params.
        for (int i = 0; i < getChildCount(); i++) {
            View key = getChildAt(i);
            ViewGroup.LayoutParams params = key.getLayoutParams();
            params.width = buttonSize;
            params.height = buttonSize;
            key.setLayoutParams(params);
        }
    }

    /**
     * Clears the entered digits without calling the listener.
     */
    public void resetPinLockView() {
        // No listener call follows, so a caller that needs onEmpty must handle that itself.
        mPin = "";
        updateDots();
    }
}
