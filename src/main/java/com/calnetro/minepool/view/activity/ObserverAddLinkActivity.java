/*
 * Hosts the screen routed at "/dashboard/addObserver", pairing a RecyclerPageBinding layout with a
 * WatcherBindVModel. Besides supplying the view model, the activity's only behaviour is styling
 * the status bar during creation. After super.onCreate it switches the bar to dark style and
 * paints it with the colour "#333333". The other lifecycle overrides forward to the superclass,
 * wrapped in NBS agent calls that mark the start and, where present, the end of each callback.
 */
package com.calnetro.minepool.view.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;

import app.base.ui.StatusBarActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.calnetro.common.binding.RecyclerPageBinding;
import com.calnetro.minepool.viewmodel.activity.WatcherBindVModel;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;

import io.galvafen.utils.util.AppBars;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * @title 添加观察者链接
 */
@NBSInstrumented
@Route(path = "/dashboard/addObserver")
public final class ObserverAddLinkActivity extends StatusBarActivity<RecyclerPageBinding, WatcherBindVModel>{

    @NotNull
    @Override
    public WatcherBindVModel createViewModel() {
        // Built with no arguments; nothing from the launching intent reaches this view model.
        return new WatcherBindVModel();
    }

    @Override
    public void onViewAttached(@Nullable WatcherBindVModel viewModel) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(ObserverAddLinkActivity.class.getName());
        super.onCreate(savedInstanceState);
        // Both bar settings run after super.onCreate, so they are the last status-bar changes made
        // during creation.
        AppBars.statusBarDarkStyle(this);
        // Color.parseColor turns "#333333" into the opaque int 0xFF333333; a malformed string
        // would throw IllegalArgumentException here.
        AppBars.color(this, Color.parseColor("#333333"));
        // Runs after the status-bar styling, so the creation span recorded by the agent also
        // covers it.
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, ObserverAddLinkActivity.class.getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(ObserverAddLinkActivity.class.getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(ObserverAddLinkActivity.class.getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(ObserverAddLinkActivity.class.getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(ObserverAddLinkActivity.class.getName());
        super.onStop();
    }
}
