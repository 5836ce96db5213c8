/*
 * Shows a chart marker popup whose text comes from the highlighted entry. Left-axis entries show
 * the time and the value with its unit, plus a reject rate when the data is a list. Every other
 * entry shows the time and a reject rate taken from the y value. The unit and hour setting are
 * read at each refresh, so set them before points are highlighted.
 */
package com.calnetro.common.common;

import android.content.Context;
import android.text.SpannableString;
import android.widget.TextView;

import com.calnetro.common.StringRes;
import com.calnetro.common.ViewIds;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

import io.galvafen.utils.common.ResHelper;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class ChartMarkerView extends MarkerView {
    private final TextView contentView;
    private String unit;
    /**
     * Defaults to true, so left labels include hours and minutes until setShowHour(false).
     */
    private boolean showHour = true;

    public ChartMarkerView(Context context, int layoutResource) {
        super(context, layoutResource);
        contentView = (TextView) findViewById(ViewIds.markerContent);
    }

    @Override
    public MPPointF getOffset() {
        // Puts the marker's bottom centre on the point; the width uses integer division, so a
        // width of 101 shifts left by 50.
        return new MPPointF(-(this.getWidth() / 2), -this.getHeight());
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        SpannableString spannable;
        // Only the LEFT axis takes the left path; any other axis takes the right one.
        if (highlight.getAxis() == YAxis.AxisDependency.LEFT) {
            spannable = buildLeftLabel(e);
            contentView.setText(spannable);
        } else {
            spannable = buildRightLabel(e);
            contentView.setText(spannable);
        }
        // Called after setText, so the base class sees the new label.
        super.refreshContent(e, highlight);
    }

    /**
     * Data is either a timestamp string or a list of [timestamp, rate]; the rate is shown as a percentage.
     */
    private SpannableString buildLeftLabel(Entry e) {
        String spannable;

        String timeText;
        // A new formatter on each call; the pattern applied next replaces the locale's default
        // format.
        SimpleDateFormat dateFormat = (SimpleDateFormat) DateFormat.getDateInstance();
        if (showHour) {
            dateFormat.applyPattern("yyyy-MM-dd HH:mm");
        } else {
            dateFormat.applyPattern("yyyy-MM-dd");
        }
        // If setUnit was never called, the text "null" follows the value.
        String y = e.getY() + unit;
        if (e.getData() instanceof String) {
            // The string is parsed as epoch milliseconds; a non-numeric string throws
            // NumberFormatException.
            timeText = dateFormat.format(new Date(Long.valueOf((String) e.getData())));
            spannable = timeText + "\n" + ResHelper.getString(StringRes.markerValue) + ":" + y;
        } else {
            // A list must hold the timestamp at index 0 and the rate as a fraction at index 1.
            timeText = dateFormat.format(new Date(Long.valueOf(((List<String>) e.getData()).get(0))));
            // Example: a rate of "0.25" becomes 25.0, then "25.00"; toPlainString keeps the result
            // out of exponent notation.
            String reject = new BigDecimal(Double.valueOf(((List<String>) e.getData()).get(1)) * 100.0).setScale(2, RoundingMode.HALF_DOWN).toPlainString();
            spannable = timeText + "\n" + ResHelper.getString(StringRes.markerValue) + ":" + y + "\n" + ResHelper.getString(StringRes.markerRejectRate) + ":" + reject + "%";
        }

        return new SpannableString(spannable);
    }

    private SpannableString buildRightLabel(Entry e) {
        String spannable;
        SimpleDateFormat dateFormat;
        dateFormat = (SimpleDateFormat) DateFormat.getDateInstance();
        dateFormat.applyPattern("yyyy-MM-dd HH:mm");
        // This path casts the data to String, so list data here throws ClassCastException.
        String timeText = dateFormat.format(new Date(Long.valueOf((String) e.getData())));
        // The y value is used as the percentage directly, without multiplying by 100: y 3.5 gives
        // "3.50".
        String rejectRate = new BigDecimal(e.getY()).setScale(2, RoundingMode.HALF_DOWN).toString();

        spannable = timeText + "\n" + ResHelper.getString(StringRes.markerRejectRate) + rejectRate + "%";

        return new SpannableString(spannable);
    }

    /**
     * Affects only left labels; right labels always include the hour.
     */
    public void setShowHour(boolean b) {
        showHour = b;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
