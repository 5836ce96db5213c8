/*
 * Routed screen for the observer list that leaves layout and data handling to the base MVVM
 * activity and ObserverListViewModel. It adds only a status bar style and color, plus NBS
 * instrumentation around each lifecycle callback. Every callback reports this class's name, so
 * events from this screen stay separate from other screens that use the same
 * ActivityRecyclerBinding.
 */
package com.calnetro.minepool.view.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;

import app.base.mvvm.view.activity.BaseMvvmActivity;
import app.common.ui.databinding.ActivityRecyclerBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.calnetro.minepool.viewmodel.activity.ObserverListViewModel;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;

import io.galvafen.utils.util.AppBars;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 观察者列表
 */
@Route(path = "/MiningPool/ObserverListActivity")
@NBSInstrumented
public final class ObserverListActivity
    extends BaseMvvmActivity<ActivityRecyclerBinding, ObserverListViewModel> {

  @Override
  public void onViewAttached(@Nullable ObserverListViewModel viewModel) {

  }

  @NotNull
  @Override
  public ObserverListViewModel createViewModel() {
    // Returns a new view model on each call; nothing is shared between instances.
    return new ObserverListViewModel();
  }

  @Override
  public void onCreate(@Nullable final Bundle savedInstanceState) {
    NBSTraceEngine.startTracing(ObserverListActivity.class.getName());//Trace每个页面加载时间
    super.onCreate(savedInstanceState);
    // Styling runs after super.onCreate, once the base setup has finished, and before
    // activityCreateEndIns, so it is counted in the measured create time.
    AppBars.statusBarDarkStyle(this);
    // parseColor turns the hex string into an ARGB int for the bar color; a malformed string would
    // make it throw IllegalArgumentException.
    AppBars.color(this, Color.parseColor("#333333"));
    NBSAppInstrumentation.activityCreateEndIns();
  }

  @Override
  public boolean onKeyDown(final int keyCode, final KeyEvent event) {
    NBSActionInstrumentation
        .onKeyDownAction(keyCode, ObserverListActivity.class.getName());//Trace每个页面点击事件
    return super.onKeyDown(keyCode, event);
  }

  @Override
  protected void onRestart() {
    NBSAppInstrumentation
        .activityRestartBeginIns(ObserverListActivity.class.getName());//Trace每个页面的生命周期
    super.onRestart();
    NBSAppInstrumentation.activityRestartEndIns();
  }

  @Override
  protected void onResume() {
    NBSAppInstrumentation.activityResumeBeginIns(ObserverListActivity.class.getName());
    super.onResume();
    NBSAppInstrumentation.activityResumeEndIns();
  }

  @Override
  protected void onStart() {
    // Started is reported before super and the end marker after it, bracketing the base class's
    // onStart.
    NBSApplicationStateMonitor.getInstance().activityStarted(ObserverListActivity.class.getName());
    super.onStart();
    NBSAppInstrumentation.activityStartEndIns();
  }

  @Override
  protected void onStop() {
    NBSApplicationStateMonitor.getInstance().activityStopped(ObserverListActivity.class.getName());
    super.onStop();
  }


}
