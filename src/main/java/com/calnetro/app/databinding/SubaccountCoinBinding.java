package com.calnetro.app.databinding;

import android.view.View;

import androidx.databinding.Bindable;

public abstract class SubaccountCoinBinding extends androidx.databinding.ViewDataBinding {

    public final android.widget.TextView nameText;
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // variables
    @Bindable
    protected com.calnetro.app.feature.pool.bean.SubaccountCoinType mSubaccountCoinType;

    protected SubaccountCoinBinding(Object bindingComponent, View root, int localFieldCount
        , android.widget.TextView nameText
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        ) {
        super(bindingComponent, root, localFieldCount);
        this.nameText = nameText;
        this.rootLayout = rootLayout;
    }
    public abstract void setSubaccountCoinType(com.calnetro.app.feature.pool.bean.SubaccountCoinType SubaccountCoinType);

}
