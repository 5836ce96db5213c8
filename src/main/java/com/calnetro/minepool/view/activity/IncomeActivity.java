/*
 * Hosts the screen routed at "/income/list" and builds its IncomeVModel from two string extras of
 * the launching intent. "recordType" is passed through as the account name. "income" carries a
 * JSON form of UserIncomeStatusResponseEntity, which is parsed with Gson through the NBS wrapper,
 * kept in incomeStatus and handed to the view model. Both values are set before the view model is
 * returned. The lifecycle overrides only add NBS instrumentation around their super calls.
 */
package com.calnetro.minepool.view.activity;

import android.os.Bundle;
import android.view.KeyEvent;

import app.base.ui.StatusBarActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.calnetro.common.binding.RecyclerPageBinding;
import com.calnetro.common.entity.account.UserIncomeStatusResponseEntity;
import com.calnetro.minepool.viewmodel.activity.IncomeVModel;
import com.google.gson.Gson;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSGsonInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * @describe 收益详情
 */
@NBSInstrumented
@Route(path = "/income/list")
public final class IncomeActivity extends StatusBarActivity<RecyclerPageBinding, IncomeVModel>
{
    /**
     * Assigned only when the "income" extra exists; otherwise it keeps its previous value, which
     * is null on a new activity, and that value goes to the view model.
     */
    private UserIncomeStatusResponseEntity incomeStatus;

    @NotNull
    @Override
    public IncomeVModel createViewModel()
    {
        // May be null when the extra is missing; it is forwarded unchanged, with no default
        // substituted.
        String accountName = getIntent().getStringExtra("recordType");
        String incomeJson = getIntent().getStringExtra("income");
        // The null check keeps a missing extra from reaching the JSON parser; parse failures are
        // not caught here, so they propagate out of createViewModel.
        if (incomeJson != null) {
            this.incomeStatus = NBSGsonInstrumentation.fromJson(new Gson(), incomeJson, UserIncomeStatusResponseEntity.class);
        }

        // Both setters run before the view model is returned, so the caller receives it with
        // income status and account name already in place.
        IncomeVModel viewModel = new IncomeVModel();
        viewModel.setIncomeStatus(this.incomeStatus);
        viewModel.setAccountName(accountName);

        return viewModel;
    }

    @Override
    public void onViewAttached(@Nullable IncomeVModel viewModel)
    {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        NBSTraceEngine.startTracing(IncomeActivity.class.getName());
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        NBSActionInstrumentation.onKeyDownAction(keyCode, IncomeActivity.class.getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart()
    {
        NBSAppInstrumentation.activityRestartBeginIns(IncomeActivity.class.getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume()
    {
        NBSAppInstrumentation.activityResumeBeginIns(IncomeActivity.class.getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart()
    {
        NBSApplicationStateMonitor.getInstance().activityStarted(IncomeActivity.class.getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop()
    {
        NBSApplicationStateMonitor.getInstance().activityStopped(IncomeActivity.class.getName());
        super.onStop();
    }
}
