/*
 * Shows the merged-mining gift items of the account given by the "puid" extra, with a header text
 * chosen from the user's coin type. onCreate sets up the list adapter, applies any userInfo passed
 * in the intent, starts loading through SettingGiftViewModel and registers observers. The
 * user-info state drives the refresh, loading indicator and header, while the item-list state
 * feeds the adapter. An RxBus subscription on "update_merge_address" receives items edited on the
 * address page and updates their rows until onDestroy disposes it. Each onResume also asks the
 * adapter to fetch user info.
 */
package com.calnetro.app.feature.settings;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.calnetro.app.android.R;
import com.calnetro.app.api.Resource;
import com.calnetro.app.base.BaseBindingActivity;
import com.calnetro.app.databinding.RefreshListBinding2;
import com.calnetro.app.feature.settings.adapter.SettingMiningGiftAdapter;
import com.calnetro.app.feature.settings.bean.SettingGiftItemBean;
import com.calnetro.app.feature.settings.viewmodel.SettingGiftViewModel;
import com.calnetro.common.entity.account.UserInfoEntity;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.galvafen.rx.bus.RxBus;
import io.galvafen.utils.common.ResHelper;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.List;

@Route(path ="/setting/gift")
@NBSInstrumented
public class SettingMiningGiftActivity extends BaseBindingActivity<SettingGiftViewModel, RefreshListBinding2> {

    private SettingMiningGiftAdapter adapter;
    private UserInfoEntity userInfo;
    private String puid; // 账号ID
    /**
     * Kept so the RxBus subscription, which calls into the adapter, can be disposed in onDestroy.
     */
    private Disposable updateAddressDisposable;

    public SettingMiningGiftActivity() {
        super(R.layout.activity_settings_mining_gift, false);
    }

    private void initRefresh() {
        SmartRefreshHelper.setupTransparentRefresh(binding.refreshLayout, new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                (viewModel).loadUserInfo(puid);
            }
        });
    }

    /**
     * 显示合并挖矿的顶部描述文字
     */
    private void showMergeTopDesc() {
        // Uppercasing makes the match case-insensitive, e.g. "bch" selects the BTC text; any other
        // coin type leaves the display text as it was. userInfo must be non-null here.
        switch (userInfo.getCoinType().toUpperCase()) {
            case "BTC":
            case "BCH":
                binding.setDisplayText(ResHelper.getString(R.string.str_setting_merge_top_desc_btc));
                break;
            case "LTC":
                binding.setDisplayText(ResHelper.getString(R.string.str_setting_merge_top_desc_ltc));
                break;
        }
    }

    private void initListener() {

        // Set up after the adapter exists, since each event calls adapter.updateItem with the item
        // posted by the address page.
        updateAddressDisposable = RxBus.getDefault().receiveEvent(SettingGiftItemBean.class, "update_merge_address")
                .doOnNext(new Consumer<SettingGiftItemBean>() {
                    @Override
                    public void accept(SettingGiftItemBean giftItemBean) throws Exception {
                        adapter.updateItem(giftItemBean);
                    }
                }).subscribe();

        binding.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                finish();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // 监听用户基本信息更新
        viewModel.userInfoState.observe(this, new Observer<Resource<UserInfoEntity>>() {
            @Override
            public void onChanged(Resource<UserInfoEntity> userInfoEntityResource) {
                // LiveData hands the latest value to an observer registered after loadUserInfo was
                // already called in onCreate, so the first result is not missed.
                switch (userInfoEntityResource.getStatus()) {
                    case SUCCESS:
                        binding.refreshLayout.finishRefresh();
                        hideLoading();

                        // The loaded user replaces the one from the intent, so the header follows
                        // the latest coin type.
                        userInfo = userInfoEntityResource.getData();
                        showMergeTopDesc();

                        break;
                    case LOADING:
                        showLoading();
                        break;
                    case ERROR:
                        hideLoading();
                        binding.refreshLayout.finishRefresh();
                        break;
                }
            }
        });

        // 监听所有项目列表
        viewModel.giftItemsState.observe(this, new Observer<Resource<List<SettingGiftItemBean>>>() {
            @Override
            public void onChanged(Resource<List<SettingGiftItemBean>> listResource) {
                switch (listResource.getStatus()) {
                    case SUCCESS:
                        // Only SUCCESS is handled; loading and error states of the list leave the
                        // adapter's current data in place.
                        adapter.setData(listResource.getData());
                        break;
                }
            }
        });

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        // Either extra may be absent; a null userInfo skips the early header and waits for the
        // load, while puid is passed to the adapter and the view model as is.
        userInfo = getIntent().getParcelableExtra("userInfo");
        puid = getIntent().getStringExtra("puid");
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Created before initListener and onResume, both of which call into the adapter.
        adapter = new SettingMiningGiftAdapter(getSupportFragmentManager(), puid, this);
        binding.recyclerView.setAdapter(adapter);

        if (userInfo != null) {
            viewModel.setUserInfo(userInfo);
            showMergeTopDesc();
        }

        // The userInfoState observer hides this indicator once the request succeeds or fails.
        showLoading();
        viewModel.loadUserInfo(puid);

        initRefresh();
        initListener();
        NBSAppInstrumentation.activityCreateEndIns();
    }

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
    public void onResume() {
        NBSAppInstrumentation.activityResumeBeginIns(getClass().getName());
        super.onResume();
        // Runs on every return to the page, including the first, so the adapter fetches again
        // after the user comes back from another screen.
        adapter.fetchUserInfo();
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
    public void onDestroy() {
        // Null check because the field is only set in initListener.
        if (updateAddressDisposable != null) {
            updateAddressDisposable.dispose();
        }
        super.onDestroy();
    }
}
