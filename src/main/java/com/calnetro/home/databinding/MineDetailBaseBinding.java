/*
 * Abstract base for a detail layout with three rows. Each row has an icon, and the layout also has
 * labels and values; these views are public final fields for callers and for MineDetailBinding. It
 * also holds the bindable IncomeStatusViewModel. The constructor stores the views it receives and
 * forwards the component, root and observed-field count to ViewDataBinding.
 */
package com.calnetro.home.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calnetro.home.viewmodel.item.IncomeStatusViewModel;

public abstract class MineDetailBaseBinding extends ViewDataBinding {

    /**
     * MineDetailBinding.setViewModel writes this field and observes the model; its executeBindings
     * reads the field to get the rows' click listener.
     */
    @Bindable
    protected IncomeStatusViewModel viewModel;
    @NonNull
    public final android.widget.ImageView iconFirst;
    @NonNull
    public final android.widget.ImageView iconSecond;
    @NonNull
    public final android.widget.ImageView iconThird;
    /**
     * The three rows are the views MineDetailBinding attaches the model's click listener to.
     */
    @NonNull
    public final android.widget.LinearLayout rowFirst;
    @NonNull
    public final android.widget.LinearLayout rowSecond;
    @NonNull
    public final android.widget.LinearLayout rowThird;
    @NonNull
    public final android.widget.TextView labelFirst;
    /**
     * These views are typed AppCompatTextView, so the subclass casts must match the class actually
     * inflated, or construction fails with ClassCastException.
     */
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView labelSecond;
    @NonNull
    public final android.widget.TextView labelThird;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView labelFourth;
    @NonNull
    public final android.widget.TextView valueFirst;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView valueSecond;
    @NonNull
    public final android.widget.TextView valueThird;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView valueFourth;

    /**
     * Subclasses pass views by position, so any change to this parameter order needs the same
     * change in MineDetailBinding's super call.
     */
    protected MineDetailBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView iconFirst
        , ImageView iconSecond
        , ImageView iconThird
        , View circleFirst
        , View circleSecond
        , View circleThird
        , LinearLayout rowFirst
        , LinearLayout rowSecond
        , LinearLayout rowThird
        , TextView labelFirst
        , AppCompatTextView labelSecond
        , TextView labelThird
        , AppCompatTextView labelFourth
        , TextView valueFirst
        , AppCompatTextView valueSecond
        , TextView valueThird
        , AppCompatTextView valueFourth
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.rowFirst = rowFirst;
        this.rowSecond = rowSecond;
        this.rowThird = rowThird;
        this.labelFirst = labelFirst;
        this.labelSecond = labelSecond;
        this.labelThird = labelThird;
        this.labelFourth = labelFourth;
        this.valueFirst = valueFirst;
        this.valueSecond = valueSecond;
        this.valueThird = valueThird;
        this.valueFourth = valueFourth;
    }

}
