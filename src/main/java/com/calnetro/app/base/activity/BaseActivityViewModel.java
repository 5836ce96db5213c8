package com.calnetro.app.base.activity;

import androidx.databinding.ViewDataBinding;

import io.galvafen.library.ui.view.ActivityInterface;
import io.galvafen.vmodel.BaseViewModel;

/**
 * Activity的基类ViewModel
 */
public abstract class BaseActivityViewModel<T extends ViewDataBinding> extends BaseViewModel<ActivityInterface<T>> {

}
