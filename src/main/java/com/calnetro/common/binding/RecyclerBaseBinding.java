/*
 * Abstract base holding a constraint-layout container and the binding of an included recycler
 * layout, both resolved by the subclass and stored as final fields.
 */
package com.calnetro.common.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import io.galvafen.viewmodel.databinding.IncludeRecyclerBinding;

public abstract class RecyclerBaseBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout container;

    /**
     * RecyclerLayoutBinding forwards invalidation, pending-binding checks, execution and the
     * lifecycle owner to this child binding.
     */
    @NonNull
    public final IncludeRecyclerBinding recyclerBinding;


    protected RecyclerBaseBinding(Object bindingComponent, View root,
                                  int localFieldCount, ConstraintLayout container, IncludeRecyclerBinding includeRecyclerBinding) {
        super(bindingComponent, root, localFieldCount);

        this.container = container;
        this.recyclerBinding = includeRecyclerBinding;

    }

}
