/*
 * Holds a title text, a scrolling message text with its ScrollView, and a header text as final
 * views that a subclass passes in from its layout. No model variable is declared here.
 */
package com.calnetro.common.binding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the JS alert dialog: a title, a scrolling message and its confirm button (titleView).
 */
public abstract class ScrollTextBinding extends ViewDataBinding {
    public final TextView titleView;
    public final TextView scrollText;
    public final ScrollView scrollView;
    public final TextView headerText;

    protected ScrollTextBinding(Object bindingComponent, View root, int localFieldCount, TextView titleView,
            TextView scrollText, ScrollView scrollView, TextView headerText) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.scrollText = scrollText;
        this.scrollView = scrollView;
        this.headerText = headerText;
    }
}
