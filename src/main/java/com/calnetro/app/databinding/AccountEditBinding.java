package com.calnetro.app.databinding;

import android.view.View;

import androidx.databinding.Bindable;

public abstract class AccountEditBinding extends androidx.databinding.ViewDataBinding {

    public final android.view.View divider;
    public final android.widget.TextView labelOne;
    public final android.view.View dividerTwo;
    public final android.widget.TextView labelTwo;
    public final android.widget.EditText inputOne;
    public final android.widget.TextView labelThree;
    public final android.widget.EditText inputTwo;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.ImageView iconOne;
    public final android.widget.TextView labelFour;
    public final android.widget.TextView labelFive;
    public final android.widget.TextView labelSix;
    public final android.widget.TextView labelSeven;
    public final com.scwang.smart.refresh.layout.SmartRefreshLayout previewText;
    public final android.view.View sixthText;
    public final android.widget.ImageView iconThree;
    public final android.widget.ImageView iconFour;
    public final android.widget.TextView labelEight;
    public final android.widget.RelativeLayout actionLayout;
    // variables
    @Bindable
    protected com.calnetro.app.feature.income.model.IncomeDetail mEditItem;

    protected AccountEditBinding(Object bindingComponent, View root, int localFieldCount
        , android.view.View firstText
        , android.view.View divider
        , android.widget.ImageView iconTwo
        , android.view.View arrowIv
        , android.widget.TextView labelOne
        , android.widget.TextView labelValue
        , android.view.View dividerTwo
        , android.widget.ImageView arrow
        , android.view.View secondText
        , android.widget.TextView labelTwo
        , android.widget.TextView valueText
        , android.view.View thirdText
        , android.widget.EditText inputOne
        , android.widget.TextView labelValueTwo
        , android.widget.TextView labelThree
        , android.view.View editValue
        , android.widget.EditText inputTwo
        , android.widget.TextView value
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
    , android.widget.ImageView iconOne
    , android.widget.TextView labelFour
    , android.widget.TextView labelValueThree
    , android.widget.TextView labelFive
    , android.widget.TextView labelSix
    , android.widget.ImageView arrowTwo
    , androidx.constraintlayout.widget.ConstraintLayout partSix
    , android.widget.TextView labelValueFour
    , android.widget.TextView labelSeven
    , com.scwang.smart.refresh.layout.SmartRefreshLayout previewText
    , android.view.View sixthText
    , android.widget.ImageView iconThree
    , android.widget.ImageView iconFour
    , android.widget.TextView labelEight
    , android.widget.ImageView arrowThree
    , android.widget.RelativeLayout actionLayout
    , android.widget.RelativeLayout relationLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.divider = divider;
        this.labelOne = labelOne;
        this.dividerTwo = dividerTwo;
        this.labelTwo = labelTwo;
        this.inputOne = inputOne;
        this.labelThree = labelThree;
        this.inputTwo = inputTwo;
        this.rootLayout = rootLayout;
    this.iconOne = iconOne;
    this.labelFour = labelFour;
    this.labelFive = labelFive;
    this.labelSix = labelSix;
    this.labelSeven = labelSeven;
    this.previewText = previewText;
    this.sixthText = sixthText;
    this.iconThree = iconThree;
    this.iconFour = iconFour;
    this.labelEight = labelEight;
    this.actionLayout = actionLayout;
    }
    public abstract void setEditItem(com.calnetro.app.feature.income.model.IncomeDetail EditItem);

}
