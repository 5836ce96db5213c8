package com.calnetro.app.databinding;

import android.view.View;

public abstract class StatsBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.TextView textOne;
    public final android.widget.TextView textTwo;
    public final android.widget.TextView textThree;
    public final android.widget.TextView textFour;
    public final android.widget.TextView textFive;

    protected StatsBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView textOne
        , android.widget.TextView textTwo
        , android.widget.TextView textThree
        , android.widget.TextView textFour
        , android.widget.TextView textFive
        ) {
        super(bindingComponent, root, localFieldCount);
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
    }

}
