/*
 * LineBackgroundSpan that draws a filled circle of a fixed colour under a line of text, keeping
 * the paint's own colour as it was.
 */
package com.prirerex.pgm2.ui.schedule;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.LineBackgroundSpan;

/**
 * Day decoration span: a small dot of the given colour centred under the day's text.
 */
public class AddDotToDates implements LineBackgroundSpan {

    private static final float RADIUS = 5f;

    private final int color;

    public AddDotToDates(int color) {
        this.color = color;
    }

    @Override
    public void drawBackground(Canvas canvas, Paint paint, int left, int right, int top,
                               int baseline, int bottom, CharSequence text, int start, int end,
                               int lineNumber) {
        int oldColor = paint.getColor();
        paint.setColor(color);
        // The centre sits midway across and one radius below the bottom, so the circle's top
        // touches the line's bottom.
        canvas.drawCircle((left + right) / 2f, bottom + RADIUS, RADIUS, paint);
        // Restores the paint's colour, since the same paint is used for other drawing after this
        // span.
        paint.setColor(oldColor);
    }
}
