/*
 * Base binding for a spacer layout that passes the binding component, root and observed-field
 * count to ViewDataBinding and keeps neither view it receives.
 */
package com.calnetro.common.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractPlaceholderBinding extends ViewDataBinding {
	protected AbstractPlaceholderBinding(Object _bindingComponent, View _root, int _localFieldCount,
	                                     View spacer, AppCompatTextView space) {
		super(_bindingComponent, _root, _localFieldCount);
	}
}
