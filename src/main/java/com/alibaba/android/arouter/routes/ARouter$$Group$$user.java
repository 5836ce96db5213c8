/*
 * Registers seven screens of the user module with ARouter under the group user; only the contact
 * detail entry declares an extra, the rest pass null.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.calnetro.user.view.activity.ContactDetailActivity;
import com.calnetro.user.view.activity.RegionSelectActivity;
import com.calnetro.user.view.activity.SettingAlertActivity;
import com.calnetro.user.view.activity.SettingMinerActivity;
import com.calnetro.user.view.activity.SettingShareDataActivity;
import com.calnetro.user.view.activity.WatcherAddActivity;
import com.calnetro.user.view.activity.WatcherDetailActivity;

import java.util.Map;

/**
 * Routes of the group "user", as ARouter's compiler would list them from the @Route classes.
 */
public class ARouter$$Group$$user implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The extra entity is declared with type code 10, the same code the income group gives data;
    // its name is a case-sensitive key the sender must use.
    atlas.put("/user/contactDetail", RouteMeta.build(RouteType.ACTIVITY, ContactDetailActivity.class, "/user/contactDetail", "user", new java.util.HashMap<String, Integer>(){{put("entity", 10); }}, -1, -2147483648));
    // /user/region opens RegionSelectActivity; the path, not the class, is what callers name.
    atlas.put("/user/region", RouteMeta.build(RouteType.ACTIVITY, RegionSelectActivity.class, "/user/region", "user", null, -1, -2147483648));
    // Watcher paths sit one level deeper under /user/setting/ but still belong to the group user,
    // their first segment, while the other setting screens use flat paths like /user/settingAlert.
    atlas.put("/user/setting/watcherAdd", RouteMeta.build(RouteType.ACTIVITY, WatcherAddActivity.class, "/user/setting/watcherAdd", "user", null, -1, -2147483648));
    atlas.put("/user/setting/watcherDetail", RouteMeta.build(RouteType.ACTIVITY, WatcherDetailActivity.class, "/user/setting/watcherDetail", "user", null, -1, -2147483648));
    atlas.put("/user/settingAlert", RouteMeta.build(RouteType.ACTIVITY, SettingAlertActivity.class, "/user/settingAlert", "user", null, -1, -2147483648));
    atlas.put("/user/settingMiner", RouteMeta.build(RouteType.ACTIVITY, SettingMinerActivity.class, "/user/settingMiner", "user", null, -1, -2147483648));
    atlas.put("/user/settingShareData", RouteMeta.build(RouteType.ACTIVITY, SettingShareDataActivity.class, "/user/settingShareData", "user", null, -1, -2147483648));
  }
}
