/*
 * Abstract base for an account/method search item layout: the constructor stores three
 * LinearLayout panels as public final fields, and the bindable mViewModel holds the item's
 * ItemSearchSAccountMethodVModel, which a concrete subclass sets and reads when binding.
 */
package com.calnetro.home.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractItemSearchAccountMethodBinding extends ViewDataBinding {

    // views
    public final android.widget.LinearLayout accountPanel;
    public final android.widget.LinearLayout methodPanel;
    public final android.widget.LinearLayout actionPanel;
    // variables
    @Bindable
    protected com.calnetro.home.viewmodel.item.ItemSearchSAccountMethodVModel mViewModel;

    /**
     * Panels arrive in the order account, method, action, and a subclass must pass them in that
     * order to land in the matching fields.
     */
    protected AbstractItemSearchAccountMethodBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout accountPanel, android.widget.LinearLayout methodPanel
        , android.widget.LinearLayout actionPanel, android.widget.HorizontalScrollView accountItemView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountPanel = accountPanel;
        this.methodPanel = methodPanel;
        this.actionPanel = actionPanel;
    }
}
