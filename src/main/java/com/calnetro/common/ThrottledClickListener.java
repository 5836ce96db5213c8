/*
 * Wraps an ordinary click listener so that a click reaches it only if the shared interval in
 * ViewBindingAdapters has passed since the last accepted click. The timer is the same one
 * ThrottledClickAction reads, so a click on either kind of view holds off both.
 */
package com.calnetro.common;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.Date;

/**
 * Forwards the click to the listener only if the click interval has passed since the last accepted click.
 */
@NBSInstrumented
public final class ThrottledClickListener implements View.OnClickListener {
    final View view;
    final View.OnClickListener listener;

    public ThrottledClickListener(View view, View.OnClickListener listener) {
        this.view = view;
        this.listener = listener;
    }

    @Override
    public final void onClick(View clickedView) {
        NBSActionInstrumentation.onClickEventEnter(clickedView, this);
        long currentClickTime = (new Date()).getTime();
        // The gap must be strictly greater than the interval; equal counts as too soon.
        if (currentClickTime - ViewBindingAdapters.getLastClickTime() > ViewBindingAdapters.getClickInterval()) {
            View.OnClickListener it = this.listener;
            if (it != null) {
                // The wrapped listener gets the view stored at construction, not the view passed
                // into this call.
                it.onClick(this.view);
            }

            // A null listener still consumes the click and restarts the timer.
            ViewBindingAdapters.setLastClickTime(currentClickTime);
        }

        NBSActionInstrumentation.onClickEventExit();
    }
}
