/*
 * Base binding with no view references, only a bindable DiffPaddingViewModel slot that a subclass
 * is expected to store and read during its binding pass.
 */
package com.calnetro.common.binding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calnetro.common.viewmodel.DiffPaddingViewModel;

public abstract class AbstractEmptyBinding extends ViewDataBinding {
	@Bindable
	protected DiffPaddingViewModel item;

	protected AbstractEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
		super(_bindingComponent, _root, _localFieldCount);
	}
}
