/*
 * Routed sub-account management screen: ActivityRecyclerBinding supplies the layout and
 * SettingSubAccountViewModel, from the setting viewmodel package, holds the logic. This class only
 * creates the view model and names the logger. It also records lifecycle and key events through
 * NBS instrumentation under its fully qualified class name. Renaming or moving the class therefore
 * changes how its events are labeled.
 */
package com.calnetro.user.view.activity;

import android.os.Bundle;
import android.view.KeyEvent;

import app.base.mvvm.view.activity.BaseMvvmActivity;
import app.common.ui.databinding.ActivityRecyclerBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.calnetro.user.viewmodel.setting.SettingSubAccountViewModel;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;

import org.jetbrains.anko.AnkoLogger;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 子账户管理
 * SettingSubAccountActivity
 */
@Route(path = "/User/SettingSubAccountActivity")
@NBSInstrumented
public final class SettingSubAccountActivity
    extends BaseMvvmActivity<ActivityRecyclerBinding, SettingSubAccountViewModel>
    implements AnkoLogger {

  /**
   * Empty: no screen-specific setup runs when the view model is attached.
   */
  @Override
  public void onViewAttached(@Nullable SettingSubAccountViewModel viewModel) {

  }

  @NotNull
  @Override
  public SettingSubAccountViewModel createViewModel() {
    // A new view model per call; no instance is kept by this class.
    return new SettingSubAccountViewModel();
  }

  @NotNull
  @Override
  public String getLoggerTag() {
    return DefaultImpls.getLoggerTag(this);
  }

  @Override
  protected void onCreate(@Nullable final Bundle savedInstanceState) {
    // Tracing begins ahead of super.onCreate and ends after it, so base setup time is included.
    NBSTraceEngine
        .startTracing(SettingSubAccountActivity.class.getName());//Trace每个页面加载时间
    super.onCreate(savedInstanceState);
    NBSAppInstrumentation.activityCreateEndIns();
  }

  @Override
  public boolean onKeyDown(final int keyCode, final KeyEvent event) {
    NBSActionInstrumentation
        .onKeyDownAction(keyCode, SettingSubAccountActivity.class.getName());//Trace每个页面点击事件
    // Returning the base result leaves back-key and other key handling unchanged by the tracing
    // call.
    return super.onKeyDown(keyCode, event);
  }

  @Override
  protected void onRestart() {
    NBSAppInstrumentation
        .activityRestartBeginIns(SettingSubAccountActivity.class.getName());//Trace每个页面的生命周期
    super.onRestart();
    NBSAppInstrumentation.activityRestartEndIns();
  }

  @Override
  protected void onResume() {
    NBSAppInstrumentation.activityResumeBeginIns(SettingSubAccountActivity.class.getName());
    super.onResume();
    NBSAppInstrumentation.activityResumeEndIns();
  }

  @Override
  protected void onStart() {
    NBSApplicationStateMonitor.getInstance()
        .activityStarted(SettingSubAccountActivity.class.getName());
    super.onStart();
    NBSAppInstrumentation.activityStartEndIns();
  }

  @Override
  protected void onStop() {
    // The stop is reported before super runs, and no end marker follows.
    NBSApplicationStateMonitor.getInstance()
        .activityStopped(SettingSubAccountActivity.class.getName());
    super.onStop();
  }
}
