/*
 * Shows a region selection list on the status-bar activity base, backed by a recycler page binding
 * and an argument-free RegionSelectViewModel. The route annotation makes the screen reachable by
 * its path string. Every lifecycle override wraps its super call in NBS agent reporting: a begin
 * or trace-start call first and an end call afterwards. onStop only reports before super.
 */
package com.calnetro.user.view.activity;

import android.os.Bundle;
import android.view.KeyEvent;

import app.base.ui.StatusBarActivity;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.calnetro.common.binding.RecyclerPageBinding;
import com.calnetro.user.viewmodel.activity.RegionSelectViewModel;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;

import org.jetbrains.anko.AnkoLogger;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * ARouter registers this class under the path below. Callers that open it by that string depend on
 * the exact value.
 */
@Route(
        path = "/user/region"
)
@NBSInstrumented
public final class RegionSelectActivity extends StatusBarActivity<RecyclerPageBinding, RegionSelectViewModel>
        implements AnkoLogger {

    @NotNull
    @Override
    public RegionSelectViewModel createViewModel() {
        // Built without arguments, so the launching intent needs no extras.
        return new RegionSelectViewModel();
    }

    /**
     * Empty, so view model attachment adds no work here.
     */
    @Override
    public void onViewAttached(@Nullable RegionSelectViewModel viewModel) {

    }

    @NotNull
    @Override
    public String getLoggerTag() {
        // Delegates to Anko's DefaultImpls because a Java class cannot pick up the Kotlin
        // interface's default getLoggerTag.
        return AnkoLogger.DefaultImpls.getLoggerTag(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Trace start precedes super.onCreate so the base class's setup is measured. The end call
        // follows it.
        NBSTraceEngine.startTracing(RegionSelectActivity.class.getName());
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Logs the key code to the agent, then returns the super result as is.
        NBSActionInstrumentation.onKeyDownAction(keyCode, RegionSelectActivity.class.getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        // Restart begin and end calls bracket super.
        NBSAppInstrumentation.activityRestartBeginIns(RegionSelectActivity.class.getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        // The resume measurement surrounds super.onResume.
        NBSAppInstrumentation.activityResumeBeginIns(RegionSelectActivity.class.getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
        // Reports start to the state monitor, then calls super and closes with the start end call.
        NBSApplicationStateMonitor.getInstance().activityStarted(RegionSelectActivity.class.getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        // Only a stop report precedes super. There is no closing call.
        NBSApplicationStateMonitor.getInstance().activityStopped(RegionSelectActivity.class.getName());
        super.onStop();
    }
}
