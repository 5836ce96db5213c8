/*
 * Wraps a listener and a fixed position as a Kotlin no-argument function, so each invoke call
 * passes that position to onAction and returns its Unit result.
 */
package com.calnetro.common.action;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PositionedAction implements Function0<Unit> {
    
    final ActionListener listener;
    final int position;
    
    public PositionedAction(ActionListener listener, int position) {
        this.listener = listener;
        this.position = position;
    }
    
    @Override
    public Unit invoke() {
        return listener.onAction(position);
    }
    
    public interface ActionListener {
        Unit onAction(int position);
    }
}
