package com.calnetro.common;

import android.view.View;

import androidx.databinding.BindingAdapter;

/**
 * Click binding adapter of the bindings of com.calnetro.common.
 */
public final class ClickBindingAdapter {

    private ClickBindingAdapter() {
    }

    /**
     * Sets the view's click listener; null removes it.
     */
    @BindingAdapter("onBindClick")
    public static void onBindClick(View view, View.OnClickListener listener) {
        view.setOnClickListener(listener);
    }
}
