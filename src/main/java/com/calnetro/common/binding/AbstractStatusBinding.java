/*
 * Base binding for a status row that exposes a StatusView and a message text view, and holds a
 * bindable MinepoolStatusViewModel slot for a subclass to set and read.
 */
package com.calnetro.common.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calnetro.common.view.StatusView;
import com.calnetro.common.viewmodel.MinepoolStatusViewModel;

public abstract class AbstractStatusBinding extends ViewDataBinding {
	public final StatusView statusView;
	public final TextView messageText;
	@Bindable
	protected MinepoolStatusViewModel status;

	/**
	 * The view received as stateView is exposed as statusView; both views are stored unchanged.
	 */
	protected AbstractStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
	                                StatusView stateView, TextView message) {
		super(_bindingComponent, _root, _localFieldCount);
		this.statusView = stateView;
		this.messageText = message;
	}
}
