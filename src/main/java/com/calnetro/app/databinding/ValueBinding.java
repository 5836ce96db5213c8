/*
 * Abstract binding base that holds one bindable String, value, which subclasses set through
 * setValue and getValue returns as stored.
 */
package com.calnetro.app.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ValueBinding extends ViewDataBinding {

    @Bindable
    protected String value;

    protected ValueBinding(Object object, View view, int i) {
        super(object, view, i);
    }

    public abstract void setValue(String str);

    public String getValue() {
        return value;
    }
}
