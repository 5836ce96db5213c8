package com.calnetro.common.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import pl.droidsonroids.gif.GifImageView;

/**
 * Base binding for a layout holding a GIF image.
 */

public abstract class GifBaseBinding extends ViewDataBinding {


    /**
     * localFieldCount is the number of observable slots a subclass may register.
     */
    protected GifBaseBinding(Object o, View root, int localFieldCount, GifImageView imageView) {
        super(o, root, localFieldCount);

    }
}
