package com.calnetro.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the income summary block. It has no bindable variables, so callers set the text
 * of these views themselves.
 */
public abstract class IncomeSummaryBinding extends ViewDataBinding {

    /**
     * Labels and values are all TextView-typed, so the parameter order must match the subclass
     * casts exactly.
     */
    protected IncomeSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView dailyValueLabel
        , android.widget.TextView dailyValueView
        , androidx.appcompat.widget.AppCompatTextView coinValueType
        , android.widget.TextView unpaidValueLabel
        , android.widget.TextView unpaidValueView
        , android.widget.TextView updateTimeView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dailyValueLabel = dailyValueLabel;
        this.dailyValueView = dailyValueView;
        this.coinValueType = coinValueType;
        this.unpaidValueLabel = unpaidValueLabel;
        this.unpaidValueView = unpaidValueView;
        this.updateTimeView = updateTimeView;
    }

    /**
     * Each field is final and non-null, set once in the constructor.
     */
    @NonNull
    public final android.widget.TextView dailyValueLabel;
    @NonNull
    public final android.widget.TextView dailyValueView;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView coinValueType;
    @NonNull
    public final android.widget.TextView unpaidValueLabel;
    @NonNull
    public final android.widget.TextView unpaidValueView;
    @NonNull
    public final android.widget.TextView updateTimeView;
}
