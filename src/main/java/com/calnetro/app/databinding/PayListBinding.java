package com.calnetro.app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calnetro.app.base.widget.StatusLayout;
import com.calnetro.app.feature.income.bean.PayListData;

/**
 * Abstract base for the pay list layout. A subclass supplies setPayListData and the binding logic.
 */
public abstract class PayListBinding extends ViewDataBinding {

    public final TextView amountText;
    public final TextView emptyText;
    public final TextView feeText;
    public final AppCompatTextView hintText;
    public final TextView countText;
    public final RelativeLayout contentLayout;
    public final TextView addressText;
    /**
     * setPayListData in the subclass stores its value here.
     */
    @Bindable
    protected PayListData payListData;

    public final TextView statusText;
    public final RecyclerView recyclerView;
    public final TextView timeText;
    public final AppCompatTextView unitText;
    public final StatusLayout statusLayout;
    public final TextView titleText;

    /**
     * Every argument is positional in layout order. Only thirteen of them are kept in fields, but
     * callers still pass all of them in this exact sequence.
     */
    protected PayListBinding(@Nullable Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , @NonNull TextView view1, @NonNull TextView addressText, @NonNull View view2
        , @NonNull TextView timeText, @NonNull AppCompatTextView unitText, @NonNull TextView statusText
        , @NonNull TextView view3, @NonNull TextView feeText, @NonNull TextView amountText
        , @NonNull Guideline guideline
        , @NonNull TextView view4, @NonNull TextView titleText, @NonNull ConstraintLayout constraintLayout26
        , @NonNull TextView view5, @NonNull TextView textView28, @NonNull View view6
        , @NonNull RecyclerView recyclerView, @NonNull TextView payHintText, @NonNull TextView emptyText
        , @NonNull TextView countText, @NonNull ConstraintLayout constraintLayout39
        , @NonNull StatusLayout statusLayout, @NonNull ImageView translateImg, @NonNull RelativeLayout contentLayout
        , @NonNull ConstraintLayout constraintLayout54, @NonNull View view7
        , @NonNull ConstraintLayout constraintLayout56, @NonNull AppCompatTextView hintText
    ) {
        // _localFieldCount is the number of observable fields the subclass watches through
        // onFieldChange.
        super(_bindingComponent, _root, _localFieldCount);
        this.addressText = addressText;
        this.timeText = timeText;
        this.unitText = unitText;
        this.statusText = statusText;
        this.feeText = feeText;
        this.amountText = amountText;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.countText = countText;
        this.statusLayout = statusLayout;
        this.contentLayout = contentLayout;
        this.hintText = hintText;
    }

    public abstract void setPayListData(@Nullable PayListData payListData);

}
