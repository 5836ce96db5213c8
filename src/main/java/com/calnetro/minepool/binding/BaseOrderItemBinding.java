/*
 * Abstract holder for an income-history row: it stores the IncomeHistoryItemVModel item and nine
 * text views that OrderItemBinding fills from the item's getters. The subclass passes each view it
 * resolved, whether by tag or by id, into the constructor. This class keeps only the text views,
 * as public fields for outside access.
 */
package com.calnetro.minepool.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calnetro.minepool.viewmodel.item.IncomeHistoryItemVModel;

public abstract class BaseOrderItemBinding extends ViewDataBinding {

    @Bindable
    protected IncomeHistoryItemVModel item;
    public final AppCompatTextView actionText;
    public final AppCompatTextView addressText;
    public final AppCompatTextView amountText;
    public final AppCompatTextView countText;
    public final AppCompatTextView hashText;
    public final AppCompatTextView nameText;
    public final AppCompatTextView rateText;
    public final AppCompatTextView statusText;
    public final AppCompatTextView timeText;

    /**
     * The leading View, the two LinearLayouts and the ImageView are accepted but not stored. The
     * nine AppCompatTextView arguments are assigned to fields in argument order, nameText first
     * and actionText last.
     */
    protected BaseOrderItemBinding(Object obj, View view, int i, View view2, LinearLayout linearLayout, ImageView imageView, LinearLayout linearLayout2, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6, AppCompatTextView appCompatTextView7, AppCompatTextView appCompatTextView8, AppCompatTextView appCompatTextView9) {
        super(obj, view, i);
        this.nameText = appCompatTextView;
        this.statusText = appCompatTextView2;
        this.amountText = appCompatTextView3;
        this.rateText = appCompatTextView4;
        this.timeText = appCompatTextView5;
        this.addressText = appCompatTextView6;
        this.hashText = appCompatTextView7;
        this.countText = appCompatTextView8;
        this.actionText = appCompatTextView9;
    }
}
