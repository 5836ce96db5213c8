/*
 * Abstract data-binding base for a wheel picker. It exposes the WheelView and three TextViews
 * (title, left and right) as public fields and holds a bindable WheelPickerViewModel for
 * subclasses to bind.
 */
package com.calnetro.common.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calnetro.common.dialog.WheelPickerViewModel;
import com.contrarywind.view.WheelView;

public abstract class WheelPickerBinding extends ViewDataBinding {

    public final WheelView wheelView;
    public final TextView titleText;
    public final TextView leftText;
    public final TextView rightText;
    @Bindable
    protected WheelPickerViewModel viewModel;

    /**
     * Views arrive as layout, title, left and right, with the wheel last, and a subclass's casts
     * must follow this order.
     */
    protected WheelPickerBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout pickerLayout, android.widget.TextView titleText, android.widget.TextView leftText, android.widget.TextView rightText, WheelView wheelView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.leftText = leftText;
        this.rightText = rightText;
        this.wheelView = wheelView;
    }
}
