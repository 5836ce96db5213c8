/*
 * Declares the abstract binding for a row with a title and a subtitle text view. It stores both
 * views as public final fields and keeps a bindable SubAccountStratumViewModel item that
 * subclasses set and read when binding.
 */
package com.calnetro.home.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

import com.calnetro.home.viewmodel.item.SubAccountStratumViewModel;

public abstract class RecyclerTextBinding2 extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;

    @Bindable
    protected SubAccountStratumViewModel item;

    protected RecyclerTextBinding2(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView recycler, TextView titleView,
            TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
}
