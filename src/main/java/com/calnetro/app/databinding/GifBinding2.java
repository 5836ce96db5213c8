/*
 * Abstract binding base that passes the component, root view and local field count to
 * ViewDataBinding and keeps no view references of its own.
 */
package com.calnetro.app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import pl.droidsonroids.gif.GifImageView;

public abstract class GifBinding2 extends ViewDataBinding {

    protected GifBinding2(Object object, View view, int i, GifImageView gifImageView) {
        super(object, view, i);
    }
}
