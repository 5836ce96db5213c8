package com.calnetro.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calnetro.common.entity.account.SubAccountEntity;

/**
 * Base binding for a sub-account list row. It holds one bindable SubAccountEntity and exposes
 * seven views.
 */
public abstract class SubAccountItemBinding extends ViewDataBinding {

    /**
     * Holds the last value given to setSubAccount. It may be null.
     */
    @Bindable
    protected SubAccountEntity mSubAccount;

    /**
     * Three of these parameters share the type AppCompatTextView and are adjacent. The subclass
     * cast order must match exactly or the wrong view is filled.
     */
    protected SubAccountItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView listItemAccountTitle
        , android.widget.ImageView listItemAvartar
        , android.widget.TextView listItemHashrete
        , androidx.appcompat.widget.AppCompatTextView listItemIncome
        , androidx.appcompat.widget.AppCompatTextView listItemPoolName
        , androidx.appcompat.widget.AppCompatTextView listItemPoolType
        , android.view.View listItemSplitLine
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listItemAccountTitle = listItemAccountTitle;
        this.listItemAvartar = listItemAvartar;
        this.listItemHashrete = listItemHashrete;
        this.listItemIncome = listItemIncome;
        this.listItemPoolName = listItemPoolName;
        this.listItemPoolType = listItemPoolType;
        this.listItemSplitLine = listItemSplitLine;
    }

    /**
     * Accepts null.
     */
    public abstract void setSubAccount(@Nullable SubAccountEntity subAccount);

    /**
     * Each field is final and non-null, set once in the constructor.
     */
    @NonNull
    public final android.widget.TextView listItemAccountTitle;
    @NonNull
    public final android.widget.ImageView listItemAvartar;
    @NonNull
    public final android.widget.TextView listItemHashrete;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView listItemIncome;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView listItemPoolName;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView listItemPoolType;
    @NonNull
    public final android.view.View listItemSplitLine;
}
