/*
 * Abstract base for a layout that pairs an included recycler binding with a FrameLayout container;
 * the constructor keeps both as public final fields and hands the binding component, root view and
 * local field count to ViewDataBinding.
 */
package com.calnetro.home.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class RecyclerContainerBinding extends ViewDataBinding {

    // views
    public final io.galvafen.viewmodel.databinding.IncludeRecyclerBinding recyclerBinding;
    public final android.widget.FrameLayout container;

    protected RecyclerContainerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , io.galvafen.viewmodel.databinding.IncludeRecyclerBinding recyclerBinding
        , android.widget.FrameLayout container, android.widget.TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerBinding = recyclerBinding;
        this.container = container;
    }
}
