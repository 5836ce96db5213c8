/* Stand-in for MPAndroidChart, not served by any registry here: turns axis and entry values into the text drawn on the chart. */
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.Entry;

public abstract class ValueFormatter {

    /** The text for a value; the other methods fall back to it. */
    public String getFormattedValue(float value) {
        return String.valueOf(value);
    }

    /** The text of an axis label at value. */
    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value);
    }

    /** The text drawn over a data point. */
    public String getPointLabel(Entry entry) {
        return getFormattedValue(entry.getY());
    }
}
