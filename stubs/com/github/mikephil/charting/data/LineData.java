/* Stand-in for MPAndroidChart, not served by any registry here: the data sets a LineChart shows, with their ranges per axis. */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LineData {
    private final List<LineDataSet> mDataSets;

    public LineData() {
        mDataSets = new ArrayList<>();
    }

    public LineData(LineDataSet... dataSets) {
        mDataSets = new ArrayList<>(Arrays.asList(dataSets));
    }

    public LineData(List<LineDataSet> dataSets) {
        mDataSets = dataSets == null ? new ArrayList<>() : dataSets;
    }

    public List<LineDataSet> getDataSets() {
        return mDataSets;
    }

    public int getDataSetCount() {
        return mDataSets.size();
    }

    public LineDataSet getDataSetByIndex(int index) {
        return index >= 0 && index < mDataSets.size() ? mDataSets.get(index) : null;
    }

    public int getEntryCount() {
        int count = 0;
        for (LineDataSet set : mDataSets) count += set.getEntryCount();
        return count;
    }

    public float getXMin() {
        float min = Float.MAX_VALUE;
        for (LineDataSet set : mDataSets) if (set.getEntryCount() > 0) min = Math.min(min, set.getXMin());
        return min;
    }

    public float getXMax() {
        float max = -Float.MAX_VALUE;
        for (LineDataSet set : mDataSets) if (set.getEntryCount() > 0) max = Math.max(max, set.getXMax());
        return max;
    }

    private boolean hasEntriesFor(YAxis.AxisDependency axis) {
        for (LineDataSet set : mDataSets) {
            if (set.getAxisDependency() == axis && set.getEntryCount() > 0) return true;
        }
        return false;
    }

    /** Smallest y of the sets on this axis; of the other axis' sets when this one has none. */
    public float getYMin(YAxis.AxisDependency axis) {
        YAxis.AxisDependency use = hasEntriesFor(axis) ? axis : other(axis);
        float min = Float.MAX_VALUE;
        for (LineDataSet set : mDataSets) {
            if (set.getAxisDependency() == use && set.getEntryCount() > 0) min = Math.min(min, set.getYMin());
        }
        return min;
    }

    /** Largest y of the sets on this axis; of the other axis' sets when this one has none. */
    public float getYMax(YAxis.AxisDependency axis) {
        YAxis.AxisDependency use = hasEntriesFor(axis) ? axis : other(axis);
        float max = -Float.MAX_VALUE;
        for (LineDataSet set : mDataSets) {
            if (set.getAxisDependency() == use && set.getEntryCount() > 0) max = Math.max(max, set.getYMax());
        }
        return max;
    }

    private static YAxis.AxisDependency other(YAxis.AxisDependency axis) {
        return axis == YAxis.AxisDependency.LEFT ? YAxis.AxisDependency.RIGHT : YAxis.AxisDependency.LEFT;
    }

    /** The entry a highlight points at: nearest x in its data set, then nearest y among equal x. */
    public Entry getEntryForHighlight(Highlight highlight) {
        LineDataSet set = getDataSetByIndex(highlight.getDataSetIndex());
        if (set == null || set.getEntryCount() == 0) {
            return null;
        }
        Entry nearest = set.getEntryForXValue(highlight.getX());
        Entry best = nearest;
        if (nearest != null && !Float.isNaN(highlight.getY())) {
            for (Entry e : set.getEntries()) {
                if (e.getX() == nearest.getX()
                        && Math.abs(e.getY() - highlight.getY()) < Math.abs(best.getY() - highlight.getY())) {
                    best = e;
                }
            }
        }
        return best;
    }
}
