/*
 * Registers eleven settings screens of the app module with ARouter under the group setting; no
 * entry declares extras, so each map argument is null.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.calnetro.app.feature.settings.SettingAccountAddressActivity;
import com.calnetro.app.feature.settings.SettingAccountAddressAddActivity;
import com.calnetro.app.feature.settings.SettingAccountAddressAdjustPayLimitActivity;
import com.calnetro.app.feature.settings.SettingAccountAddressAdjustProportionActivity;
import com.calnetro.app.feature.settings.SettingAccountAddressChooseActivity;
import com.calnetro.app.feature.settings.SettingActivity;
import com.calnetro.app.feature.settings.SettingAccountAddressManageActivity;
import com.calnetro.app.feature.settings.SettingAccountUpdateAddressActivity;
import com.calnetro.app.feature.settings.SettingHiddenSubaccountActivity;
import com.calnetro.app.feature.settings.SettingMergeUpdateAddressActivity;
import com.calnetro.app.feature.settings.SettingMiningGiftActivity;

import java.util.Map;

/**
 * Routes of the group "setting", as ARouter's compiler would list them from the @Route classes.
 */
public class ARouter$$Group$$setting implements IRouteGroup {
  /**
   * Each put keys the route by its full path; every entry uses RouteType.ACTIVITY and the same
   * last two arguments, -1 and Integer.MIN_VALUE.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The path /setting/accountAddress opens SettingAccountAddressManageActivity, not
    // SettingAccountAddressActivity; that class is reached through /setting/accountSmartAddress
    // instead, so path names and class names do not line up here.
    atlas.put("/setting/accountAddress", RouteMeta.build(RouteType.ACTIVITY, SettingAccountAddressManageActivity.class, "/setting/accountAddress", "setting", null, -1, -2147483648));
    atlas.put("/setting/accountAddressAdd", RouteMeta.build(RouteType.ACTIVITY, SettingAccountAddressAddActivity.class, "/setting/accountAddressAdd", "setting", null, -1, -2147483648));
    // AdjustPayLimit and AdjustProportion are two distinct screens with separate paths that share
    // the accountAddress prefix but not a group of their own; the group stays setting.
    atlas.put("/setting/accountAddressAdjustPayLimit", RouteMeta.build(RouteType.ACTIVITY, SettingAccountAddressAdjustPayLimitActivity.class, "/setting/accountAddressAdjustPayLimit", "setting", null, -1, -2147483648));
    atlas.put("/setting/accountAddressAdjustProportion", RouteMeta.build(RouteType.ACTIVITY, SettingAccountAddressAdjustProportionActivity.class, "/setting/accountAddressAdjustProportion", "setting", null, -1, -2147483648));
    // accountAddressChoose opens the address chooser, SettingAccountAddressChooseActivity.
    atlas.put("/setting/accountAddressChoose", RouteMeta.build(RouteType.ACTIVITY, SettingAccountAddressChooseActivity.class, "/setting/accountAddressChoose", "setting", null, -1, -2147483648));
    atlas.put("/setting/accountSmartAddress", RouteMeta.build(RouteType.ACTIVITY, SettingAccountAddressActivity.class, "/setting/accountSmartAddress", "setting", null, -1, -2147483648));
    // accountUpdateAddress and mergeUpdateAddress open separate update screens,
    // SettingAccountUpdateAddressActivity and SettingMergeUpdateAddressActivity.
    atlas.put("/setting/accountUpdateAddress", RouteMeta.build(RouteType.ACTIVITY, SettingAccountUpdateAddressActivity.class, "/setting/accountUpdateAddress", "setting", null, -1, -2147483648));
    atlas.put("/setting/main", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/setting/main", "setting", null, -1, -2147483648));
    atlas.put("/setting/hiddenSubaccount", RouteMeta.build(RouteType.ACTIVITY, SettingHiddenSubaccountActivity.class, "/setting/hiddenSubaccount", "setting", null, -1, -2147483648));
    atlas.put("/setting/mergeUpdateAddress", RouteMeta.build(RouteType.ACTIVITY, SettingMergeUpdateAddressActivity.class, "/setting/mergeUpdateAddress", "setting", null, -1, -2147483648));
    // The gift path opens SettingMiningGiftActivity; as elsewhere in this table, callers reach it
    // by the short path, not the class name.
    atlas.put("/setting/gift", RouteMeta.build(RouteType.ACTIVITY, SettingMiningGiftActivity.class, "/setting/gift", "setting", null, -1, -2147483648));
  }
}
