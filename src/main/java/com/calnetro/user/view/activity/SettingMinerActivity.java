/*
 * Presents a miner settings list on the status-bar activity base, using a recycler page binding
 * and a MinerSettingViewModel constructed without arguments. A route annotation binds the screen
 * to a path string. Lifecycle overrides call the NBS agent before super and, except for onStop,
 * again afterwards.
 */
package com.calnetro.user.view.activity;

import android.os.Bundle;
import android.view.KeyEvent;

import app.base.ui.StatusBarActivity;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.calnetro.common.binding.RecyclerPageBinding;
import com.calnetro.user.viewmodel.setting.MinerSettingViewModel;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;

import org.jetbrains.anko.AnkoLogger;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * ARouter resolves this path to the activity, so other code that opens the screen by path relies
 * on the value below.
 */
@Route(
        path = "/user/settingMiner"
)
@NBSInstrumented
public final class SettingMinerActivity extends StatusBarActivity<RecyclerPageBinding, MinerSettingViewModel>
        implements AnkoLogger {

    @NotNull
    @Override
    public MinerSettingViewModel createViewModel() {
        // No intent data is read, so the screen can start from a bare intent.
        return new MinerSettingViewModel();
    }

    /**
     * Intentionally does nothing after the view model is attached.
     */
    @Override
    public void onViewAttached(@Nullable MinerSettingViewModel viewModel) {

    }

    @NotNull
    @Override
    public String getLoggerTag() {
        // Anko's DefaultImpls supplies the tag, because Java does not inherit Kotlin interface
        // defaults.
        return AnkoLogger.DefaultImpls.getLoggerTag(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The trace opens before super.onCreate and is marked ended after it, so base setup is
        // included.
        NBSTraceEngine.startTracing(SettingMinerActivity.class.getName());
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Reports the key to the agent, then defers entirely to super, including its return value.
        NBSActionInstrumentation.onKeyDownAction(keyCode, SettingMinerActivity.class.getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        // Restart measurement surrounds super.
        NBSAppInstrumentation.activityRestartBeginIns(SettingMinerActivity.class.getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        // The resume begin and end calls wrap super.onResume.
        NBSAppInstrumentation.activityResumeBeginIns(SettingMinerActivity.class.getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
        // The start report precedes super, and the end call closes the start afterwards.
        NBSApplicationStateMonitor.getInstance().activityStarted(SettingMinerActivity.class.getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        // The only call is a stop report before super.
        NBSApplicationStateMonitor.getInstance().activityStopped(SettingMinerActivity.class.getName());
        super.onStop();
    }
}
