/* Stand-in for MPAndroidChart, not served by any registry here: the row of colour squares and data set labels below the chart. */
package com.github.mikephil.charting.components;

public class Legend extends ComponentBase {
    /** Size of a colour square, in dp. */
    private float mFormSize = 8f;

    public Legend() {
        mTextSize = 10f;
        mYOffset = 3f;
    }

    public float getFormSize() {
        return mFormSize;
    }
}
