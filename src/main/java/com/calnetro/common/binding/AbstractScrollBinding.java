/*
 * Base binding for a layout with a title and scrolling text that exposes the title and body text
 * views; the other three views passed to the constructor are accepted but not stored here.
 */
package com.calnetro.common.binding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class AbstractScrollBinding extends ViewDataBinding {
	public final TextView titleText;
	public final TextView bodyText;

	protected AbstractScrollBinding(Object _bindingComponent, View _root, int _localFieldCount,
	                                TextView title, TextView body, TextView out, ScrollView titleView, TextView bodyView) {
		super(_bindingComponent, _root, _localFieldCount);
		this.titleText = title;
		this.bodyText = body;
	}
}
