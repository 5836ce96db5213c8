/*
 * A routed screen at "/common/scan" that builds a QrScanVModel, optionally keyed by the "type"
 * intent extra, and gives the status bar a dark style on a #333333 background. Each lifecycle
 * override calls super between NBS instrumentation hooks: where there is a begin hook it runs
 * before super and the end hook runs after, so the pair encloses the framework call.
 */
package com.calnetro.common.view.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.calnetro.common.binding.ScanBinding;
import com.calnetro.common.viewmodel.activity.QrScanVModel;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;

import app.base.ui.StatusBarActivity;

import io.galvafen.utils.util.AppBars;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Route(path = "/common/scan")
@NBSInstrumented
public final class ScanActivity extends StatusBarActivity<ScanBinding, QrScanVModel> {
    @NotNull
    @Override
    public QrScanVModel createViewModel() {
        QrScanVModel vModel = new QrScanVModel();
        // getStringExtra returns null when the extra is absent; the view model then keeps whatever
        // event key it already had.
        String type = getIntent().getStringExtra("type");
        if(null!=type){
            vModel.setRxEventKey(type);
        }
        return vModel;
    }

    @Override
    public void onViewAttached(@Nullable QrScanVModel viewModel) {

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(ScanActivity.class.getName());
        super.onCreate(savedInstanceState);
        // Styling runs after super.onCreate so the base activity setup comes first; parseColor
        // throws on a malformed string, so the literal must stay a valid hex colour.
        AppBars.statusBarDarkStyle(this);
        AppBars.color(this, Color.parseColor("#333333"));
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, ScanActivity.class.getName());
        // Returning super's result keeps the default key handling, including back, unchanged.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(ScanActivity.class.getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(ScanActivity.class.getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(ScanActivity.class.getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        // onStop has no end hook, only the stopped notification before super.
        NBSApplicationStateMonitor.getInstance().activityStopped(ScanActivity.class.getName());
        super.onStop();
    }

}
