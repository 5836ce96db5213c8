/*
 * Abstract binding for a dialog layout with two text views, top and bottom dividers and an
 * included recycler layout, holding a bindable RecyclerDialogViewModel. The divider views are
 * taken by the constructor but not stored, so only the include and the two text views are
 * reachable as fields.
 */
package com.calnetro.common.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calnetro.common.dialog.RecyclerDialogViewModel;

import io.galvafen.viewmodel.databinding.IncludeRecyclerBinding;

public abstract class RecyclerBinding extends ViewDataBinding {

    public final IncludeRecyclerBinding includeRecycler;

    @Bindable
    protected RecyclerDialogViewModel viewModel;
    public final TextView firstText;
    public final TextView secondText;

    protected RecyclerBinding(Object bindingComponent, View view, int localFieldCount,
            IncludeRecyclerBinding includeRecyclerBinding, View dividerTop, View dividerBottom, TextView firstText,
            TextView secondText) {
        super(bindingComponent, view, localFieldCount);
        this.includeRecycler = includeRecyclerBinding;
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
