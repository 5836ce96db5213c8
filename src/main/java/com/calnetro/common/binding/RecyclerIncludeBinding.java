/*
 * Abstract data-binding base whose only stored view is the included recycler layout's binding,
 * exposed as recyclerInclude. The constructor forwards the component, root and observed-slot count
 * to ViewDataBinding.
 */
package com.calnetro.common.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import io.galvafen.viewmodel.databinding.IncludeRecyclerBinding;

public abstract class RecyclerIncludeBinding extends ViewDataBinding {

    public final IncludeRecyclerBinding recyclerInclude;

    protected RecyclerIncludeBinding(Object _bindingComponent, View _root, int _localFieldCount, IncludeRecyclerBinding recyclerInclude, android.widget.TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerInclude = recyclerInclude;
    }
}
