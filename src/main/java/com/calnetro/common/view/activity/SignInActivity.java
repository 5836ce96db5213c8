/*
 * A routed screen at "/common/signin" that uses a web-view header binding and a SignInVModel built
 * from the "FromIndex" intent extra. Back presses go to the view model instead of the default
 * activity handling. Each lifecycle override calls super between NBS instrumentation hooks, with a
 * begin hook before super and an end hook after where both exist. The logger tag comes from
 * AnkoLogger's generated default implementation.
 */
package com.calnetro.common.view.activity;

import android.os.Bundle;
import android.view.KeyEvent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.calnetro.common.binding.WebviewHeaderBinding;
import com.calnetro.common.viewmodel.activity.SignInVModel;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;

import app.base.ui.StatusBarActivity;

import org.jetbrains.anko.AnkoLogger;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Route(path = "/common/signin")
@NBSInstrumented
public final class SignInActivity extends StatusBarActivity<WebviewHeaderBinding, SignInVModel> implements AnkoLogger {
    @NotNull
    @Override
    public SignInVModel createViewModel() {
        // getIntExtra falls back to 1 when "FromIndex" is missing, so a plain launch behaves like
        // index 1.
        return new SignInVModel(getIntent().getIntExtra("FromIndex",1));
    }

    @Override
    public void onViewAttached(@Nullable SignInVModel viewModel) {

    }

    @Override
    @NotNull
    public String getLoggerTag() {
        // A Java class implementing a Kotlin interface must implement default methods itself, so
        // this delegates to the compiled DefaultImpls helper.
        return AnkoLogger.DefaultImpls.getLoggerTag(this);
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so the activity does not finish on back by itself;
        // any closing or navigation must come from goBack.
        getViewModel().goBack();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(SignInActivity.class.getName());
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, SignInActivity.class.getName());
        // Returning super's result keeps the default key handling, including back, intact.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(SignInActivity.class.getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(SignInActivity.class.getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(SignInActivity.class.getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        // Stop is reported before super and has no end hook.
        NBSApplicationStateMonitor.getInstance().activityStopped(SignInActivity.class.getName());
        super.onStop();
    }
}
