/*
 * Base binding for a row whose only exposed view is its LinearLayout, with a bindable
 * ButtonViewModel2 slot that LinearItemBinding sets and reads when it binds the click, padding,
 * icon and label.
 */
package com.calnetro.common.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calnetro.common.viewmodel.ButtonViewModel2;

public abstract class AbstractLinearItemBinding extends ViewDataBinding {
	public final LinearLayout rootLayout;
	@Bindable
	protected ButtonViewModel2 item;

	protected AbstractLinearItemBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootLayout) {
		super(_bindingComponent, _root, _localFieldCount);
		this.rootLayout = rootLayout;
	}
}
