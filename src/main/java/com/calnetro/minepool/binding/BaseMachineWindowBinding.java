/*
 * Abstract data binding base for the machine window, holding the refresh layout, the binding of
 * the included recycler layout and the bindable window view model. MachineWindowBinding takes both
 * views from its mapped bindings array and passes them in here.
 */
package com.calnetro.minepool.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

import com.calnetro.minepool.viewmodel.window.WindowMinepoolMachineVModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import io.galvafen.viewmodel.databinding.IncludeRecyclerBinding;

public abstract class BaseMachineWindowBinding extends androidx.databinding.ViewDataBinding {

  @NonNull
  public final IncludeRecyclerBinding mRecyclerBinding;

  @NonNull
  public final SmartRefreshLayout mRefreshLayout;

  /**
   * Assigned by MachineWindowBinding.setViewModel and read once per pass in its executeBindings.
   */
  @Bindable
  protected WindowMinepoolMachineVModel mViewModel;

  protected BaseMachineWindowBinding(Object _bindingComponent, View _root, int _localFieldCount
      , IncludeRecyclerBinding mRecyclerBinding
      , SmartRefreshLayout mRefreshLayout
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mRecyclerBinding = mRecyclerBinding;
    this.mRefreshLayout = mRefreshLayout;
  }
}
