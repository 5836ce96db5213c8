/*
 * Screen routed at /tool/observerList. It shows a RecyclerPageBinding page backed by an
 * ObserverListViewModel it creates itself, with a dark status-bar style on a dark grey bar. The
 * lifecycle overrides report to NBS instrumentation around each superclass call. A begin- or
 * start-style call comes before super, and for create, restart, resume and start an end call
 * follows it. In those cases the reported span covers the superclass work.
 */
package com.calnetro.app.feature.other.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.calnetro.common.binding.RecyclerPageBinding;
import com.calnetro.minepool.viewmodel.activity.ObserverListViewModel;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;

import io.galvafen.utils.util.AppBars;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.base.ui.StatusBarActivity;

@Route(
        path = "/tool/observerList"
)
@NBSInstrumented
public final class ObserverListActivity extends StatusBarActivity<RecyclerPageBinding, ObserverListViewModel> {

    /**
     * Left empty: no extra setup happens when the view model is attached.
     */
    @Override
    public void onViewAttached(@Nullable ObserverListViewModel viewModel) {
    }

    @NotNull
    @Override
    public ObserverListViewModel createViewModel() {
        // Returns a new ObserverListViewModel on every call.
        return new ObserverListViewModel();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Tracing starts before super.onCreate and its end call comes only after the status bar is
        // styled, so both fall inside the traced span.
        NBSTraceEngine.startTracing(ObserverListActivity.class.getName());
        super.onCreate(savedInstanceState);
        // Status-bar style and the #333333 colour are applied after super.onCreate has run.
        AppBars.statusBarDarkStyle(this);
        AppBars.color(this, Color.parseColor("#333333"));
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key press is reported before normal key handling, whose result is returned
        // unchanged.
        NBSActionInstrumentation.onKeyDownAction(keyCode,ObserverListActivity.class.getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(ObserverListActivity.class.getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(ObserverListActivity.class.getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(ObserverListActivity.class.getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        // The stop is reported before super.onStop, with no matching end call afterwards.
        NBSApplicationStateMonitor.getInstance().activityStopped(ObserverListActivity.class.getName());
        super.onStop();
    }
}
