/*
 * Hosts a language settings screen on the shared status-bar activity base, pairing a
 * swipe-recycler binding with a LanguageSettingViewModel built with no arguments. Each lifecycle
 * override reports to the NBS agent around the super call: a begin or start call before it and an
 * end call after it. onStop is the exception and reports only before. Unlike the other screens
 * here, this class has no route annotation.
 */
package com.calnetro.user.view.activity;

import android.os.Bundle;
import android.view.KeyEvent;

import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;

import app.base.ui.StatusBarActivity;
import com.calnetro.user.viewmodel.activity.LanguageSettingViewModel;

import io.galvafen.viewmodel.databinding.IncludeHfSwipeRecyclerBinding;

import org.jetbrains.anko.AnkoLogger;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@NBSInstrumented
public final class LanguageSettingActivity extends StatusBarActivity<IncludeHfSwipeRecyclerBinding, LanguageSettingViewModel>
        implements AnkoLogger {

    @NotNull
    @Override
    public LanguageSettingViewModel createViewModel() {
        // Builds a fresh view model with no intent data read, so the screen needs no extras.
        return new LanguageSettingViewModel();
    }

    /**
     * Left empty, so attaching the view model does no further work in this class.
     */
    @Override
    public void onViewAttached(@Nullable LanguageSettingViewModel viewModel) {

    }

    @NotNull
    @Override
    public String getLoggerTag() {
        // Java classes do not inherit the Kotlin interface's default body, so the tag comes from
        // Anko's DefaultImpls helper, with this activity as the receiver.
        return AnkoLogger.DefaultImpls.getLoggerTag(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Tracing starts before super.onCreate so the base setup falls inside the trace. The end
        // call after it closes the create measurement.
        NBSTraceEngine.startTracing(LanguageSettingActivity.class.getName());
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key press is reported first, and the result from super is returned unchanged.
        NBSActionInstrumentation.onKeyDownAction(keyCode, LanguageSettingActivity.class.getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        // Restart is bracketed by begin and end calls around super.
        NBSAppInstrumentation.activityRestartBeginIns(LanguageSettingActivity.class.getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        // Resume uses the same begin, super, end order.
        NBSAppInstrumentation.activityResumeBeginIns(LanguageSettingActivity.class.getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
        // Start goes to the application state monitor before super, and the start end call follows
        // it.
        NBSApplicationStateMonitor.getInstance().activityStarted(LanguageSettingActivity.class.getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        // Stop is reported before super, with no matching end call.
        NBSApplicationStateMonitor.getInstance().activityStopped(LanguageSettingActivity.class.getName());
        super.onStop();
    }
}
