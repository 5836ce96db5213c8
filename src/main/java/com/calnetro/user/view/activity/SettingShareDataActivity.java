/*
 * Displays the share-data settings list for one user, whose puid is read from the launching intent
 * and passed to SettingShareDataViewModel. It uses a recycler page binding on the status-bar
 * activity base and is reachable through its route path. Each lifecycle override surrounds its
 * super call with NBS agent reporting, and onStop reports only before super.
 */
package com.calnetro.user.view.activity;

import android.os.Bundle;
import android.view.KeyEvent;

import app.base.ui.StatusBarActivity;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.calnetro.common.binding.RecyclerPageBinding;
import com.calnetro.user.viewmodel.setting.SettingShareDataViewModel;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;

import org.jetbrains.anko.AnkoLogger;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * ARouter registers the path below for this activity, so callers navigating by that string must
 * match it exactly.
 */
@Route(
        path = "/user/settingShareData"
)
@NBSInstrumented
public final class SettingShareDataActivity
        extends StatusBarActivity<RecyclerPageBinding, SettingShareDataViewModel>
        implements AnkoLogger {

    @NotNull
    @Override
    public SettingShareDataViewModel createViewModel() {
        // A missing puid extra gives null, which the view model receives unchanged. Callers should
        // always put the extra.
        String puid = getIntent().getStringExtra("puid");
        return new SettingShareDataViewModel(puid);
    }

    /**
     * Empty, so attaching the view model triggers nothing further in this class.
     */
    @Override
    public void onViewAttached(@Nullable SettingShareDataViewModel viewModel) {

    }

    @NotNull
    @Override
    public String getLoggerTag() {
        // Routed through Anko's DefaultImpls because Java sees only the abstract interface method,
        // not its Kotlin default.
        return AnkoLogger.DefaultImpls.getLoggerTag(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Beginning the trace before super.onCreate captures the base class's setup. The end call
        // marks create as finished.
        NBSTraceEngine.startTracing(SettingShareDataActivity.class.getName());
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key code is reported to the agent before super decides whether the event is handled.
        NBSActionInstrumentation.onKeyDownAction(keyCode, SettingShareDataActivity.class.getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(SettingShareDataActivity.class.getName());
        // Super.onRestart runs between the restart begin and end calls.
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(SettingShareDataActivity.class.getName());
        // Resume timing surrounds super.
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(SettingShareDataActivity.class.getName());
        // Tells the state monitor the activity started, runs super, then records the end of start.
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(SettingShareDataActivity.class.getName());
        // Stop gets a single report before super and no end marker.
        super.onStop();
    }
}
