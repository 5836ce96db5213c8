/*
 * Holds the account's address setting for a settings screen and publishes each change through
 * addressState as loading, success or error Resources. loadAddress fetches the setting from the
 * server, and applyAddressEntity accepts one supplied by the caller. toggleAddressType asks the
 * server to flip the mode. All three write into the shared addressInfo object and publish that
 * same instance on success. toggleAddressType reads addressInfo.settingAccountAddressEntity, so
 * loadAddress or applyAddressEntity must have filled it first.
 */
package com.calnetro.app.feature.settings.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.calnetro.app.AccountState;
import com.calnetro.app.api.Resource;
import com.calnetro.app.feature.settings.bean.SettingAccountAddressVO;
import com.calnetro.common.entity.account.SettingAccountAddressEntity;
import com.calnetro.common.entity.general.SingleStatusResponseEntity;
import com.calnetro.common.http.module.user.SetAddressSettingOtcParam;
import com.calnetro.common.http.module.user.SetAddressSettingParam;
import com.calnetro.common.http.module.user.UserApi;

import io.galvafen.rx.RxActions;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

public class SettingAccountAddressViewModel extends AndroidViewModel {
  /**
   * Shared holder that every success emission wraps; all three entry points update it in place.
   */
  public SettingAccountAddressVO addressInfo = new SettingAccountAddressVO();
  public MutableLiveData<Resource<SettingAccountAddressVO>> addressState = new MutableLiveData<>();

  public SettingAccountAddressViewModel(Application application) {
    super(application);
  }

  /**
   * Publishes loading when subscribed. It then publishes success with the fetched entity stored in
   * addressInfo, or an error with the throwable's message and code -1. The printThrowable consumer
   * in subscribe handles the terminal error after doOnError has already published it.
   */
  public void loadAddress() {
    UserApi.INSTANCE.getSettleType2()
        .doOnSubscribe(new Consumer<Disposable>() {
          @Override
          public void accept(Disposable disposable) throws Exception {
            addressState.setValue(Resource.Companion.loading(null));
          }
        })
        .doOnNext(new Consumer<SettingAccountAddressEntity>() {
          @Override
          public void accept(SettingAccountAddressEntity addressEntity) throws Exception {
            addressInfo.settingAccountAddressEntity = addressEntity;
            addressState.setValue(Resource.Companion.success(addressInfo));
          }
        })
        .doOnError(new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) throws Exception {
            addressState.setValue(Resource.Companion.error(null, throwable.getMessage(), -1));
          }
        })
        .subscribe(Functions.emptyConsumer(), RxActions.printThrowable());
  }

  public void applyAddressEntity(SettingAccountAddressEntity addressEntity) {
    addressInfo.settingAccountAddressEntity = addressEntity;
    addressState.setValue(Resource.Companion.success(addressInfo));
  }

  /**
   * 切换用户的地址模式
   * 在 "origin" 与 "otc" 之间切换
   */
  public void toggleAddressType() {
    // "otc" yields "origin"; any other type, including "origin", yields "otc".
    String changeType = addressInfo.settingAccountAddressEntity.getType().equals("otc") ? "origin" : "otc";

    // The request always carries the fixed pair "btc" and 1, the sub-account token from
    // AccountState and the target type.
    SetAddressSettingOtcParam optParam = new SetAddressSettingOtcParam("btc", 1);
    SetAddressSettingParam param =
        new SetAddressSettingParam(AccountState.INSTANCE.getSubAccountToken(), changeType, 1,
            optParam, null);
    UserApi.INSTANCE.updateAddressSetting(param)
        .doOnSubscribe(new Consumer<Disposable>() {
          @Override
          public void accept(Disposable disposable) throws Exception {
            addressState.setValue(Resource.Companion.loading(null));
          }
        })
        .doOnNext(new Consumer<SingleStatusResponseEntity>() {
          @Override
          public void accept(SingleStatusResponseEntity responseEntity) throws Exception {
            // The local type changes only after the server confirms, so a failed request leaves
            // the shown mode as it was.
            if (!Boolean.TRUE.equals(responseEntity.getStatus())) {
              addressState.setValue(Resource.Companion.error(null, responseEntity.getMsg(), -1));
              return;
            }
            addressInfo.settingAccountAddressEntity.setType(changeType);
            addressState.setValue(Resource.Companion.success(addressInfo));
          }
        })
        .doOnError(new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) throws Exception {
            addressState.setValue(Resource.Companion.error(null, throwable.getMessage(), -1));
          }
        })
        .subscribe(Functions.emptyConsumer(), RxActions.printThrowable());
  }
}
