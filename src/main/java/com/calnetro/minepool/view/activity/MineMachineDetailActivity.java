/*
 * Hosts the screen routed at "/dashboard/workerDetail", backing a RecyclerPageBinding layout with
 * a MineMachineDetailVModel inside a StatusBarActivity. The activity reads no intent data and does
 * nothing when the view model attaches, so the screen's content comes from the view model and the
 * base class. Every lifecycle override forwards to its superclass, surrounded by NBS agent calls
 * that mark when the callback starts and, where present, when the base-class work has finished.
 */
package com.calnetro.minepool.view.activity;

import android.os.Bundle;
import android.view.KeyEvent;

import app.base.ui.StatusBarActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.calnetro.common.binding.RecyclerPageBinding;
import com.calnetro.minepool.viewmodel.activity.MineMachineDetailVModel;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * @title 矿工详情
 */
@NBSInstrumented
@Route(path = "/dashboard/workerDetail")
public final class MineMachineDetailActivity extends StatusBarActivity<RecyclerPageBinding, MineMachineDetailVModel> {

    @NotNull
    @Override
    public MineMachineDetailVModel createViewModel() {
        // Creates a new view model with no arguments; no extras or saved state are passed into it.
        return new MineMachineDetailVModel();
    }

    @Override
    public void onViewAttached(@Nullable MineMachineDetailVModel viewModel) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Opens the trace before super.onCreate so that base-class setup is measured;
        // activityCreateEndIns closes it afterwards.
        NBSTraceEngine.startTracing(MineMachineDetailActivity.class.getName());
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Reports the key code before the base class handles it, and passes super's return value
        // through unchanged, so whether the key is consumed is unaffected.
        NBSActionInstrumentation.onKeyDownAction(keyCode, MineMachineDetailActivity.class.getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        // The begin and end calls bracket super.onRestart; onResume below follows the same
        // pattern.
        NBSAppInstrumentation.activityRestartBeginIns(MineMachineDetailActivity.class.getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(MineMachineDetailActivity.class.getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(MineMachineDetailActivity.class.getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(MineMachineDetailActivity.class.getName());
        super.onStop();
    }
}
