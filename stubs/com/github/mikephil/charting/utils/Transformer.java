/* Stand-in for MPAndroidChart, not served by any registry here: maps chart values to pixels in the content rectangle and back. */
package com.github.mikephil.charting.utils;

public class Transformer {
    protected ViewPortHandler mViewPortHandler;
    private double mXMin;
    private double mDeltaX = 1;
    private double mYMin;
    private double mDeltaY = 1;

    public Transformer(ViewPortHandler viewPortHandler) {
        this.mViewPortHandler = viewPortHandler;
    }

    /** Sets the value ranges that span the content rectangle (x from left to right, y from bottom to top). */
    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        mXMin = xChartMin;
        mDeltaX = deltaX > 0 && !Float.isInfinite(deltaX) ? deltaX : 1;
        mYMin = yChartMin;
        mDeltaY = deltaY > 0 && !Float.isInfinite(deltaY) ? deltaY : 1;
    }

    /** Turns x,y value pairs into pixel pairs, in place. */
    public void pointValuesToPixel(float[] pts) {
        float left = mViewPortHandler.contentLeft();
        float bottom = mViewPortHandler.contentBottom();
        double sx = mViewPortHandler.contentWidth() / mDeltaX;
        double sy = mViewPortHandler.contentHeight() / mDeltaY;
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = (float) (left + (pts[i] - mXMin) * sx);
            pts[i + 1] = (float) (bottom - (pts[i + 1] - mYMin) * sy);
        }
    }

    /** Turns pixel pairs into x,y value pairs, in place. */
    public void pixelsToValue(float[] pixels) {
        float left = mViewPortHandler.contentLeft();
        float bottom = mViewPortHandler.contentBottom();
        double w = mViewPortHandler.contentWidth();
        double h = mViewPortHandler.contentHeight();
        for (int i = 0; i + 1 < pixels.length; i += 2) {
            pixels[i] = (float) (mXMin + (w > 0 ? (pixels[i] - left) * mDeltaX / w : 0));
            pixels[i + 1] = (float) (mYMin + (h > 0 ? (bottom - pixels[i + 1]) * mDeltaY / h : 0));
        }
    }
}
