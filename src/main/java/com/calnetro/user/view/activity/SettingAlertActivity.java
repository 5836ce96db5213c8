/*
 * Opens an alert settings list for one user, identified by a puid string read from the launching
 * intent and handed to SettingAlertViewModel. The route annotation exposes the screen under a path
 * string, and it uses a recycler page binding. Each lifecycle override brackets its super call
 * with NBS agent calls, except onStop, which reports only beforehand.
 */
package com.calnetro.user.view.activity;

import android.os.Bundle;
import android.view.KeyEvent;

import app.base.ui.StatusBarActivity;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.calnetro.common.binding.RecyclerPageBinding;
import com.calnetro.user.viewmodel.setting.SettingAlertViewModel;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;

import org.jetbrains.anko.AnkoLogger;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * ARouter maps the path below to this activity, so navigation by that string depends on its exact
 * spelling.
 */
@Route(
        path = "/user/settingAlert"
)
@NBSInstrumented
public final class SettingAlertActivity
        extends StatusBarActivity<RecyclerPageBinding, SettingAlertViewModel>
        implements AnkoLogger {

    @NotNull
    @Override
    public SettingAlertViewModel createViewModel() {
        // getStringExtra yields null when the intent carries no puid, and that null goes straight
        // into the view model.
        String puid = getIntent().getStringExtra("puid");
        return new SettingAlertViewModel(puid);
    }

    /**
     * No extra work happens once the view model is attached.
     */
    @Override
    public void onViewAttached(@Nullable SettingAlertViewModel viewModel) {

    }

    @NotNull
    @Override
    public String getLoggerTag() {
        // The logger tag comes from Anko's DefaultImpls, since Java cannot inherit the Kotlin
        // default method body.
        return AnkoLogger.DefaultImpls.getLoggerTag(this);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Starting the trace before super.onCreate puts base setup inside the measurement, and the
        // end call closes it.
        NBSTraceEngine.startTracing(SettingAlertActivity.class.getName());
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key code goes to the agent before super handles it. Super's return value is passed
        // back unchanged.
        NBSActionInstrumentation.onKeyDownAction(keyCode, SettingAlertActivity.class.getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        // Begin and end calls wrap super.onRestart.
        NBSAppInstrumentation.activityRestartBeginIns(SettingAlertActivity.class.getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        // Resume is measured around super.
        NBSAppInstrumentation.activityResumeBeginIns(SettingAlertActivity.class.getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
        // The state monitor hears of the start before super runs, and the end call follows.
        NBSApplicationStateMonitor.getInstance().activityStarted(SettingAlertActivity.class.getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        // Stop is reported ahead of super, with no end call.
        NBSApplicationStateMonitor.getInstance().activityStopped(SettingAlertActivity.class.getName());
        super.onStop();
    }
}
