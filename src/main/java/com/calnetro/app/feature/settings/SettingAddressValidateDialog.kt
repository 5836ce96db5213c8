/*
 * A bottom-sheet dialog that collects verification codes to confirm an address action, then hands
 * the view model's result back to the caller. The SettingAddressValidateVO passed in is bound to
 * the layout and changed in place when the user picks an address in a chooser activity. Its action
 * decides which fields must be filled before confirm is enabled. Confirm goes to the view model,
 * and validateState swaps the button for a loading view. On success a toast is shown, and only
 * when it is dismissed is successCallback invoked and the dialog closed.
 */
package com.calnetro.app.feature.settings

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.calnetro.app.android.R
import com.calnetro.app.api.Status
import com.calnetro.app.base.widget.BaseBottomSheetDialog
import com.calnetro.app.databinding.AddressVerifyBinding
import com.calnetro.app.feature.settings.bean.AddressAction
import com.calnetro.app.feature.settings.bean.SettingAddressValidateVO
import com.calnetro.app.feature.settings.datamodel.SettingMultiAddressEntity
import com.calnetro.app.feature.settings.viewmodel.SettingAddressValidateViewModel
import com.calnetro.common.clickInterval
import com.calnetro.common.lastClickTime
import com.calnetro.common.helper.ToastUtils
import java.util.Date

/**
 * The VO is held by reference, so the chooser result written into it is also visible to whoever
 * passed it in. The address is forwarded unchanged to both sendVerifyCode and onConfirm.
 */
class SettingAddressValidateDialog(
    var address: String?,
    var settingAddressValidateVO: SettingAddressValidateVO,
    val successCallback: (vo: SettingAddressValidateVO) -> Unit,
) : BaseBottomSheetDialog<SettingAddressValidateViewModel, AddressVerifyBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.fragment_settings_validate
    }

    /**
     * setSubmitEnable runs once after the listeners are set, so confirm starts disabled while the
     * required fields are empty.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeViewModel()
        initListener()
        setSubmitEnable()
    }

    private fun observeViewModel() {
        mBindingView.validateInfo = settingAddressValidateVO
        mBindingView.refreshLayout.setEnableRefresh(false)

        // Each of ERROR, SUCCESS and LOADING rebinds smsInfo with that state's data. Any other
        // status leaves the binding as it was.
        viewModel?.smsState?.observe(this) {
            when(it.status) {
                Status.ERROR,
                Status.SUCCESS,
                Status.LOADING -> {
                    mBindingView.smsInfo = it.data
                }
                else -> {}
            }
        }

        // LOADING hides confirm behind the loading view, which blocks further taps until SUCCESS
        // or ERROR restores the button.
        viewModel?.validateState?.observe(this) {
            when(it.status) {
                Status.LOADING -> {
                    mBindingView.confirmButton.visibility = View.GONE
                    mBindingView.confirmLoadingView.visibility = View.VISIBLE
                }
                Status.SUCCESS -> {
                    mBindingView.confirmButton.visibility = View.VISIBLE
                    mBindingView.confirmLoadingView.visibility = View.GONE
                    ToastUtils.showLongToastWithCallback(R.string.str_succeed,
                        object : ToastUtils.ToastCallback {
                            override fun onDismiss() {
                                // The `!!` throws if a SUCCESS state carries null data. The
                                // callback fires before dismiss, so the caller gets the result
                                // while the dialog is still attached.
                                successCallback.invoke(it.data!!)
                                dismiss()
                            }
                        })

                }
                Status.ERROR -> {
                    mBindingView.confirmButton.visibility = View.VISIBLE
                    mBindingView.confirmLoadingView.visibility = View.GONE
                    ToastUtils.showToast(it.message)
                }
                else -> {}
            }
        }
    }

    private fun initListener() {
        mBindingView.chooseAddressLayout.setOnClickListener {
            // Ignore repeated clicks within the click interval
            val time = Date().time
            // lastClickTime is a shared mutable value that is updated only on accepted taps. A tap
            // on confirm shortly after opening the chooser is therefore also dropped.
            if (time - lastClickTime > clickInterval) {
                val bundle =
                    Intent(
                        mContext,
                        SettingAccountAddressChooseActivity::class.java
                    )
                // The current address list and the selected address go out under "data" and
                // "selectedAddress". The picked entity comes back under "data" on the result
                // intent.
                bundle.putParcelableArrayListExtra(
                    "data",
                    settingAddressValidateVO.allAddress
                )
                bundle.putExtra("selectedAddress", settingAddressValidateVO.selectedAddress)
                resultLauncher.launch(bundle)
                lastClickTime = time
            }
        }

        // Each edit of any of the three inputs re-checks whether confirm may be enabled.
        mBindingView.newAddressEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                setSubmitEnable()
            }

            override fun afterTextChanged(s: Editable) {}
        })

        mBindingView.verifyCodeEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                setSubmitEnable()
            }

            override fun afterTextChanged(s: Editable) {}
        })

        mBindingView.googleAuthCodeEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(sequence: CharSequence?, i: Int, i2: Int, i3: Int) {}
            override fun onTextChanged(sequence: CharSequence?, i: Int, i2: Int, i3: Int) {
                setSubmitEnable()
            }

            override fun afterTextChanged(editable: Editable?) {}
        })

        mBindingView.bottomLayout.setOnClickListener {
            dismiss()
        }

        mBindingView.codeLayout.setOnClickListener {
            viewModel?.switchToMailVerify()
        }

        mBindingView.phoneLayout.setOnClickListener {
            viewModel?.switchToSmsVerify()
        }

        // When action or its smsAction is null, an empty string is sent as the SMS action.
        mBindingView.confirmText.setOnClickListener {
            viewModel?.sendVerifyCode(
                settingAddressValidateVO.action?.smsAction.orEmpty(),
                address
            )
        }

        mBindingView.confirmButton.setOnClickListener {
            // Ignore repeated clicks within the click interval
            val time = Date().time
            if (time - lastClickTime > clickInterval) {
                // The verify code is trimmed before sending, while the authenticator code is sent
                // exactly as typed.
                viewModel?.onConfirm(
                    address,
                    settingAddressValidateVO,
                    mBindingView.verifyCodeEt.text.toString().trim(),
                    mBindingView.googleAuthCodeEt.text.toString(),
                )
                lastClickTime = time
            }
        }
    }

    // Enables the confirm button once every input required for the action is filled in
    private fun setSubmitEnable() {
        // Modify and ModifyMerge need the new address, verify code and authenticator code. A
        // deletable Delete also needs a selected address. Every other case, including a
        // non-deletable Delete or a null action, needs only the two codes. Example: a deletable
        // Delete with both codes typed but no address chosen gives false. length() counts
        // whitespace, so a single space counts as input.
        val hasInput = if (settingAddressValidateVO.action == AddressAction.Modify
            || settingAddressValidateVO.action == AddressAction.ModifyMerge) {
            (mBindingView.newAddressEt.length() > 0
                    && mBindingView.verifyCodeEt.length() > 0
                    && mBindingView.googleAuthCodeEt.length() > 0)
        } else if (settingAddressValidateVO.action == AddressAction.Delete
            && settingAddressValidateVO.isDeletable) {
            (mBindingView.verifyCodeEt.length() > 0
                    && settingAddressValidateVO.hasSelectedAddress
                    && mBindingView.googleAuthCodeEt.length() > 0)
        } else {
            mBindingView.verifyCodeEt.length() > 0
                    && mBindingView.googleAuthCodeEt.length() > 0
        }

        mBindingView.confirmButton.isEnabled = hasInput
    }

    /**
     * The launcher is registered as a property initializer, so it exists before the fragment is
     * created, as AndroidX requires.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                val intent = it.data
                // The chooser must return the picked SettingMultiAddressEntity under the "data"
                // key; a missing extra clears selectedAddress and selectedRemark to null.
                val data =
                    intent?.getParcelableExtra<SettingMultiAddressEntity>(
                        "data"
                    )
                settingAddressValidateVO.selectedAddress = data?.subAddress
                settingAddressValidateVO.selectedRemark = data?.remark
                mBindingView.validateInfo = settingAddressValidateVO
            }

            // This re-check runs on every result, cancelled ones included, so the button reflects
            // any change to selectedAddress.
            setSubmitEnable()
        }

    override fun onDestroy() {
        // Unregistering before super.onDestroy releases the launcher's callback while the dialog
        // is still being torn down.
        resultLauncher.unregister()
        super.onDestroy()
    }

}
