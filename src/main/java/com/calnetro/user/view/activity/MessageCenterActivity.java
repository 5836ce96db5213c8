/*
 * Routed message center screen whose view work is left to the base MVVM activity and
 * MessageCenterViewModel. This class only creates the view model, names the logger, and brackets
 * each lifecycle callback with NBS instrumentation keyed by its class name. The route string is
 * how ARouter callers open it, so changing it breaks any caller still using the old path.
 */
package com.calnetro.user.view.activity;

import android.os.Bundle;
import android.view.KeyEvent;

import app.base.mvvm.view.activity.BaseMvvmActivity;
import app.common.ui.databinding.ActivityRecyclerBinding;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.calnetro.user.viewmodel.activity.MessageCenterViewModel;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;

import org.jetbrains.anko.AnkoLogger;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 消息中心
 */
@Route(path = "/User/MessageCenterActivity")
@NBSInstrumented
public final class MessageCenterActivity extends
    BaseMvvmActivity<ActivityRecyclerBinding, MessageCenterViewModel> implements AnkoLogger {

  /**
   * Empty: the activity adds nothing when the view model is attached.
   */
  @Override
  public void onViewAttached(@Nullable MessageCenterViewModel viewModel) {

  }

  @NotNull
  @Override
  public MessageCenterViewModel createViewModel() {
    return new MessageCenterViewModel();
  }

  @NotNull
  @Override
  public String getLoggerTag() {
    // The tag comes from AnkoLogger's default implementation for this class, so log lines are
    // labeled without a hard-coded name.
    return DefaultImpls.getLoggerTag(this);
  }

  @Override
  protected void onCreate(@Nullable final Bundle savedInstanceState) {
    // Tracing is started before super.onCreate so the base class's setup falls inside the
    // page-load span that is closed after it.
    NBSTraceEngine.startTracing(MessageCenterActivity.class.getName());//Trace每个页面加载时间
    super.onCreate(savedInstanceState);
    NBSAppInstrumentation.activityCreateEndIns();
  }

  @Override
  public boolean onKeyDown(final int keyCode, final KeyEvent event) {
    NBSActionInstrumentation
        .onKeyDownAction(keyCode, MessageCenterActivity.class.getName());//Trace每个页面点击事件
    return super.onKeyDown(keyCode, event);
  }

  @Override
  protected void onRestart() {
    // Begin and end markers wrap super.onRestart, so only the restart work itself is timed.
    NBSAppInstrumentation
        .activityRestartBeginIns(MessageCenterActivity.class.getName());//Trace每个页面的生命周期
    super.onRestart();
    NBSAppInstrumentation.activityRestartEndIns();
  }

  @Override
  protected void onResume() {
    NBSAppInstrumentation.activityResumeBeginIns(MessageCenterActivity.class.getName());
    super.onResume();
    NBSAppInstrumentation.activityResumeEndIns();
  }

  @Override
  protected void onStart() {
    NBSApplicationStateMonitor.getInstance()
        .activityStarted(MessageCenterActivity.class.getName());
    super.onStart();
    NBSAppInstrumentation.activityStartEndIns();
  }

  @Override
  protected void onStop() {
    NBSApplicationStateMonitor.getInstance()
        .activityStopped(MessageCenterActivity.class.getName());
    super.onStop();
  }


}
