/*
 * Hosts the screen routed at "/dashboard/observerDetail", reusing PageMinepoolViewModel from the
 * home module, constructed with the argument true. When the view model is attached, the activity
 * starts its lazy load. onCreate asks ARouter to inject the activity before super.onCreate, then
 * applies a dark status bar coloured "#333333". The remaining lifecycle overrides forward to the
 * superclass, wrapped in NBS agent instrumentation calls.
 */
package com.calnetro.minepool.view.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;

import app.base.ui.StatusBarActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calnetro.common.binding.RecyclerPageBinding;
import com.calnetro.home.viewmodel.page.PageMinepoolViewModel;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;

import io.galvafen.utils.util.AppBars;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * @title 观察者详情页面
 */
@NBSInstrumented
@Route(path = "/dashboard/observerDetail")
public final class ObserverDetailActivity extends StatusBarActivity<RecyclerPageBinding, PageMinepoolViewModel> {

    @NotNull
    @Override
    public PageMinepoolViewModel createViewModel() {
        // The single boolean constructor argument is fixed to true for this screen; every other
        // use of this class passes whatever its own caller chooses.
        return new PageMinepoolViewModel(true);
    }

    @Override
    public void onViewAttached(@Nullable PageMinepoolViewModel viewModel) {
        // The base class declares the attached view model nullable; when it is null, nothing is
        // loaded.
        if(viewModel!=null) {
            // Loading starts on attach rather than in createViewModel, so it begins only after the
            // base class has connected the view model to the screen.
            viewModel.loadLazy();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(ObserverDetailActivity.class.getName());
        // Injection runs before super.onCreate, so any routed fields are in place before
        // base-class creation.
        ARouter.getInstance().inject(this);

        super.onCreate(savedInstanceState);

        // Styling comes after super.onCreate, making these the final bar settings applied during
        // creation.
        AppBars.statusBarDarkStyle(this);
        AppBars.color(this, Color.parseColor("#333333"));
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, ObserverDetailActivity.class.getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(ObserverDetailActivity.class.getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(ObserverDetailActivity.class.getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(ObserverDetailActivity.class.getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(ObserverDetailActivity.class.getName());
        super.onStop();
    }
}
