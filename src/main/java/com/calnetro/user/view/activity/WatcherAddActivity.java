/*
 * Hosts the add-watcher screen for the user whose puid the launching intent carries, passing it
 * into WatcherAddViewModel. It uses a recycler page binding on the status-bar activity base, and a
 * route path makes it reachable. Unlike most screens here, it does not implement AnkoLogger.
 * Lifecycle overrides bracket each super call with NBS agent calls, and onStop reports only
 * before.
 */
package com.calnetro.user.view.activity;

import android.os.Bundle;
import android.view.KeyEvent;

import app.base.ui.StatusBarActivity;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.calnetro.common.binding.RecyclerPageBinding;
import com.calnetro.user.viewmodel.activity.WatcherAddViewModel;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * ARouter binds the path below to this class, so navigation by that string relies on it staying
 * the same.
 */
@Route(
        path = "/user/setting/watcherAdd"
)
@NBSInstrumented
public final class WatcherAddActivity extends StatusBarActivity<RecyclerPageBinding, WatcherAddViewModel> {

    @NotNull
    @Override
    public WatcherAddViewModel createViewModel() {
        // A null puid, when the extra is missing, is forwarded to the view model without a check.
        String puid = getIntent().getStringExtra("puid");
        return new WatcherAddViewModel(puid);
    }

    /**
     * Nothing happens here once the view model is attached.
     */
    @Override
    public void onViewAttached(@Nullable WatcherAddViewModel viewModel) {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts ahead of super.onCreate so the base setup is timed, and the end call
        // follows it.
        NBSTraceEngine.startTracing(WatcherAddActivity.class.getName());
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Reports the key to the agent, then returns whatever super returns.
        NBSActionInstrumentation.onKeyDownAction(keyCode, WatcherAddActivity.class.getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(WatcherAddActivity.class.getName());
        // Begin and end restart calls bracket super.
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(WatcherAddActivity.class.getName());
        // Super.onResume sits inside the resume measurement.
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(WatcherAddActivity.class.getName());
        // The state monitor is told of the start before super, and the end call comes after.
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(WatcherAddActivity.class.getName());
        // A stop report precedes super, with nothing after it.
        super.onStop();
    }
}
