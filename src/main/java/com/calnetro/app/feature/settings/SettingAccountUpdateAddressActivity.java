/*
 * Screen for editing an account address, driven by three intent extras (isSmart, address, puid)
 * and a view model exposing two LiveData streams. updateState fills the bound address and drives
 * the loading dialog. submitState shows a toast and closes the screen on success, or shows the
 * server message on failure. cancelButton acts as the submit control: it is enabled only while
 * both detailAddressInput and contactInput hold text, and it passes puid and both texts to
 * submitAddressUpdate. onCreate must read the extras before observeViewModel, which uses address
 * and isSmart.
 */
package com.calnetro.app.feature.settings;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.calnetro.app.android.R;
import com.calnetro.app.base.BaseBindingActivity;
import com.calnetro.app.api.Resource;
import com.calnetro.app.databinding.AddressEditBinding;
import com.calnetro.app.feature.settings.bean.SettingAccountUpdateAddressVO;
import com.calnetro.app.feature.settings.viewmodel.SettingAccountUpdateViewModel;
import com.calnetro.common.entity.general.SingleStatusResponseEntity;
import com.calnetro.common.helper.ToastUtils;
import com.networkbench.agent.impl.background.NBSApplicationStateMonitor;
import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSAppInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.networkbench.agent.impl.instrumentation.NBSTraceEngine;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.galvafen.utils.common.UIHelper;
import io.galvafen.viewmodel.helper.LoadingHelper;

@Route(path = "/setting/accountUpdateAddress")
@NBSInstrumented
public class SettingAccountUpdateAddressActivity extends BaseBindingActivity<SettingAccountUpdateViewModel, AddressEditBinding> {
    /**
     * Set from the intent with a default of false, so it is non-null after onCreate; it is unboxed
     * when the save button label is chosen.
     */
    private Boolean isSmart;
    /**
     * Null when the launching intent carries no "address" extra; it is passed unchanged to
     * initWithOldAddress.
     */
    private String address;
    /**
     * Forwarded unchanged to submitAddressUpdate on every submit; it is null if the extra is
     * absent.
     */
    private String puid;

    public SettingAccountUpdateAddressActivity() {
        super(R.layout.activity_settings_account_address_update, false);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        NBSTraceEngine.startTracing(getClass().getName());
        super.onCreate(savedInstanceState);
        // These extras must be read before observeViewModel runs. Otherwise isSmart would still be
        // null there and unboxing it would throw.
        isSmart = getIntent().getBooleanExtra("isSmart", false);
        address = getIntent().getStringExtra("address");
        puid = getIntent().getStringExtra("puid");

        //  smart refresh layout
        binding.refreshLayout.setEnableRefresh(false);
        // Pull-to-refresh is disabled just above. This listener only closes the indicator after
        // 300 ms and never reloads data.
        SmartRefreshHelper.setupTransparentRefresh(binding.refreshLayout, new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                binding.refreshLayout.finishRefresh(300);
            }
        });

        // Text watchers fire only on edits, so updateSubmitButton is also called once here to set
        // the initial state. With both fields empty at start, the submit button begins disabled.
        observeViewModel();
        initListener();
        updateSubmitButton();
        NBSAppInstrumentation.activityCreateEndIns();
    }

    /**
     * Besides attaching observers, this seeds the view model with the old address and picks the
     * save button label.
     */
    private void observeViewModel() {
        viewModel.initWithOldAddress(address);
        // Chooses one of two label resources depending on the isSmart extra.
        if (isSmart) {
            binding.saveButton.setText(R.string.str_setting_smart_address_update_tips);
        } else {
            binding.saveButton.setText(R.string.str_setting_address_update_tips);
        }

        // LOADING shows the dialog, and both SUCCESS and ERROR hide it so it never stays up. Only
        // SUCCESS pushes data into the layout.
        viewModel.updateState.observe(this, new Observer<Resource<SettingAccountUpdateAddressVO>>() {
            @Override
            public void onChanged(Resource<SettingAccountUpdateAddressVO> addressEntityResource) {
                switch (addressEntityResource.getStatus()) {
                    case LOADING:
                        LoadingHelper.showMaterLoading(SettingAccountUpdateAddressActivity.this);
                        break;
                    case SUCCESS:
                        LoadingHelper.hideMaterLoading(SettingAccountUpdateAddressActivity.this);
                        binding.setAddress(addressEntityResource.getData());
                        break;
                    case ERROR:
                        LoadingHelper.hideMaterLoading(SettingAccountUpdateAddressActivity.this);
                        break;
                    default:
                        break;
                }
            }
        });

        // A successful submit closes the screen. A failed one keeps the inputs so the user can
        // retry.
        viewModel.submitState.observe(this, new Observer<Resource<SingleStatusResponseEntity>>() {
            @Override
            public void onChanged(Resource<SingleStatusResponseEntity> objectResource) {
                switch (objectResource.getStatus()) {
                    case LOADING:
                        LoadingHelper.showMaterLoading(SettingAccountUpdateAddressActivity.this);
                        break;
                    case SUCCESS:
                        LoadingHelper.hideMaterLoading(SettingAccountUpdateAddressActivity.this);
                        ToastUtils.showLongToast(R.string.str_succeed);
                        finish();
                        break;
                    case ERROR:
                        LoadingHelper.hideMaterLoading(SettingAccountUpdateAddressActivity.this);
                        // The text shown comes straight from the Resource message.
                        ToastUtils.showToast(objectResource.getMessage());
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * The button is enabled only if both lengths are above zero. For example, "12 Main St" with an
     * empty contact gives false && ..., so it stays disabled. A single space counts as text.
     */
    private void updateSubmitButton() {
        binding.cancelButton.setEnabled(binding.detailAddressInput.getText().length() > 0 && binding.contactInput.getText().length() > 0);
    }

    private void initListener() {
        // Each change in either field re-evaluates the submit button. beforeTextChanged and
        // afterTextChanged are intentionally empty.
        binding.detailAddressInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateSubmitButton();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.contactInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                updateSubmitButton();
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Tapping the toolbar closes the screen without submitting anything.
        binding.toolbarLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                finish();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        // This and the next two listeners forward the tap to a view model method with no
        // arguments. The screen sees any result only through the two observed streams.
        binding.regionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                viewModel.useMailVerify();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        binding.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                viewModel.useSmsVerify();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        binding.hintText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                viewModel.sendVerifyCode();
                NBSActionInstrumentation.onClickEventExit();
            }
        });
        binding.cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v, this);
                // Both texts are read at tap time rather than cached, so the latest edits are
                // sent.
                viewModel.submitAddressUpdate(puid, binding.detailAddressInput.getText().toString(), binding.contactInput.getText().toString());
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }


    @Override
    protected void onDestroy() {
        // The keyboard is hidden before super.onDestroy, while the activity is still intact.
        UIHelper.hideKeyboard(this);
        super.onDestroy();
    }

    /**
     * This and the following lifecycle overrides wrap the super call with instrumentation. The
     * begin calls come before super and the end calls after, so the timed span covers the
     * framework work.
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
}
