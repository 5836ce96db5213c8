/*
 * Wraps a Kotlin no-argument function as a click listener that drops clicks arriving too soon
 * after the last accepted one. The last-click time and the interval live in ViewBindingAdapters,
 * so this throttle shares its timer with ThrottledClickListener.
 */
package com.calnetro.common;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

import java.util.Date;

/**
 * Runs the action only if the click interval has passed since the last accepted click.
 */
@NBSInstrumented
public final class ThrottledClickAction implements View.OnClickListener {
    final kotlin.jvm.functions.Function0 action;

    public ThrottledClickAction(kotlin.jvm.functions.Function0 action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        NBSActionInstrumentation.onClickEventEnter(view, this);
        // Wall-clock milliseconds from Date, so the gap follows any change to the device clock.
        long currentClickTime = (new Date()).getTime();
        // The test is strict: with a 500 ms interval, a click exactly 500 ms after the last
        // accepted one is dropped.
        if (currentClickTime - ViewBindingAdapters.getLastClickTime() > ViewBindingAdapters.getClickInterval()) {
            this.action.invoke();
            // The time is stored only for accepted clicks, so dropped clicks do not extend the
            // wait.
            ViewBindingAdapters.setLastClickTime(currentClickTime);
        }

        NBSActionInstrumentation.onClickEventExit();
    }
}
