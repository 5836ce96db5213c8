/*
 * Lets the user change the address of one gift item passed in the "data" intent extra. onCreate
 * reads the item, binds it to the layout and wires the listeners. The input field's text decides
 * whether titleText, which acts as the submit button, is enabled. Submitting calls
 * UserApi.updateMergeAddress with the lowercased coin type and the typed text. On a true status
 * the page closes, the item's address is replaced in place and the item is posted on RxBus under
 * "update_merge_address" so a listening screen can refresh its row.
 */
package com.calnetro.app.feature.settings;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.calnetro.app.android.R;
import com.calnetro.app.base.BaseBindingActivity;
import com.calnetro.app.databinding.GiftItemBinding;
import com.calnetro.app.feature.settings.bean.SettingGiftItemBean;
import com.calnetro.common.entity.BTCException;
import com.calnetro.common.entity.general.SingleStatusResponseEntity;
import com.calnetro.common.helper.ToastUtils;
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
import io.galvafen.viewmodel.helper.LoadingHelper;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

@Route(path = "/setting/mergeUpdateAddress")
@NBSInstrumented
public class SettingMergeUpdateAddressActivity extends BaseBindingActivity<Object, GiftItemBinding> {

    /**
     * Read from the "data" extra in onCreate; the submit handler dereferences its coinType, so the
     * activity needs that extra to submit without a NullPointerException.
     */
    private SettingGiftItemBean giftItem;

    /**
     * 构造函数
     */
    public SettingMergeUpdateAddressActivity() {
        super(R.layout.activity_settings_merge_address_update, false);
    }

    private void bindGiftItem() {
        binding.setGiftItem(giftItem);
    }

    /**
     * 动态设置按钮的enable状态
     */
    private void refreshSubmitButton() {
        // Enabled only while the field holds at least one character, e.g. "" gives length 0 and a
        // disabled button; called on every text change and once at the end of onCreate for the
        // starting state.
        binding.titleText.setEnabled(binding.inputField.getText().length() > 0);
    }

    private void initListener() {
        /*
         监听输入框
         */
        binding.inputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                refreshSubmitButton();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        /*
         返回
         */
        binding.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                finish();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        /*
         提交修改
         */
        binding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NBSActionInstrumentation.onClickEventEnter(view, this);
                // Skips the request on empty text; whitespace-only text is not empty by this test
                // and is sent as typed.
                if (!TextUtils.isEmpty(binding.inputField.getText().toString())) {
                    LoadingHelper.showMaterLoading(SettingMergeUpdateAddressActivity.this);
                    // Coin type is lowercased before sending, e.g. "BTC" becomes "btc".
                    UserApi.INSTANCE.updateMergeAddress(giftItem.coinType.toLowerCase(), binding.inputField.getText().toString())
                            .doOnNext(new Consumer<SingleStatusResponseEntity>() {
                                @Override
                                public void accept(SingleStatusResponseEntity responseEntity) throws Exception {
                                    // The loading dialog is hidden both here and in doOnError, so
                                    // it closes however the call ends; on a false status nothing
                                    // else happens and the page stays open with the typed text.
                                    LoadingHelper.hideMaterLoading(SettingMergeUpdateAddressActivity.this);
                                    if (responseEntity.getStatus()) {
                                        finish();
                                        ToastUtils.showLongToast(R.string.str_succeed);
                                        // The address is written into the same giftItem object
                                        // that is then sent on the bus, so the receiver gets the
                                        // new value.
                                        giftItem.address = binding.inputField.getText().toString();
                                        RxBus.getDefault().send(giftItem, "update_merge_address");
                                    }
                                }
                            }).doOnError(new Consumer<Throwable>() {
                        // The error consumer given to subscribe prints the throwable, so the error
                        // is handled there after this hook runs.
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            LoadingHelper.hideMaterLoading(SettingMergeUpdateAddressActivity.this);
                            // Only a BTCException has a detail message to show; other errors just
                            // close the loading dialog.
                            if (throwable instanceof BTCException) {
                                ToastUtils.showToast(((BTCException) throwable).getDetail());
                            }
                        }
                    }).subscribe(Functions.emptyConsumer(), RxActions.printThrowable());
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        // Must run before bindGiftItem and initListener, which both use giftItem.
        giftItem = (SettingGiftItemBean) getIntent().getSerializableExtra("data");
        // Pull-to-refresh is turned off, and the listener only ends any refresh after 300 ms,
        // since nothing here is reloaded.
        binding.refreshLayout.setEnableRefresh(false);
        SmartRefreshHelper.setupTransparentRefresh(binding.refreshLayout, new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                binding.refreshLayout.finishRefresh(300);
            }
        });
        bindGiftItem();
        initListener();
        // Runs after binding and listener setup so the button matches whatever text the field
        // holds at start.
        refreshSubmitButton();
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
}
