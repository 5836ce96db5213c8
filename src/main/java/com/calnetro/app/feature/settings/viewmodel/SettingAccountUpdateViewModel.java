/*
 * Drives a form for changing the account address. It watches account info to pick a verification
 * channel, sends a code by mail or SMS, runs a resend countdown, and submits the old address, new
 * address and code. Form state lives in addressUpdateInfo and is republished through updateState
 * after each change, while the submit outcome goes through submitState. initWithOldAddress must
 * run first because every other method reads addressUpdateInfo. submitAddressUpdate needs the
 * verifyId that a successful sendVerifyCode stores.
 */
package com.calnetro.app.feature.settings.viewmodel;

import android.app.Application;
import android.os.CountDownTimer;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;

import com.calnetro.app.android.R;
import com.calnetro.app.api.Resource;
import com.calnetro.app.base.BaseViewModel2;
import com.calnetro.app.feature.settings.bean.SettingAccountUpdateAddressVO;
import com.calnetro.common.entity.BTCException;
import com.calnetro.common.entity.account.UcAccountInfo;
import com.calnetro.common.entity.account.VerifyCodeResponseEntity;
import com.calnetro.common.entity.general.SingleStatusResponseEntity;
import com.calnetro.common.helper.ToastUtils;
import com.calnetro.common.helper.UcAccountHelper;
import com.calnetro.common.http.module.user.UserApi;
import com.calnetro.common.manager.LocaleManager;

import io.galvafen.rx.RxActions;
import io.galvafen.rx.bus.RxBus;
import io.galvafen.utils.common.ResHelper;
import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

public class SettingAccountUpdateViewModel extends BaseViewModel2 {
  /**
   * Non-null only while a countdown runs. startCountdown uses this to ignore a second start, and
   * onFinish and onCleared reset it to null.
   */
  private CountDownTimer countDownTimer;
  private Disposable accountDisposable;
  /**
   * Seconds currently shown on the send button, lowered by one on each tick.
   */
  private int countdownSeconds;
  public SettingAccountUpdateAddressVO addressUpdateInfo;
  public MutableLiveData<Resource<SettingAccountUpdateAddressVO>> updateState = new MutableLiveData<>();
  public MutableLiveData<Resource<SingleStatusResponseEntity>> submitState = new MutableLiveData<>();

  public SettingAccountUpdateViewModel(Application application) {
    super(application);
  }

  public void initWithOldAddress(String oldAddress) {
    addressUpdateInfo = new SettingAccountUpdateAddressVO();
    addressUpdateInfo.oldAddress = oldAddress;

    // Drops the subscription from an earlier call, so repeated initialisation leaves only one
    // account listener writing into the new holder.
    if (accountDisposable != null) {
      accountDisposable.dispose();
    }
    accountDisposable = UcAccountHelper.INSTANCE.observeAccountInfo()
        .doOnNext(new Consumer<UcAccountInfo>() {
          @Override
          public void accept(UcAccountInfo ucAccountInfo) throws Exception {
            // On each account emission the user info is replaced and chooseVerifyMode runs again
            // before the form is republished.
            addressUpdateInfo.userInfo = ucAccountInfo;
            addressUpdateInfo.chooseVerifyMode();
            updateState.setValue(Resource.Companion.success(addressUpdateInfo));
          }
        })
        .subscribe();
  }

  /**
   * verifyMode picks the endpoint in sendVerifyCode and is also sent as the mode in
   * submitAddressUpdate.
   */
  public void useMailVerify() {
    addressUpdateInfo.verifyMode = "mail";
    updateState.setValue(Resource.Companion.success(addressUpdateInfo));
  }

  public void useSmsVerify() {
    addressUpdateInfo.verifyMode = "sms";
    updateState.setValue(Resource.Companion.success(addressUpdateInfo));
  }

  public void sendVerifyCode() {
    LocaleManager.INSTANCE.getLocale(getApplication()).getLanguage().equals("zh");

    // The button is marked not clickable before the request, and the loading state carries the
    // holder so the form keeps its contents while the request is in flight.
    addressUpdateInfo.sendBtnClickable = false;
    updateState.setValue(Resource.Companion.loading(addressUpdateInfo));

    Observable<VerifyCodeResponseEntity> requestObservable = null;
    Consumer<Throwable> errorAction = null;

    // Mail mode calls getFirstVerifyCode and SMS mode calls getSecondVerifyCode. Any other value
    // returns here, leaving the button not clickable and the state at loading.
    if (addressUpdateInfo.verifyMode.equals("mail")) {
      requestObservable =
          UserApi.INSTANCE.getFirstVerifyCode()
              .doOnNext(new Consumer<VerifyCodeResponseEntity>() {
                @Override
                public void accept(VerifyCodeResponseEntity verifyCodeEntity) throws Exception {
                  // The countdown starts whenever a response arrives, even one with success false,
                  // so the send button stays locked for the countdown either way. On success the
                  // returned uuid becomes verifyId, which submitAddressUpdate requires. Otherwise
                  // the server's status text is toasted, or a generic failure text when the status
                  // is empty.
                  startCountdown(61);
                  if (verifyCodeEntity.getSuccess()) {
                    addressUpdateInfo.verifyId = verifyCodeEntity.getUuid();
                    updateState.setValue(Resource.Companion.success(addressUpdateInfo));
                  } else {
                    String status = verifyCodeEntity.getStatus();
                    if (TextUtils.isEmpty(status)) {
                      status = ResHelper.getString(R.string.str_setting_send_verify_code_fail);
                    }
                    ToastUtils.showToast(status);
                  }
                }
              });

      // A request failure shows a toast and re-enables the button with the resend label, without
      // starting a countdown.
      errorAction = new Consumer<Throwable>() {
        @Override
        public void accept(Throwable throwable) throws Exception {
          ToastUtils.showToast(ResHelper.getString(R.string.str_setting_send_verify_code_fail));
          addressUpdateInfo.sendBtnText = ResHelper.getString(R.string.str_setting_resend_verify_code);
          addressUpdateInfo.sendBtnClickable = true;
          updateState.setValue(Resource.Companion.success(addressUpdateInfo));
        }
      };
    } else if (addressUpdateInfo.verifyMode.equals("sms")) {
      requestObservable =
          UserApi.INSTANCE.getSecondVerifyCode()
              .doOnNext(new Consumer<VerifyCodeResponseEntity>() {
                @Override
                public void accept(VerifyCodeResponseEntity verifyCodeEntity) throws Exception {
                  startCountdown(61);
                  if (verifyCodeEntity.getSuccess()) {
                    addressUpdateInfo.verifyId = verifyCodeEntity.getUuid();
                    updateState.setValue(Resource.Companion.success(addressUpdateInfo));
                  } else {
                    String status = verifyCodeEntity.getStatus();
                    if (TextUtils.isEmpty(status)) {
                      status = ResHelper.getString(R.string.str_setting_send_verify_code_fail);
                    }
                    ToastUtils.showToast(status);
                  }
                }
              });

      // Same recovery as the mail path, but no toast is shown.
      errorAction = new Consumer<Throwable>() {
        @Override
        public void accept(Throwable throwable) throws Exception {

          addressUpdateInfo.sendBtnText = ResHelper.getString(R.string.str_setting_resend_verify_code);
          addressUpdateInfo.sendBtnClickable = true;
          updateState.setValue(Resource.Companion.success(addressUpdateInfo));
        }
      };
    } else {
      return;
    }

    // Errors reach the chosen errorAction first; the printThrowable consumer then handles the
    // terminal error.
    requestObservable.doOnError(errorAction).subscribe(Functions.emptyConsumer(), RxActions.printThrowable());
  }

  @Override
  protected void onCleared() {
    // Disposing the account stream and cancelling the timer here stops both from writing to
    // addressUpdateInfo and updateState once the ViewModel is cleared.
    super.onCleared();
    if (accountDisposable != null) {
      accountDisposable.dispose();
    }
    if (countDownTimer != null) {
      countDownTimer.cancel();
      countDownTimer = null;
    }
  }

  private void startCountdown(int seconds) {
    if (countDownTimer == null) {
      countdownSeconds = seconds;
      addressUpdateInfo.sendBtnText = countdownSeconds + "s";
      addressUpdateInfo.sendBtnClickable = false;
      updateState.setValue(Resource.Companion.success(addressUpdateInfo));
      // For 61 seconds the timer runs 61000 ms with 1000 ms ticks. The label starts at "61s", and
      // each tick lowers the stored count rather than reading the millisecond argument. onFinish
      // then restores the resend label and nulls the field, so a later send can start a new
      // countdown.
      countDownTimer = new CountDownTimer(seconds * 1000, 1000) {
        @Override
        public void onFinish() {
          countdownSeconds = 0;
          addressUpdateInfo.sendBtnText = ResHelper.getString(R.string.str_setting_resend_verify_code);
          addressUpdateInfo.sendBtnClickable = true;
          updateState.setValue(Resource.Companion.success(addressUpdateInfo));
          countDownTimer = null;
        }

        @Override
        public void onTick(long restSeconds) {
          countdownSeconds--;
          addressUpdateInfo.sendBtnText = countdownSeconds + "s";
          addressUpdateInfo.sendBtnClickable = false;
          updateState.setValue(Resource.Companion.success(addressUpdateInfo));
        }
      }.start();
    }
  }

  public void submitAddressUpdate(final String oldAddress, final String newAddress, String code) {
    // An empty verifyId means no code was issued successfully. Submit then fails locally with the
    // send-failure text and makes no request.
    if (TextUtils.isEmpty(addressUpdateInfo.verifyId)) {
      submitState.setValue(Resource.Companion.error(null, ResHelper.getString(R.string.str_setting_send_verify_code_fail), -1));
      return;
    }
    submitState.setValue(Resource.Companion.loading(null));
    // The oldAddress argument is sent, not addressUpdateInfo.oldAddress; verifyMode and verifyId
    // come from the holder.
    UserApi.INSTANCE.updateAccountAddress(oldAddress, newAddress, addressUpdateInfo.verifyMode, addressUpdateInfo.verifyId,
        code)
        .doOnNext(new Consumer<SingleStatusResponseEntity>() {
          @Override
          public void accept(SingleStatusResponseEntity s) throws Exception {
            if (s.getStatus()) {
              // On success the new address is sent on the RxBus under the "update_account_address"
              // tag before submitState reports success. A false status publishes an error that
              // carries the response entity itself with an empty message.
              RxBus.getDefault().send(newAddress, "update_account_address");
              submitState.setValue(Resource.Companion.success(s));
            } else {
              submitState.setValue(Resource.Companion.error(s, "", -1));
            }
          }
        })
        .doOnError(new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) throws Exception {
            // BTCException failures publish an error using its detail text; others use the throwable message.
            if (throwable instanceof BTCException) {
              BTCException ex = (BTCException)throwable;
              submitState.setValue(Resource.Companion.error(null, ex.getDetail(), -1));
            } else {
              submitState.setValue(Resource.Companion.error(null, throwable.getMessage() == null ? "" : throwable.getMessage(), -1));
            }
          }
        })
        .subscribe(Functions.emptyConsumer(), RxActions.printThrowable());
  }
}
