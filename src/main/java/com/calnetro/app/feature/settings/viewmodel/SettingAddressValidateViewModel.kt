/*
 * Runs a verification screen for address changes: it sends an SMS or mail code, counts down before
 * a resend is allowed, then submits an add, modify, merge, delete or proportion change together
 * with that code. One mutable smsVO holds the button text, clickability, send status, verify mode
 * and verify id. Every change to it is republished through smsResult. The verify id is set only
 * when sendVerifyCode succeeds, so onConfirm reports an error until a code has been sent. Each
 * outcome of onConfirm goes out through validateResult as loading, success or error.
 */
package com.calnetro.app.feature.settings.viewmodel

import android.app.Application
import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.calnetro.app.android.R
import com.calnetro.app.api.Resource
import com.calnetro.app.api.Status
import com.calnetro.app.base.BaseViewModel2
import com.calnetro.app.feature.settings.api.AddressApi
import com.calnetro.app.feature.settings.api.AddressModule
import com.calnetro.app.feature.settings.bean.AddressAction
import com.calnetro.app.feature.settings.bean.SettingAddressSmsVO
import com.calnetro.app.feature.settings.bean.SettingAddressValidateVO
import com.calnetro.common.entity.general.BTCResponse
import com.calnetro.common.entity.general.SingleStatusResponseEntity
import com.calnetro.common.helper.ToastUtils
import com.calnetro.common.helper.UcAccountHelper
import io.galvafen.utils.common.ResHelper
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.launch

class SettingAddressValidateViewModel(application: Application) : BaseViewModel2(application) {
    // 短信验证码（Resource）
    private val smsResult = MutableLiveData<Resource<SettingAddressSmsVO?>>()
    /**
     * Send failures are still emitted as Resource.success; observers must read smsVO.sendStatus to
     * tell LOADING, SUCCESS and ERROR apart.
     */
    val smsState: LiveData<Resource<SettingAddressSmsVO?>> = smsResult

    // 地址验证（Resource）
    private val validateResult =
            MutableLiveData<Resource<SettingAddressValidateVO>>()
    val validateState: LiveData<Resource<SettingAddressValidateVO>> = validateResult

    /**
     * The same instance is mutated in place and re-emitted, so each emission carries the same
     * reference. It starts non-null and the shown code never assigns null to it, which is what the
     * non-null assertions below depend on.
     */
    var smsVO: SettingAddressSmsVO? = SettingAddressSmsVO()
        private set

    /**
     * A non-null timer means a countdown is running; startCountdown checks it to avoid a second
     * timer, and onFinish clears it.
     */
    private var timer: CountDownTimer? = null
    private var secondsLeft = 0
    private var accountInfoDisposable: Disposable? = null

    init {
        // Each account-info emission stores the user data and lets smsVO choose its verify mode,
        // then publishes the result. The subscription lives until onCleared disposes it.
        accountInfoDisposable = UcAccountHelper.instance.observeAccountInfo().doOnNext { userResponseEntity ->
            smsVO!!.userInfo = userResponseEntity
            smsVO!!.chooseVerifyMode()
            smsResult.setValue(Resource.success(smsVO))
        }.subscribe()
    }

    /**
     * Disposing the subscription and cancelling the timer here stops either from pushing updates
     * after the ViewModel is gone.
     */
    override fun onCleared() {
        accountInfoDisposable?.dispose()
        accountInfoDisposable = null
        timer?.cancel()
        timer = null
        super.onCleared()
    }

    /** 重发验证码按钮的倒计时，已在计时中则不重复开始 */
    private fun startCountdown(seconds: Int) {
        // A countdown that is already running keeps going; the new seconds value is ignored.
        if (timer != null) {
            return
        }
        // With seconds = 61, the button shows "61s" and is disabled before the first tick arrives.
        secondsLeft = seconds
        smsVO!!.sendBtnText = secondsLeft.toString() + "s"
        smsVO!!.sendBtnClickable = false
        smsResult.setValue(Resource.success(smsVO))

        timer =
                object : CountDownTimer((seconds * 1000).toLong(), 1000) {
                    override fun onTick(millisUntilFinished: Long) {
                        secondsLeft--
                        smsVO!!.sendBtnText = secondsLeft.toString() + "s"
                        smsVO!!.sendBtnClickable = false
                        smsResult.setValue(Resource.success(smsVO))
                    }

                    // Restores the resend label and re-enables the button. It then nulls timer so
                    // the next successful send can start a new countdown.
                    override fun onFinish() {
                        secondsLeft = 0
                        smsVO!!.sendBtnText =
                                ResHelper.getString(
                                        R.string.str_setting_resend_verify_code
                                )
                        smsVO!!.sendBtnClickable = true
                        smsResult.setValue(Resource.success(smsVO))
                        timer = null
                    }
                }.start()
    }

    /**
     * The mode set here is read by sendVerifyCode when the request goes out, and it is passed
     * again to every onConfirm request.
     */
    fun switchToMailVerify() {
        smsVO!!.verifyMode = "mail"
        smsResult.setValue(Resource.success(smsVO))
    }

    fun switchToSmsVerify() {
        smsVO!!.verifyMode = "sms"
        smsResult.setValue(Resource.success(smsVO))
    }

    /**
     * The button is disabled and LOADING is published before the network call, so the view can
     * block repeat taps while the request is pending.
     */
    fun sendVerifyCode(action: String, puid: String?) {
        viewModelScope.launch {
            // 发送验证码
            smsVO!!.sendBtnClickable = false
            smsVO!!.sendStatus = Status.LOADING
            smsResult.setValue(Resource.success(smsVO))
            try {
                val verifyMode = smsVO!!.verifyMode
                val verifyCodeResponseEntityResult =
                        AddressApi.instance.sendVerifyCode(verifyMode, action, puid)
                // Success requires both a successful response and data.success == true; a
                // successful response whose data is null or false takes the failure branch.
                if (verifyCodeResponseEntityResult.isSuccess() &&
                                verifyCodeResponseEntityResult.data?.success == true
                ) {
                    // startCountdown publishes its own state first. The next lines add the verify
                    // id and SUCCESS and publish again. If a countdown is already running, it
                    // simply continues.
                    startCountdown(61)
                    // This uuid becomes the verifyId that onConfirm requires and sends back with
                    // every change request.
                    smsVO!!.verifyId = verifyCodeResponseEntityResult.data?.uuid
                    smsVO!!.sendStatus = Status.SUCCESS
                    smsResult.setValue(Resource.success(smsVO))
                } else {
                    smsVO!!.sendBtnText =
                            ResHelper.getString(
                                    R.string.str_setting_resend_verify_code
                            )
                    smsVO!!.sendBtnClickable = true
                    smsVO!!.sendStatus = Status.ERROR
                    smsResult.setValue(Resource.success(smsVO))

                    // Shows the server's status text when it is non-empty. A null or empty status,
                    // for example "", falls back to the generic send-failure string.
                    ToastUtils.showToast(
                            verifyCodeResponseEntityResult.data?.status
                                    .takeUnless { it.isNullOrEmpty() }
                                    ?: ResHelper.getString(
                                            R.string.str_setting_send_verify_code_fail
                                    )
                    )
                }
            } catch (e: Exception) {
                // Any exception resets the button the same way as a rejected response, but always
                // uses the generic failure toast.
                ToastUtils.showToast(
                        ResHelper.getString(
                                R.string.str_setting_send_verify_code_fail
                        )
                )
                smsVO!!.sendBtnText =
                        ResHelper.getString(
                                R.string.str_setting_resend_verify_code
                        )
                smsVO!!.sendBtnClickable = true
                smsVO!!.sendStatus = Status.ERROR
                smsResult.setValue(Resource.success(smsVO))
            }
        }
    }

    /** 验证地址修改/添加/删除 */
    fun onConfirm(puid: String?, settingAddressValidateVO: SettingAddressValidateVO, verifyCode: String?, googleAuthCode: String?) {
        // Emits loading with the submitted VO first, so the view gets loading before any early
        // error or result.
        viewModelScope.launch {
            try {
                validateResult.setValue(Resource.loading(settingAddressValidateVO))
                val smsId = smsVO?.verifyId
                // Guards against submitting before a code was sent: a null or empty verifyId
                // yields an error carrying the "code not sent" message, and no request is made.
                if (smsId.isNullOrEmpty()) {
                    validateResult.setValue(
                            Resource.error(
                                    settingAddressValidateVO,
                                    ResHelper.getString(
                                            R.string.str_setting_verify_code_not_send
                                    )
                            )
                    )
                    return@launch
                }
                val action = settingAddressValidateVO.action ?: return@launch

                // Each action branch assigns exactly one API call's response here. All of them
                // reuse the verify mode, verify id, code, puid and authenticator code.
                var result: BTCResponse<SingleStatusResponseEntity>? = null
                when (action) {
                    AddressAction.Add ->
                            result =
                                    AddressApi.instance.createAddress(
                                            AddressModule.CreateAddressParam(
                                                    settingAddressValidateVO.createdAddressList,
                                                    smsVO?.verifyMode,
                                                    smsVO?.verifyId,
                                                    verifyCode,
                                                    puid = puid,
                                                    authCode = googleAuthCode
                                            )
                                    )
                    AddressAction.Modify ->
                            result =
                                    AddressApi.instance.modifyAddress(
                                            settingAddressValidateVO.oldAddress,
                                            settingAddressValidateVO.newAddress?.trim(),
                                            smsVO?.verifyMode,
                                            smsVO?.verifyId,
                                            verifyCode,
                                            puid,
                                            googleAuthCode
                                    )
                    AddressAction.ModifyMerge ->
                            result =
                                    AddressApi.instance.mergeAddress(
                                            settingAddressValidateVO.mergeCoin ?: "",
                                            settingAddressValidateVO.newAddress?.trim(),
                                            smsVO?.verifyMode,
                                            smsVO?.verifyId,
                                            verifyCode,
                                            puid,
                                            googleAuthCode
                                    )
                    AddressAction.Delete ->
                            result =
                                    AddressApi.instance.deleteAddress(
                                            settingAddressValidateVO.oldAddress,
                                            settingAddressValidateVO.selectedAddress,
                                            smsVO?.verifyMode,
                                            smsVO?.verifyId,
                                            verifyCode,
                                            puid,
                                            googleAuthCode
                                    )
                    // Builds the same parameter object as Add but sends it through
                    // createAddressDirect.
                    AddressAction.AdjustProportion ->
                            result =
                                    AddressApi.instance.createAddressDirect(
                                            AddressModule.CreateAddressParam(
                                                    settingAddressValidateVO.createdAddressList,
                                                    smsVO?.verifyMode,
                                                    smsVO?.verifyId,
                                                    verifyCode,
                                                    puid = puid,
                                                    authCode = googleAuthCode
                                            )
                                    )
                }

                if (result != null) {
                    val data = result.data
                    when {
                        // Only a successful response whose data.status is true counts as success.
                        // Every other response, including one with null data, is emitted as an
                        // error carrying result.errMsg.
                        result.isSuccess() && data?.status == true -> {
                            validateResult.setValue(
                                    Resource.success(settingAddressValidateVO)
                            )
                        }
                        else -> {
                            validateResult.setValue(
                                    Resource.error(
                                            settingAddressValidateVO,
                                            result.errMsg
                                    )
                            )
                        }
                    }
                }
            } catch (e: Exception) {
                // Any exception thrown while building or sending the request is reported with the
                // shared network-error string from the scanner module's resources.
                validateResult.setValue(
                        Resource.error(
                                settingAddressValidateVO,
                                ResHelper.getString(
                                        io.galvafen.scanner.R.string.str_http_network_error
                                )
                        )
                )
            }
        }
    }
}
