/*
 * Base binding for a check-box row that exposes the check box and its label text view as public
 * final fields; the spacer view passed to the constructor is accepted but not kept.
 */
package com.calnetro.common.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractCheckBinding extends ViewDataBinding {
	public final CheckBox checkBox;
	public final TextView labelText;

	protected AbstractCheckBinding(Object _bindingComponent, View _root, int _localFieldCount,
	                               CheckBox box, TextView labelSpacer, TextView label) {
		super(_bindingComponent, _root, _localFieldCount);
		this.checkBox = box;
		this.labelText = label;
	}
}
