/*
 * A single shared click listener: on any click it passes the route "/tool/observerList" with a
 * null second argument to CommonHelper.navigate, bracketed by the instrumentation agent's enter
 * and exit calls.
 */
package com.calnetro.common.viewmodel;

import android.view.View;

import com.calnetro.common.helper.CommonHelper;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;

@NBSInstrumented
final class ObserverListClickListener implements View.OnClickListener {
  public static final ObserverListClickListener INSTANCE = new ObserverListClickListener();

  @Override
  public final void onClick(View v) {
    NBSActionInstrumentation.onClickEventEnter(v, this);
    CommonHelper.navigate("/tool/observerList", null);
    NBSActionInstrumentation.onClickEventExit();
  }
}
