/* Stand-in for MPAndroidChart, not served by any registry here: unit conversion, text measuring and the x-axis label drawing helper. */
package com.github.mikephil.charting.utils;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;

public abstract class Utils {

    public static float convertDpToPixel(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    public static int calcTextWidth(Paint paint, String demoText) {
        return (int) paint.measureText(demoText == null ? "" : demoText);
    }

    /** Height of one line of text in the paint's current size. */
    public static float getLineHeight(Paint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return fm.descent - fm.ascent;
    }

    /**
     * Draws one line of text so that the anchor point of its box (0..1 of its width and height) lies on
     * x,y, turned by angleDegrees about that point.
     */
    public static void drawXAxisValue(Canvas c, String text, float x, float y, Paint paint,
                                      MPPointF anchor, float angleDegrees) {
        if (text == null) {
            return;
        }
        Paint.Align original = paint.getTextAlign();
        paint.setTextAlign(Paint.Align.LEFT);
        Paint.FontMetrics fm = paint.getFontMetrics();
        float width = paint.measureText(text);
        float lineHeight = fm.descent - fm.ascent;
        float ax = anchor == null ? 0f : anchor.x;
        float ay = anchor == null ? 0f : anchor.y;
        float dx = -width * ax;
        float dy = -lineHeight * ay - fm.ascent;
        if (angleDegrees != 0f) {
            int save = c.save();
            c.translate(x, y);
            c.rotate(angleDegrees);
            c.drawText(text, dx, dy, paint);
            c.restoreToCount(save);
        } else {
            c.drawText(text, x + dx, y + dy, paint);
        }
        paint.setTextAlign(original);
    }
}
