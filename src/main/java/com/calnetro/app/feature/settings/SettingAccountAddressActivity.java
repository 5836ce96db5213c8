/*
 * Shows the account's payout address settings and its coin list, driven by the Resource states
 * that the view model publishes. The first create, a pull-to-refresh and an
 * "update_account_address" bus event all call the same loadAddress, and pendingRefresh decides
 * whether a full-screen loading dialog or the refresh header shows progress. The latest entity
 * from a successful load drives the icon dialog, whose cancel callback asks the view model to
 * toggle the address type. Lifecycle and input methods are wrapped with performance tracing calls.
 */
package com.calnetro.app.feature.settings;

import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.calnetro.app.android.R;
import com.calnetro.app.api.Resource;
import com.calnetro.app.base.BaseBindingActivity;
import com.calnetro.app.databinding.SettingAccountAddressBinding;
import com.calnetro.app.feature.settings.adapter.SettingAddressAdapter;
import com.calnetro.app.feature.settings.bean.SettingAccountAddressVO;
import com.calnetro.app.feature.settings.viewmodel.SettingAccountAddressViewModel;
import com.calnetro.common.entity.account.SettingAccountAddressEntity;
import com.calnetro.common.view.dialog.MessageDialog;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;

import io.galvafen.rx.bus.RxBus;
import io.galvafen.utils.common.ResHelper;
import io.galvafen.utils.common.UIHelper;
import io.galvafen.viewmodel.helper.LoadingHelper;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

@NBSInstrumented
@Route(path = "/setting/accountSmartAddress")
public class SettingAccountAddressActivity extends BaseBindingActivity<SettingAccountAddressViewModel, SettingAccountAddressBinding> {

    private SettingAddressAdapter adapter;
    /**
     * Starts as the intent extra and is replaced on each SUCCESS; null means no address is known
     * yet, and icon taps are then ignored.
     */
    private SettingAccountAddressEntity accountAddress;
    // Set while a pull-to-refresh is in progress.
    private boolean pendingRefresh = false;
    /**
     * Kept so onDestroy can end the bus subscription.
     */
    private Disposable addressEventDisposable;

    public SettingAccountAddressActivity() {
        super(R.layout.activity_settings_account_address, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Paired with activityCreateEndIns at the end of onCreate.
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SettingAddressAdapter();
        binding.recyclerView.setAdapter(adapter);

        binding.refreshLayout.setEnableRefresh(true);
        binding.refreshLayout.setOnRefreshListener(refresh -> {
            // Set before loading so the LOADING state skips the blocking dialog and SUCCESS or
            // ERROR knows to stop the refresh header.
            pendingRefresh = true;
            viewModel.loadAddress();
        });

        loadAddressFromIntent();
        observeViewModel();
        bindListeners();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    private void loadAddressFromIntent() {
        // The "data" extra may be absent, leaving accountAddress null until the first successful
        // load.
        accountAddress = getIntent().getParcelableExtra("data");
        if (accountAddress != null) {
            viewModel.applyAddressEntity(accountAddress);
        }
        // Called whether or not an entity came with the intent, so the screen always asks for
        // fresh data.
        viewModel.loadAddress();
    }

    private void observeViewModel() {
        viewModel.addressState.observe(this, new Observer<Resource<SettingAccountAddressVO>>() {
            @Override
            public void onChanged(Resource<SettingAccountAddressVO> resource) {
                switch (resource.getStatus()) {
                    case LOADING:
                        // During pull-to-refresh the header already shows progress, so the
                        // full-screen dialog is shown only for other loads.
                        if (!pendingRefresh) {
                            LoadingHelper.showMaterLoading(SettingAccountAddressActivity.this);
                        }
                        break;
                    case SUCCESS:
                        // SUCCESS is taken to carry non-null data; storing the entity keeps the
                        // icon dialog in step with the latest load.
                        accountAddress = resource.getData().settingAccountAddressEntity;
                        binding.setAccountAddress(resource.getData());
                        adapter.setData(resource.getData().getCoinList());
                        LoadingHelper.hideMaterLoading(SettingAccountAddressActivity.this);
                        // The flag is cleared before finishing the header, so a later
                        // bus-triggered load shows the dialog again.
                        if (pendingRefresh) {
                            pendingRefresh = false;
                            binding.refreshLayout.finishRefresh();
                        }
                        break;
                    case ERROR:
                        // On failure the previously shown data stays; only the loading indicators
                        // are cleared.
                        LoadingHelper.hideMaterLoading(SettingAccountAddressActivity.this);
                        if (pendingRefresh) {
                            pendingRefresh = false;
                            binding.refreshLayout.finishRefresh();
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void bindListeners() {
        // The event payload is not used; any String posted under this tag just triggers a reload.
        addressEventDisposable = RxBus.getDefault().receiveEvent(String.class, "update_account_address")
                .doOnNext(new Consumer<String>() {
                    @Override
                    public void accept(String value) throws Exception {
                        // Skips the reload once the activity is finishing, since its results would
                        // have no screen to show them.
                        if (!isFinishing()) {
                            viewModel.loadAddress();
                        }
                    }
                })
                .subscribe();

        binding.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                finish();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        binding.iconView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                // Exit is called before returning so every enter has a matching exit.
                if (accountAddress == null) {
                    NBSActionInstrumentation.onClickEventExit();
                    return;
                }
                // The label names the mode being switched to: when the current type is "otc" it is
                // the origin mode, otherwise the OTC mode.
                String payMode = ResHelper.getString(R.string.str_pay_mode_otc);
                if (accountAddress.getType().equals("otc")) {
                    payMode = ResHelper.getString(R.string.str_pay_mode_origin);
                }

                MessageDialog dialog = new MessageDialog(SettingAccountAddressActivity.this, true);
                dialog.setTitle(ResHelper.getString(R.string.str_switch_payout_mode));
                String payModeDesc = ResHelper.getString(R.string.str_switch_payout_mode_desc, payMode);
                SpannableString spannableString = new SpannableString(payModeDesc);
                // Relies on the formatted description containing payMode; indexOf takes its first
                // occurrence. For example, a start of 10 and a length of 3 give an end of 13,
                // bolding characters 10 to 12.
                int startIndex = payModeDesc.indexOf(payMode);
                int endIndex = startIndex + payMode.length();
                spannableString.setSpan(
                        new StyleSpan(Typeface.BOLD), startIndex, endIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                dialog.setSpannedContent(spannableString);
                // The type is switched only through the dialog's cancel callback, and the view
                // model then publishes the new state to the observer above.
                dialog.setCancelConsumer(new Consumer<View>() {
                    @Override
                    public void accept(View view) throws Exception {
                        viewModel.toggleAddressType();
                    }
                });
                dialog.show();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    protected void onDestroy() {
        UIHelper.hideKeyboard(this);
        // Disposing stops bus events from reaching the view model after the screen is gone.
        if (addressEventDisposable != null) {
            addressEventDisposable.dispose();
        }
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Reports the key press to the tracer and then keeps the default handling.
        NBSActionInstrumentation.onKeyDownAction(keyCode, getClass().getName());
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onRestart() {
        // Restart and resume are bracketed by begin and end tracing calls around the base method.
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
        // Start and stop are reported to the application state monitor before the base method
        // runs.
        NBSApplicationStateMonitor.getInstance().activityStarted(getClass().getName());
        super.onStart();
        NBSAppInstrumentation.activityStartEndIns();
    }

    @Override
    protected void onStop() {
        NBSApplicationStateMonitor.getInstance().activityStopped(getClass().getName());
        super.onStop();
    }

}
