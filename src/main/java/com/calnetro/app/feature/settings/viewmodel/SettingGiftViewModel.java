/*
 * Loads a user's info for a given coin and turns it into the list of merge-mining reward entries
 * shown in settings. loadUserInfo publishes the info through userInfoState and then rebuilds
 * giftItems. setUserInfo rebuilds from info already at hand without a request. Both paths end with
 * giftItemsState receiving the same reused list.
 */
package com.calnetro.app.feature.settings.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.calnetro.app.android.R;
import com.calnetro.app.api.Resource;
import com.calnetro.app.feature.settings.bean.SettingGiftItemBean;
import com.calnetro.common.entity.account.UserInfoEntity;
import com.calnetro.common.http.module.user.UserApi;

import io.galvafen.rx.RxActions;
import io.galvafen.utils.common.ResHelper;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;

import java.util.ArrayList;
import java.util.List;

public class SettingGiftViewModel extends AndroidViewModel {
  /**
   * The same list is reused across builds. Each build clears it first, so repeated loads never
   * accumulate entries.
   */
  List<SettingGiftItemBean> giftItems = new ArrayList<>();
  public MutableLiveData<Resource<List<SettingGiftItemBean>>> giftItemsState = new MutableLiveData<>();
  public MutableLiveData<Resource<UserInfoEntity>> userInfoState = new MutableLiveData<>();

  public SettingGiftViewModel(Application app) {
    super(app);
  }

  /**
   * 根据用户币种类型构建礼物奖励依赖配置
   * 1. coinType 对应的奖励配置(name, address, helpUrl, helpUrlLabel)
   *
   * @param userInfoEntity {@link UserInfoEntity}
   * @see UserInfoEntity
   */
  private void buildGiftItems(UserInfoEntity userInfoEntity) {
    giftItems.clear();

    // Uppercasing lets "btc" and "BTC" reach the same case. BCH and BTC both get the NMC and ELA
    // entries, and LTC gets DOGE. Any other type leaves the list empty, and the empty list is
    // still published.
    String coinType = userInfoEntity.getCoinType().toUpperCase();
    switch (coinType) {
      case "BCH":
      case "BTC": {
        SettingGiftItemBean nmcItem = new SettingGiftItemBean();
        nmcItem.coinType = "NMC";
        nmcItem.name = ResHelper.getString(R.string.str_setting_merge_name_nmc);
        nmcItem.helpUrlLabel = ResHelper.getString(R.string.str_setting_merge_name_nmc_help_title);
        // When the merge-mining coins config is absent the help link is an empty string.
        nmcItem.helpUrl = userInfoEntity.getMergeMiningCoinsConfig() != null
            ? userInfoEntity.getMergeMiningCoinsConfig().getNmc().getHelpLink() : "";
        nmcItem.address = userInfoEntity.getMergeMiningAddresses().getNmc();
        giftItems.add(nmcItem);

        SettingGiftItemBean elaItem = new SettingGiftItemBean();
        elaItem.coinType = "ELA";
        elaItem.name = ResHelper.getString(R.string.str_setting_merge_name_ela);
        elaItem.helpUrlLabel = ResHelper.getString(R.string.str_setting_merge_name_ela_help_title);
        elaItem.helpUrl = userInfoEntity.getMergeMiningCoinsConfig() != null
            ? userInfoEntity.getMergeMiningCoinsConfig().getEla().getHelpLink() : "";
        elaItem.address = userInfoEntity.getMergeMiningAddresses().getEla();
        giftItems.add(elaItem);

        break;
      }
      case "LTC": {
        SettingGiftItemBean item = new SettingGiftItemBean();
        item.coinType = "DOGE";
        item.name = ResHelper.getString(R.string.str_setting_merge_name_doge);
        item.helpUrlLabel = ResHelper.getString(R.string.str_setting_merge_name_doge_help_title);
        item.helpUrl = userInfoEntity.getMergeMiningCoinsConfig() != null
            ? userInfoEntity.getMergeMiningCoinsConfig().getDoge().getHelpLink() : "";
        item.address = userInfoEntity.getMergeMiningAddresses().getDoge();
        giftItems.add(item);

        break;
      }
      default:
        break;
    }

    giftItemsState.setValue(Resource.Companion.success(giftItems));
  }

  public void loadUserInfo(String coinType) {
    // The info is published before the list is built, so userInfoState updates first. A failure
    // publishes an error on userInfoState with code -1 and leaves giftItemsState unchanged.
    UserApi.INSTANCE.getUserInfo2(coinType)
        .doOnNext(new Consumer<UserInfoEntity>() {
          @Override
          public void accept(UserInfoEntity userInfoEntity) throws Exception {
            userInfoState.setValue(Resource.Companion.success(userInfoEntity));
            buildGiftItems(userInfoEntity);
          }
        })
        .doOnError(new Consumer<Throwable>() {
          @Override
          public void accept(Throwable throwable) throws Exception {
            userInfoState.setValue(Resource.Companion.error(null, throwable.getMessage(), -1));
          }
        })
        .subscribe(Functions.emptyConsumer(), RxActions.printThrowable());
  }

  /**
   * Only giftItemsState is updated here; userInfoState is not touched.
   */
  public void setUserInfo(UserInfoEntity userInfo) {
    buildGiftItems(userInfo);
  }
}
