/*
 * Settings hub that shows the user name from the intent and loads the user's info by puid on
 * create and on pull-to-refresh, caching the result in userInfo. Six rows are wired: one closes
 * the screen, and five navigate through ARouter, passing userInfo as a parcelable plus puid. Each
 * of those five navigates only while userInfo is non-null, so taps before the first successful
 * load do nothing. An "update_merge_address" bus event clears the cache and schedules a reload one
 * second later. The request and bus subscriptions in disposables and the delayed reload on handler
 * are all released in onDestroy.
 */
package com.calnetro.app.feature.settings;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.calnetro.app.android.R;
import com.calnetro.app.base.BaseBindingActivity;
import com.calnetro.app.databinding.UserInfoBinding;
import com.calnetro.app.feature.settings.bean.SettingGiftItemBean;
import com.calnetro.common.entity.account.UserInfoEntity;
import com.calnetro.common.http.module.user.UserApi;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.galvafen.rx.RxActions;
import io.galvafen.rx.bus.RxBus;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

/**
 * 设置
 */
@Route(path = "/setting/main")
@NBSInstrumented
public class SettingActivity extends BaseBindingActivity<Object, UserInfoBinding> {

    /**
     * Taken from the intent; it is sent with every user-info request and every navigation.
     */
    public String puid;

    public String userName;

    /**
     * Null until the first successful load, and null again after an "update_merge_address" event
     * until the delayed reload lands; it gates all five navigation rows.
     */
    private UserInfoEntity userInfo;

    /**
     * Holds the user-info request and the bus subscription so onDestroy can dispose them together.
     */
    private final CompositeDisposable disposables = new CompositeDisposable();

    /**
     * The no-argument Handler binds to the looper of the thread building the activity, the main
     * thread. It carries only the delayed reload, and its callbacks are removed in onDestroy.
     */
    private final Handler handler = new Handler();

    public SettingActivity() {
        super(R.layout.activity_settings, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        puid = getIntent().getStringExtra("puid");
        userName = getIntent().getStringExtra("name");

        // The name is shown immediately from the intent, before any network result arrives.
        binding.setUserName(userName);

        //  smart refresh layout
        SmartRefreshHelper.setupTransparentRefresh(binding.refreshLayout, new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh reloads without the full-screen loading, because the refresh
                // header already shows progress.
                loadUserInfo(false);
            }
        });

        bindClickListeners();

        loadUserInfo(true);
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Only the flag controls showDefaultLoading. Both the success and error callbacks hide loading
     * and finish the refresh, so neither indicator is left running. A null entity leaves the
     * previous userInfo and binding untouched.
     */
    private void loadUserInfo(Boolean showLoding) {
        if (showLoding) {
            showDefaultLoading();
        }

        // The subscription is added to disposables so that disposing it in onDestroy stops these
        // callbacks from touching the binding afterwards.
        disposables.add(UserApi.INSTANCE.getUserInfo2(puid)
                .doOnNext(new Consumer<UserInfoEntity>() {
                    @Override
                    public void accept(UserInfoEntity userInfoEntity) throws Exception {
                        hideLoading();
                        binding.refreshLayout.finishRefresh();
                        if (userInfoEntity != null) {
                            userInfo = userInfoEntity;
                            binding.setUserInfo(userInfo);
                        }
                    }
                })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        binding.refreshLayout.finishRefresh();
                        hideLoading();
                    }
                })
                .subscribe(Functions.emptyConsumer(), RxActions.printThrowable()));
    }

    private void bindClickListeners() {
        //接收消息
        disposables.add(RxBus.getDefault().receiveEvent(SettingGiftItemBean.class, "update_merge_address")
                .doOnNext(new Consumer<SettingGiftItemBean>() {
                    @Override
                    public void accept(SettingGiftItemBean settingGiftItemBean) throws Exception {
                        //清除缓存
                        userInfo = null;
                        //延时1秒加载

                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                loadUserInfo(true);
                            }
                        }, 1000);
                    }
                }).subscribe());

        // This row only closes the screen and does not need userInfo.
        binding.layoutItemFour.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                finish();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        // Each navigation row follows the same pattern: do nothing while userInfo is null, else
        // build the route with "userInfo" and "puid" extras.
        binding.layoutTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                if (userInfo != null) {
                    ARouter.getInstance().build("/user/settingAlert").withParcelable("userInfo", userInfo).withString("puid", puid).navigation();
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        binding.layoutItemFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                if (userInfo != null) {
                    // Unlike the other rows, this navigation passes the activity as its context.
                    ARouter.getInstance().build("/setting/accountAddress").withParcelable("userInfo", userInfo).withString("puid", puid).navigation(SettingActivity.this);
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        binding.layoutItemThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                if (userInfo != null) {
                    ARouter.getInstance().build("/user/settingShareData").withParcelable("userInfo", userInfo).withString("puid", puid).navigation();
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        binding.layoutItemOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                if (userInfo != null) {
                    ARouter.getInstance().build("/user/settingMiner").withParcelable("userInfo", userInfo).withString("puid", puid).navigation();
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        binding.layoutMiddle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                if (userInfo != null) {
                    ARouter.getInstance().build("/setting/hiddenSubaccount").withParcelable("userInfo", userInfo).withString("puid", puid).navigation();
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        binding.layoutItemTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                if (userInfo != null) {
                    ARouter.getInstance().build("/setting/gift").withParcelable("userInfo", userInfo).withString("puid", puid).navigation();
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    /**
     * These overrides only bracket the super calls with instrumentation; start and stop notify the
     * state monitor before super.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        NBSAppInstrumentation.activityRestartBeginIns(getClass().getName());
        super.onRestart();
        NBSAppInstrumentation.activityRestartEndIns();
    }

    @Override
    protected void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        NBSAppInstrumentation.activityResumeEndIns();
    }

    @Override
    protected void onStart() {
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // The delayed reload is removed first, then the subscriptions are disposed, both before
        // super.onDestroy.
        handler.removeCallbacksAndMessages(null);
        disposables.dispose();
        super.onDestroy();
    }
}
