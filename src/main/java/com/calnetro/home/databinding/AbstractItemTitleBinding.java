/*
 * Abstract data-binding base that holds one ListItemEntity item and one ConstraintLayout; a
 * subclass must implement setItem to store the item and schedule a rebind.
 */
package com.calnetro.home.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calnetro.home.viewmodel.item.UrlListAdapter;

public abstract class AbstractItemTitleBinding extends ViewDataBinding {
    public final ConstraintLayout urlLayout;
    @Bindable
    protected UrlListAdapter.ListItemEntity item;

    protected AbstractItemTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        // The argument named rootLayout is kept as urlLayout; ItemLabelBinding passes the view
        // mapped for its labelContent id here, not the binding root.
        this.urlLayout = rootLayout;
    }

    public abstract void setItem(UrlListAdapter.ListItemEntity Item);
}
