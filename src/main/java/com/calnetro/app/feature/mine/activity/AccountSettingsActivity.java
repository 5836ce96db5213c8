/*
 * Hosts the account-settings screen reached through the ARouter path /account/settings, using the
 * webview header binding and an AccountSettingsModel it creates itself. Each lifecycle and key
 * override wraps the base StatusBarActivity call in NBS tracing hooks, reporting a begin or start
 * before super and, in most of them, an end after it, so the measured span covers the base class
 * work. Back presses are handed to the view model instead of the default handling.
 */
package com.calnetro.app.feature.mine.activity;

import android.os.Bundle;
import android.view.KeyEvent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.calnetro.app.feature.mine.viewmodel.AccountSettingsModel;
import com.calnetro.common.binding.WebviewHeaderBinding;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;

import app.base.ui.StatusBarActivity;

import org.jetbrains.anko.AnkoLogger;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@NBSInstrumented
@Route(
        path = "/account/settings"
)
public final class AccountSettingsActivity extends StatusBarActivity<WebviewHeaderBinding, AccountSettingsModel> implements AnkoLogger {

    @Override
    protected void onCreate(Bundle bundle) {
        // Tracing starts before super.onCreate so the base activity's setup falls inside the
        // traced span, which activityCreateEndIns closes.
        NBSTraceEngine.startTracing(AccountSettingsActivity.class.getName());
        super.onCreate(bundle);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(AccountSettingsActivity.class.getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();

    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(AccountSettingsActivity.class.getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();

    }

    @Override
    protected void onStart() {
        // The state monitor is told of the start before super, and activityStartEndIns closes the
        // span afterwards.
        NBSApplicationStateMonitor.getInstance().activityStarted(AccountSettingsActivity.class.getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();

    }

    @Override
    protected void onStop() {
        // The stop is reported before super.onStop, and no end hook follows it here.
        NBSApplicationStateMonitor.getInstance().activityStopped(AccountSettingsActivity.class.getName());
        super.onStop();

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key press is only recorded; the return value still comes from the base class.
        NBSActionInstrumentation.onKeyDownAction(keyCode, AccountSettingsActivity.class.getName());
        return super.onKeyDown(keyCode, event);
    }

    @NotNull
    @Override
    public String getLoggerTag() {
        return AnkoLogger.DefaultImpls.getLoggerTag(this);
    }

    @NotNull
    @Override
    public AccountSettingsModel createViewModel() {
        // Each call builds a fresh model with no arguments.
        return new AccountSettingsModel();
    }

    /**
     * Nothing extra is wired up when the view model is attached.
     */
    @Override
    public void onViewAttached(@Nullable AccountSettingsModel model) {

    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the activity is not finished here; what happens
        // next is decided by the view model's handleBackPressed.
        this.getViewModel().handleBackPressed();
    }
}
