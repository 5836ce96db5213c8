/*
 * Hosts the screen routed at "/dashboard/createGroup", pairing a RecyclerPageBinding layout with a
 * CreateGroupViewModel inside a StatusBarActivity. The activity only supplies the view model, so
 * the screen's content and behaviour come from that view model and the base class. Each lifecycle
 * override wraps the superclass call in NBS agent calls. Where a begin and an end call exist, the
 * begin call comes before super and the end call after it, so the agent's measurement brackets the
 * base-class work.
 */
package com.calnetro.minepool.view.activity;

import android.os.Bundle;
import android.view.KeyEvent;

import app.base.ui.StatusBarActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.calnetro.common.binding.RecyclerPageBinding;
import com.calnetro.minepool.viewmodel.activity.CreateGroupViewModel;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * @title 创建车队
 */
@NBSInstrumented
@Route(path = "/dashboard/createGroup")
public final class CreateGroupActivity extends StatusBarActivity<RecyclerPageBinding, CreateGroupViewModel> {

    /**
     * Builds a fresh view model with no arguments on each call; unlike the sub-account and income
     * screens, nothing is read from the launching intent.
     */
    @NotNull
    @Override
    public CreateGroupViewModel createViewModel() {
        return new CreateGroupViewModel();
    }

    @Override
    public void onViewAttached(@Nullable CreateGroupViewModel viewModel) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate and activityCreateEndIns runs after it, so the
        // whole base-class creation falls inside the traced span.
        NBSTraceEngine.startTracing(CreateGroupActivity.class.getName());
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, CreateGroupActivity.class.getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(CreateGroupActivity.class.getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(CreateGroupActivity.class.getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
        // Start and stop are reported to the agent's state monitor by class name; stop has no
        // matching end call after super.
        NBSApplicationStateMonitor.getInstance().activityStarted(CreateGroupActivity.class.getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(CreateGroupActivity.class.getName());
        super.onStop();
    }
}
