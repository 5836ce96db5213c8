/*
 * Holds the five text views of a block row, which a subclass passes in from its layout, and the
 * BlockInfoVModel that subclass writes into them. The model field is @Bindable, so a change to it
 * can be announced with notifyPropertyChanged.
 */
package com.calnetro.common.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calnetro.common.viewmodel.BlockInfoVModel;

/**
 * Binding of a block row: height, confirmations, pool, time and size of a mined block, bound to a
 * BlockInfoVModel.
 */
public abstract class ItemTextBinding extends ViewDataBinding {
    public final TextView heightText;
    public final TextView confirmationsText;
    public final TextView fromText;
    public final TextView timeText;
    public final TextView sizeText;

    @Bindable
    protected BlockInfoVModel mViewModel;

    protected ItemTextBinding(Object bindingComponent, View root, int localFieldCount, TextView heightText,
            TextView confirmationsText, TextView fromText, TextView timeText, TextView sizeText) {
        // localFieldCount sets how many observed objects the base class tracks; ItemInfoBinding
        // passes 1.
        super(bindingComponent, root, localFieldCount);
        this.heightText = heightText;
        this.confirmationsText = confirmationsText;
        this.fromText = fromText;
        this.timeText = timeText;
        this.sizeText = sizeText;
    }
}
