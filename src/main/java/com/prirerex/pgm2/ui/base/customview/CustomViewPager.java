package com.prirerex.pgm2.ui.base.customview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose swiping stays off until setEnabled(true) is called. When the parent does not fix
 * its height, it sizes itself to its tallest child.
 */
public class CustomViewPager extends ViewPager {

    /**
     * Starts false, so a new pager ignores touches and swipes.
     */
    private boolean enabled = false;

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Short-circuit order means performClick runs only when the pager is enabled and super
        // consumed the event.
        boolean handled = enabled && super.onTouchEvent(event);
        if (handled) performClick();
        return handled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return enabled && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean performClick() {
        return enabled && super.performClick();
    }

    @Override
    public void setEnabled(boolean enabled) {
        // Only stores the flag and does not call super, so View's own enabled state never changes
        // here.
        this.enabled = enabled;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        // Unspecified means that the ViewPager is in a ScrollView WRAP_CONTENT.
        // At Most means that the ViewPager is not in a ScrollView WRAP_CONTENT.
        if (mode == MeasureSpec.UNSPECIFIED || mode == MeasureSpec.AT_MOST) {
            // super has to be called in the beginning so the child views can be initialized.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            int maxHeight = 0;
            int h;

            // Find out the tallest child height
            for (int i = 0; i < getChildCount(); i++) {
                View view = getChildAt(i);
                // An unspecified height lets each child report its natural height instead of one
                // capped by the parent.
                view.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
                h = view.getMeasuredHeight();
                if (h > maxHeight) maxHeight = h;
            }
            // For example, children of 120 and 300 px make the pager exactly 300 px tall. With no
            // children it gets 0.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, MeasureSpec.EXACTLY);
        }

        // super has to be called again so the new specs are treated as exact measurements
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

}
