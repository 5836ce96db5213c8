package com.calnetro.home.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base exposing the search input, its left and right panels, and the SearchViewModel variable
 * itemViewModel for subclasses to set.
 */
public abstract class AbstractSearchInputBinding extends ViewDataBinding {

    // views
    public final android.widget.EditText edtSearch;
    public final android.widget.LinearLayout leftPanel;
    public final android.widget.LinearLayout rightPanel;
    // variables
    @Bindable
    protected com.calnetro.home.viewmodel.item.SearchViewModel itemViewModel;

    protected AbstractSearchInputBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText searchInput, android.widget.LinearLayout leftPanel
        , android.widget.LinearLayout rightPanel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.edtSearch = searchInput;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
    }
}
