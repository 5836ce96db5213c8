package com.calnetro.home.callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A click action that a binding hands to a view: invoking it calls back the binding's
 * {@link IndexedAction#execute} with the id the binding gave it, so one binding can tell its
 * several actions apart.
 */
public final class IndexedInvoker implements Function0<Unit> {

    /** What a binding implements to receive its actions. */
    public interface IndexedAction {
        Unit execute(int sourceId);
    }

    private final IndexedAction action;
    private final int sourceId;

    public IndexedInvoker(IndexedAction action, int sourceId) {
        this.action = action;
        this.sourceId = sourceId;
    }

    @Override
    public Unit invoke() {
        action.execute(sourceId);
        return Unit.INSTANCE;
    }
}
