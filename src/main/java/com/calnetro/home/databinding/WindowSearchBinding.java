/*
 * Abstract base for a search window binding: it stores the search view and the list and header
 * child bindings handed in by a subclass constructor, and declares the bindable WindowSearchVModel
 * field that a subclass sets and binds from.
 */
package com.calnetro.home.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calnetro.home.viewmodel.window.WindowSearchVModel;

import io.galvafen.viewmodel.databinding.IncludeHfRecyclerBinding;

public abstract class WindowSearchBinding extends ViewDataBinding {

    @NonNull
    public final View searchView;

    @NonNull
    public final IncludeHfRecyclerBinding listBinding;

    @NonNull
    public final AbstractSearchInputBinding headerBinding;


    @Bindable
    protected WindowSearchVModel viewModel;

    protected WindowSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View searchView, IncludeHfRecyclerBinding listBinding,
        AbstractSearchInputBinding headerBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchView = searchView;
        this.listBinding = listBinding;
        this.headerBinding = headerBinding;
    }

}
