/*
 * Routed settings screen using IncludeCoordinatorLayoutAppBarBinding and SettingViewModel, with
 * view work beyond instrumentation left to the base MVVM activity. This class creates the view
 * model, supplies a logger tag, and wraps each lifecycle callback with NBS instrumentation named
 * after it. Begin calls come before and end calls after the super call, so the base work is timed.
 */
package com.calnetro.user.view.activity;

import android.os.Bundle;
import android.view.KeyEvent;

import app.base.mvvm.view.activity.BaseMvvmActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.calnetro.user.viewmodel.activity.SettingViewModel;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;

import io.galvafen.viewmodel.databinding.IncludeCoordinatorLayoutAppBarBinding;

import org.jetbrains.anko.AnkoLogger;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 设置
 */
@Route(path = "/User/Setting")
@NBSInstrumented
public final class SettingActivity
    extends BaseMvvmActivity<IncludeCoordinatorLayoutAppBarBinding, SettingViewModel> implements AnkoLogger {

  /**
   * Empty, so attaching the view model adds no screen-specific wiring.
   */
  @Override
  public void onViewAttached(@Nullable SettingViewModel viewModel) {

  }

  @NotNull
  @Override
  public SettingViewModel createViewModel() {
    return new SettingViewModel();
  }

  @NotNull
  @Override
  public String getLoggerTag() {
    // Resolved through AnkoLogger's default implementation, giving a tag that follows this class.
    return DefaultImpls.getLoggerTag(this);
  }

  @Override
  protected void onCreate(@Nullable final Bundle savedInstanceState) {
    NBSTraceEngine.startTracing(SettingActivity.class.getName());//Trace每个页面加载时间
    super.onCreate(savedInstanceState);
    NBSAppInstrumentation.activityCreateEndIns();
  }

  @Override
  public boolean onKeyDown(final int keyCode, final KeyEvent event) {
    NBSActionInstrumentation
        .onKeyDownAction(keyCode, SettingActivity.class.getName());//Trace每个页面点击事件
    return super.onKeyDown(keyCode, event);
  }

  @Override
  protected void onRestart() {
    NBSAppInstrumentation
        .activityRestartBeginIns(SettingActivity.class.getName());//Trace每个页面的生命周期
    super.onRestart();
    NBSAppInstrumentation.activityRestartEndIns();
  }

  @Override
  protected void onResume() {
    // Resume begin is marked before super so the base class's resume work lands inside the
    // measured span.
    NBSAppInstrumentation.activityResumeBeginIns(SettingActivity.class.getName());
    super.onResume();
    NBSAppInstrumentation.activityResumeEndIns();
  }

  @Override
  protected void onStart() {
    // The started event goes to the application state monitor, not the per-page instrumentation
    // used in the other callbacks; it pairs with the stopped call in onStop.
    NBSApplicationStateMonitor.getInstance().activityStarted(SettingActivity.class.getName());
    super.onStart();
    NBSAppInstrumentation.activityStartEndIns();
  }

  @Override
  protected void onStop() {
    NBSApplicationStateMonitor.getInstance().activityStopped(SettingActivity.class.getName());
    super.onStop();
  }


}
