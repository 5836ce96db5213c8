/*
 * Abstract data-binding holder for a layout with a line chart and a caption text view. It passes
 * the binding component, root view and observed-field count to ViewDataBinding, and keeps both
 * views as final fields for subclasses such as ChartLayoutBinding to fill.
 */
package com.calnetro.common.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;

public abstract class ChartBinding extends ViewDataBinding {
    @NonNull
    public final LineChart chart;
    @NonNull
    public final TextView captionView;

    protected ChartBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LineChart lineChart, TextView captionView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chart = lineChart;
        this.captionView = captionView;
    }

}
