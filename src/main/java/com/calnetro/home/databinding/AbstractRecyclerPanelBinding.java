/*
 * Abstract base for a layout that wraps one included recycler layout; the constructor stores that
 * included binding in recyclerBinding so subclasses can invalidate, query and rebind it.
 */
package com.calnetro.home.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractRecyclerPanelBinding extends ViewDataBinding {

    // views
    public final io.galvafen.viewmodel.databinding.IncludeRecyclerBinding recyclerBinding;

    protected AbstractRecyclerPanelBinding(Object _bindingComponent, View _root, int _localFieldCount
        , io.galvafen.viewmodel.databinding.IncludeRecyclerBinding recyclerBinding) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerBinding = recyclerBinding;
    }
}
