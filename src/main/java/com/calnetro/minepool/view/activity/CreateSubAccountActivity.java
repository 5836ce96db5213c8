/*
 * Hosts the screen routed at "/dashboard/createSubAccount", whose CreateSubAccountViewModel is
 * built with the fromDashboard flag taken from the launching intent. onCreate asks ARouter to
 * inject that flag before calling super.onCreate, so any view model creation that the base class
 * performs during its onCreate already sees the injected value. Back presses are handed to the
 * view model instead of the default finish. The remaining lifecycle overrides wrap their super
 * calls in NBS agent instrumentation.
 */
package com.calnetro.minepool.view.activity;

import android.os.Bundle;
import android.view.KeyEvent;

import app.base.ui.StatusBarActivity;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calnetro.minepool.viewmodel.activity.CreateSubAccountViewModel;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;

import io.galvafen.viewmodel.databinding.IncludeHfSwipeRecyclerBinding;

import org.jetbrains.anko.AnkoLogger;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * @describe 创建子账户
 */
@NBSInstrumented
@Route(path = "/dashboard/createSubAccount")
public final class CreateSubAccountActivity extends StatusBarActivity<IncludeHfSwipeRecyclerBinding, CreateSubAccountViewModel> implements AnkoLogger
{
    /**
     * Filled by ARouter from the boolean extra "data"; stays false if the extra is absent or if
     * read before inject has run.
     */
    @Autowired(name = "data")
    public boolean fromDashboard;

    @NotNull
    @Override
    public CreateSubAccountViewModel createViewModel()
    {
        // The flag is a primitive passed by value, so the view model keeps the value current at
        // construction; later writes to fromDashboard do not reach it.
        return new CreateSubAccountViewModel(this.fromDashboard);
    }

    @Override
    public void onViewAttached(@Nullable CreateSubAccountViewModel viewModel)
    {

    }

    @NotNull
    @Override
    public String getLoggerTag()
    {
        // Delegates explicitly to the Kotlin interface's DefaultImpls, because a Java class does
        // not inherit the Kotlin default body of getLoggerTag.
        return AnkoLogger.DefaultImpls.getLoggerTag(this);
    }

    @Override
    public void onBackPressed()
    {
        // super.onBackPressed is not called, so Back never finishes the activity by itself;
        // whether the screen closes is left entirely to closeIfNotEmbedded.
        this.getViewModel().closeIfNotEmbedded();
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState)
    {
        NBSTraceEngine.startTracing(CreateSubAccountActivity.class.getName());

        // Must stay before super.onCreate; moving it after would let view model creation inside
        // the base class read fromDashboard while it is still false.
        ARouter.getInstance().inject(this);

        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        NBSActionInstrumentation.onKeyDownAction(keyCode, CreateSubAccountActivity.class.getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart()
    {
        NBSAppInstrumentation.activityRestartBeginIns(CreateSubAccountActivity.class.getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume()
    {
        NBSAppInstrumentation.activityResumeBeginIns(CreateSubAccountActivity.class.getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart()
    {
        NBSApplicationStateMonitor.getInstance().activityStarted(CreateSubAccountActivity.class.getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop()
    {
        NBSApplicationStateMonitor.getInstance().activityStopped(CreateSubAccountActivity.class.getName());
        super.onStop();
    }
}
