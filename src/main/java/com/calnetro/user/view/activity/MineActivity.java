/*
 * Routed personal center screen built on the base MVVM activity, with
 * IncludeHfSwipeRecyclerBinding as its layout binding and MineViewModel for its logic. The class
 * itself only supplies a new view model and a logger tag. It also places NBS instrumentation calls
 * around create, key, restart, resume, start and stop. Each call is tagged with this class's name,
 * so timings are attributed to this screen.
 */
package com.calnetro.user.view.activity;

import android.os.Bundle;
import android.view.KeyEvent;

import app.base.mvvm.view.activity.BaseMvvmActivity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.calnetro.user.viewmodel.activity.MineViewModel;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;

import io.galvafen.viewmodel.databinding.IncludeHfSwipeRecyclerBinding;

import org.jetbrains.anko.AnkoLogger;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/*****************************************************
 *  个人中心
 *
 * */
@Route(path = "/User/MineActivity")
@NBSInstrumented
public final class MineActivity extends BaseMvvmActivity<IncludeHfSwipeRecyclerBinding, MineViewModel>
    implements AnkoLogger {

  /**
   * Nothing happens on attach; any view setup must come from the base class or the view model.
   */
  @Override
  public void onViewAttached(@Nullable MineViewModel viewModel) {

  }

  @NotNull
  @Override
  public MineViewModel createViewModel() {
    return new MineViewModel();
  }

  @NotNull
  @Override
  public String getLoggerTag() {
    return DefaultImpls.getLoggerTag(this);
  }

  @Override
  protected void onCreate(@Nullable final Bundle savedInstanceState) {
    // Started first so the time spent in super.onCreate is measured; the end call comes last.
    NBSTraceEngine.startTracing(MineActivity.class.getName());//Trace每个页面加载时间
    super.onCreate(savedInstanceState);
    NBSAppInstrumentation.activityCreateEndIns();
  }

  @Override
  public boolean onKeyDown(int keyCode, KeyEvent event) {
    NBSActionInstrumentation
        .onKeyDownAction(keyCode, MineActivity.class.getName());//Trace每个页面点击事件
    // Key handling stays with the base class; the recorded action does not change the returned
    // value.
    return super.onKeyDown(keyCode, event);
  }

  @Override
  protected void onRestart() {
    NBSAppInstrumentation
        .activityRestartBeginIns(MineActivity.class.getName());//Trace每个页面的生命周期
    super.onRestart();
    NBSAppInstrumentation.activityRestartEndIns();
  }

  @Override
  protected void onResume() {
    NBSAppInstrumentation.activityResumeBeginIns(MineActivity.class.getName());
    super.onResume();
    NBSAppInstrumentation.activityResumeEndIns();
  }

  @Override
  protected void onStart() {
    NBSApplicationStateMonitor.getInstance().activityStarted(MineActivity.class.getName());
    super.onStart();
    NBSAppInstrumentation.activityStartEndIns();
  }

  @Override
  protected void onStop() {
    // Stop is reported before super with no end call, unlike start and resume.
    NBSApplicationStateMonitor.getInstance().activityStopped(MineActivity.class.getName());
    super.onStop();
  }
}
