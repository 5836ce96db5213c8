/*
 * Forwards a view click to a callback, along with a position fixed when the listener is created,
 * so one callback can tell list rows apart.
 */
package com.calnetro.user.listener;

import android.view.View;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
public final class PositionClickListener implements View.OnClickListener {
    final OnItemClickCallback listener;
    final int position;

    public PositionClickListener(OnItemClickCallback listener, int position) {
        this.listener = listener;
        this.position = position;
    }


    @Override
    public void onClick(View v) {
        NBSActionInstrumentation.onClickEventEnter(v, this);
        // The callback runs between the agent's enter and exit calls. The listener field is
        // dereferenced with no null check.
        this.listener.onItemClick(this.position, v);
        NBSActionInstrumentation.onClickEventExit();
    }

    public interface OnItemClickCallback {
        void onItemClick(int position, View v);
    }
}
