/*
 * Lists sub-accounts in an adapter that also carries a search field, backed by a view model with
 * two LiveData streams. onCreate shows loading and calls loadSubAccounts. The display stream
 * replaces the adapter's list and ends loading and refresh. The hashrate stream merges per-key
 * values into the adapter, but only on success. Search text goes to filterAccounts, and
 * pull-to-refresh reloads only when the adapter is not searching. The "cancel_hide_account" and
 * "delete_account_success" bus events each show loading and reload after two seconds.
 */
package com.calnetro.app.feature.settings;

import android.os.Bundle;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.calnetro.app.android.R;
import com.calnetro.app.api.Resource;
import com.calnetro.app.base.BaseBindingActivity;
import com.calnetro.app.databinding.RefreshListBinding;
import com.calnetro.app.feature.settings.adapter.HiddenSubAccountAdapter;
import com.calnetro.app.feature.settings.bean.SubAccountDetail;
import com.calnetro.app.feature.settings.viewmodel.SubAccountViewModel;
import com.calnetro.common.entity.account.SubAccountHashrateDetailEntity;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.galvafen.rx.bus.RxBus;
import io.galvafen.viewmodel.helper.LoadingHelper;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.List;

/**
 * 设置 隐藏子账户
 */
@Route(path = "/setting/hiddenSubaccount")
@NBSInstrumented
public class SettingHiddenSubaccountActivity
        extends BaseBindingActivity<SubAccountViewModel, RefreshListBinding> {

    /**
     * Created in onCreate before the refresh listener and observers are set up, since they all
     * dereference it.
     */
    private HiddenSubAccountAdapter adapter;

    private final CompositeDisposable disposables = new CompositeDisposable();

    public SettingHiddenSubaccountActivity() {
        super(R.layout.activity_settings_hidden_subaccount, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        binding.contentRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new HiddenSubAccountAdapter();
        // Stable IDs must be requested before setAdapter, because
        // RecyclerView.Adapter.setHasStableIds throws once observers are registered.
        adapter.setHasStableIds(true);
        adapter.setOnSearchListener(new HiddenSubAccountAdapter.OnSearchListener() {
            @Override
            public void onSearchTextChanged(String newText) {
                // Filtering happens in the view model, and the filtered list comes back through
                // the display stream observed in initListener.
                viewModel.filterAccounts(newText);
            }
        });
        binding.contentRv.setAdapter(adapter);
        initRefreshLayout();

        LoadingHelper.showMaterLoading(SettingHiddenSubaccountActivity.this);
        // Observers are attached later in initListener. LiveData keeps its latest value, so a
        // result posted before then is still delivered once the activity starts.
        viewModel.loadSubAccounts();

        initPlaceholder();
        initListener();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void initRefreshLayout() {
        SmartRefreshHelper.setupTransparentRefresh(binding.refreshLayout, new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // While a search is active, the refresh only closes its indicator after 300 ms
                // without reloading.
                if (adapter.isSearching()) {
                    binding.refreshLayout.finishRefresh(300);
                } else {
                    viewModel.loadSubAccounts();
                }
            }
        });
    }

    private void initListener() {
        binding.titleBackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                finish();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        viewModel.getDisplayLiveData().observe(this, new Observer<Resource<List<SubAccountDetail>>>() {
            @Override
            public void onChanged(Resource<List<SubAccountDetail>> listResource) {
                // SUCCESS and ERROR both hide the dialog and finish the refresh. There is no
                // default branch, so other statuses are ignored.
                switch (listResource.getStatus()) {
                    case LOADING:
                        LoadingHelper.showMaterLoading(SettingHiddenSubaccountActivity.this);
                        break;
                    case SUCCESS:
                        LoadingHelper.hideMaterLoading(SettingHiddenSubaccountActivity.this);
                        binding.refreshLayout.finishRefresh();
                        // The whole displayed list is replaced with the resource data.
                        adapter.setData(listResource.getData());
                        break;
                    case ERROR:
                        LoadingHelper.hideMaterLoading(SettingHiddenSubaccountActivity.this);
                        binding.refreshLayout.finishRefresh();
                        break;
                }
            }
        });
        viewModel.getHashrateLiveData().observe(this, new Observer<Resource<HashMap<String, SubAccountHashrateDetailEntity>>>() {
            @Override
            public void onChanged(Resource<HashMap<String, SubAccountHashrateDetailEntity>> resource) {
                // Only SUCCESS updates hashrates; loading or failure keeps the values already
                // shown.
                switch (resource.getStatus()) {
                    case SUCCESS:
                        adapter.updateHashrates(resource.getData());
                        break;
                }
            }
        });

        // The String payload is ignored. The dialog is shown only if the activity is not
        // finishing, and the list reloads 2000 ms later.
        disposables.add(RxBus.getDefault().receiveEvent(String.class, "cancel_hide_account").doOnNext(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                if (!isFinishing()) {
                    LoadingHelper.showMaterLoading(SettingHiddenSubaccountActivity.this);
                }
                //延时2秒加载
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        viewModel.loadSubAccounts();
                    }
                }, 2000);
            }
        })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // The error path only hides the dialog; no reload is scheduled.
                        LoadingHelper.hideMaterLoading(SettingHiddenSubaccountActivity.this);
                    }
                })
                .subscribe());

        // Uses the same delayed-reload flow as "cancel_hide_account", triggered by a different bus
        // key.
        disposables.add(RxBus.getDefault().receiveEvent(String.class, "delete_account_success").doOnNext(new Consumer<String>() {
            @Override
            public void accept(String s) throws Exception {
                if (!isFinishing()) {
                    LoadingHelper.showMaterLoading(SettingHiddenSubaccountActivity.this);
                }
                //延时2秒加载
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        viewModel.loadSubAccounts();
                    }
                }, 2000);
            }
        })
                .doOnError(new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LoadingHelper.hideMaterLoading(SettingHiddenSubaccountActivity.this);
                    }
                })
                .subscribe());
    }

    private void initPlaceholder() {

    }

    /**
     * These overrides bracket the super calls with instrumentation begin and end calls, or
     * state-monitor notifications.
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
        // clear() disposes both bus subscriptions, so events arriving after destroy no longer show
        // loading or schedule reloads.
        disposables.clear();
        super.onDestroy();
    }
}
