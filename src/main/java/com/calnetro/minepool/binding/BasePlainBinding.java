/*
 * Abstract binding base for a layout with no bound variable; it adds nothing to ViewDataBinding.
 */
package com.calnetro.minepool.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class BasePlainBinding extends ViewDataBinding {

    protected BasePlainBinding(Object obj, View view, int i) {
        super(obj, view, i);
    }
}
