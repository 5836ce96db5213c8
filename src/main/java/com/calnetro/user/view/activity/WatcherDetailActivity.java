/*
 * Shows the details of one watcher, taken as a Parcelable extra from the launching intent. The
 * watcher is kept in a public field and also handed to WatcherDetailViewModel. The screen uses a
 * recycler page binding on the status-bar activity base and is reachable by its route path. Every
 * lifecycle override wraps super in NBS agent calls, except onStop, which reports only first.
 */
package com.calnetro.user.view.activity;

import android.os.Bundle;
import android.view.KeyEvent;

import app.base.ui.StatusBarActivity;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.calnetro.common.entity.watcher.WatcherEntity;
import com.calnetro.common.binding.RecyclerPageBinding;
import com.calnetro.user.viewmodel.activity.WatcherDetailViewModel;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * ARouter maps the path below to this activity, so code that opens the detail screen by path
 * depends on it.
 */
@Route(
        path = "/user/setting/watcherDetail"
)
@NBSInstrumented
public final class WatcherDetailActivity extends StatusBarActivity<RecyclerPageBinding, WatcherDetailViewModel> {

    /**
     * Filled during createViewModel. It stays null before then, or when the intent carries no
     * entity.
     */
    @Nullable
    public WatcherEntity watcherEntity;

    @NotNull
    @Override
    public WatcherDetailViewModel createViewModel() {
        // The field is assigned before the view model is built, so both refer to the same entity.
        // getParcelableExtra returns null when the extra is absent, and that null flows into both.
        this.watcherEntity = (WatcherEntity) getIntent().getParcelableExtra("entity");
        return new WatcherDetailViewModel(this.watcherEntity);
    }

    /**
     * Empty, so attaching the view model adds no behaviour here.
     */
    @Override
    public void onViewAttached(@Nullable WatcherDetailViewModel viewModel) {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The trace begins before super.onCreate to cover base setup, then the create end call
        // closes it.
        NBSTraceEngine.startTracing(WatcherDetailActivity.class.getName());
        super.onCreate(savedInstanceState);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The key is reported to the agent, and super's result is returned untouched.
        NBSActionInstrumentation.onKeyDownAction(keyCode, WatcherDetailActivity.class.getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(WatcherDetailActivity.class.getName());
        // Super.onRestart runs between its begin and end calls.
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(WatcherDetailActivity.class.getName());
        // Resume is bracketed in the same begin, super, end order.
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(WatcherDetailActivity.class.getName());
        // The start report to the state monitor comes first, then super, then the end call.
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(WatcherDetailActivity.class.getName());
        // Stop is reported before super, with no matching end.
        super.onStop();
    }
}
