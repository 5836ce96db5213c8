/*
 * Abstract data-binding holder for an item layout. It keeps three text views as final fields, plus
 * a bindable AgreementDialogViewModel for subclasses such as ItemDetailBinding to fill and bind.
 */
package com.calnetro.common.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calnetro.common.dialog.AgreementDialogViewModel;

public abstract class ItemBaseBinding extends ViewDataBinding {

    @NonNull
    public final TextView primaryText;
    @NonNull
    public final TextView secondaryText;
    @NonNull
    public final TextView tertiaryText;
    /**
     * Protected so a subclass setter can store the bound model; ItemDetailBinding observes it in
     * registration slot 1.
     */
    @Bindable
    protected AgreementDialogViewModel item;

    protected ItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout, TextView primaryView, TextView secondaryView, TextView footView, View headerView, View footerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.primaryText = primaryView;
        this.secondaryText = secondaryView;
        this.tertiaryText = footView;
    }

}
