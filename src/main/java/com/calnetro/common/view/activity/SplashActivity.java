/*
 * Routed splash screen that leaves all view work beyond instrumentation to the shared MVVM base
 * activity and SplashViewModel. This class supplies the view model and a logger tag, and wraps
 * each lifecycle callback in NBS instrumentation calls keyed by its class name. Begin markers run
 * before the super call and end markers after it, so each measured span covers the base class's
 * own work.
 */
package com.calnetro.common.view.activity;

import android.os.Bundle;
import android.view.KeyEvent;

import app.base.mvvm.view.activity.BaseMvvmActivity;
import app.common.ui.databinding.SplashActivityBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.calnetro.common.viewmodel.activity.SplashViewModel;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;

import org.jetbrains.anko.AnkoLogger;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/*****************************************************
 *  引导页
 *
 * */
@Route(path = "/Common/Splash")
@NBSInstrumented
public final class SplashActivity extends BaseMvvmActivity<SplashActivityBinding, SplashViewModel> implements
        AnkoLogger {

  /**
   * Left empty, so no wiring beyond the base class's own is added for the view model.
   */
  @Override
  public void onViewAttached(@Nullable SplashViewModel viewModel) {

  }

  /** 创建ViewModel * */
  @NotNull
  @Override
  public SplashViewModel createViewModel() {
    return new SplashViewModel();
  }

  @NotNull
  @Override
  public String getLoggerTag() {
    // Delegates to the AnkoLogger interface's default implementation, so the tag follows this
    // class rather than a fixed string.
    return DefaultImpls.getLoggerTag(this);
  }

  @Override
  public void onCreate(@Nullable final Bundle savedInstanceState) {
    NBSTraceEngine.startTracing(SplashActivity.class.getName());//Trace每个页面加载时间
    super.onCreate(savedInstanceState);
    NBSAppInstrumentation.activityCreateEndIns();
  }

  @Override
  public boolean onKeyDown(final int keyCode, final KeyEvent event) {
    // The base result is passed back unchanged, so recording the key never consumes it.
    NBSActionInstrumentation
        .onKeyDownAction(keyCode, SplashActivity.class.getName());//Trace每个页面点击事件
    return super.onKeyDown(keyCode, event);
  }

  @Override
  protected void onRestart() {
    NBSAppInstrumentation.activityRestartBeginIns(SplashActivity.class.getName());//Trace每个页面的生命周期
    super.onRestart();
    NBSAppInstrumentation.activityRestartEndIns();
  }

  @Override
  protected void onResume() {
    NBSAppInstrumentation.activityResumeBeginIns(SplashActivity.class.getName());
    super.onResume();
    NBSAppInstrumentation.activityResumeEndIns();
  }

  @Override
  protected void onStart() {
    NBSApplicationStateMonitor.getInstance().activityStarted(SplashActivity.class.getName());
    super.onStart();
    NBSAppInstrumentation.activityStartEndIns();
  }

  @Override
  protected void onStop() {
    // Only a stop event is recorded, and before super; no end marker follows, unlike the other
    // callbacks.
    NBSApplicationStateMonitor.getInstance().activityStopped(SplashActivity.class.getName());
    super.onStop();
  }


}
