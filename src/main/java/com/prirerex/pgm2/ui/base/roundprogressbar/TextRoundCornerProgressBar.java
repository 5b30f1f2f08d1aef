/*
 * Custom view that draws a grey rounded track and a darker rounded fill in proportion to progress
 * over max, then draws the progress text. Each setter stores its value and calls invalidate, so
 * onDraw always reads the latest max, progress and text. onMeasure fixes a default height, and
 * onDraw works out the sizes for the fill and the text from the current width and height.
 */
package com.prirerex.pgm2.ui.base.roundprogressbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.prirerex.pgm2.R;

/**
 * A rounded horizontal bar filled to progress/max, with a text drawn at the end of the filled
 * part (inside it in white when it fits, otherwise just after it). Height defaults to 20dp.
 */
public class TextRoundCornerProgressBar extends View {

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    private final float mDensity;
    /**
     * Defaults to 100, so progress reads as a percentage unless setMax is called.
     */
    private float mMax = 100f;
    private float mProgress;
    private String mProgressText = "";

    public TextRoundCornerProgressBar(Context context) {
        this(context, null);
    }

    public TextRoundCornerProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Pixels per dp, used to turn the 20dp height and the 6dp padding into pixels.
        mDensity = getResources().getDisplayMetrics().density;
        // 12sp converted to pixels, so the text follows the user's font scale.
        mPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics()));
    }

    public void setMax(float max) {
        mMax = max;
        invalidate();
    }

    public void setProgress(float progress) {
        mProgress = progress;
        invalidate();
    }

    public void setProgressText(String progressText) {
        mProgressText = progressText == null ? "" : progressText;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Width takes the size the parent offers. Height asks for 20dp, for example 40px at
        // density 2, unless the parent forces an exact or smaller size.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(Math.round(20 * mDensity), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        float radius = h / 2;
        mPaint.setColor(ContextCompat.getColor(getContext(), R.color.grey_light));
        mRect.set(0, 0, w, h);
        canvas.drawRoundRect(mRect, radius, radius, mPaint);

        // A max of 0 or less draws an empty bar.
        float ratio = mMax > 0 ? Math.max(0f, Math.min(1f, mProgress / mMax)) : 0f;
        float filled = w * ratio;
        if (filled > 0) {
            mPaint.setColor(ContextCompat.getColor(getContext(), R.color.colorPrimaryDark));
            // The fill is at least h wide, so a small ratio still draws a full rounded cap. For
            // example, with w 300 and h 40, 5% gives 15 but the fill is drawn 40 wide.
            mRect.set(0, 0, Math.max(filled, h), h);
            canvas.drawRoundRect(mRect, radius, radius, mPaint);
        }

        float padding = 6 * mDensity;
        float textWidth = mPaint.measureText(mProgressText);
        // ascent is negative, so this places the baseline to centre the glyphs vertically in the
        // bar.
        float baseline = h / 2 - (mPaint.descent() + mPaint.ascent()) / 2;
        // Example at density 2: w 300 at 50% gives filled 150 and padding 12. A 40px text fits
        // since 64 ≤ 150, so it is drawn white at x 98.
        if (textWidth + 2 * padding <= filled) {
            mPaint.setColor(Color.WHITE);
            canvas.drawText(mProgressText, filled - padding - textWidth, baseline, mPaint);
        } else {
            mPaint.setColor(ContextCompat.getColor(getContext(), R.color.textColorPrimary));
            // Drawn just past the fill, but never starting later than w minus the text width, so
            // the text stays inside the bar.
            canvas.drawText(mProgressText, Math.min(filled + padding, w - textWidth), baseline, mPaint);
        }
    }
}
