/*
 * Registers three screens of the common module with ARouter's route table under the group common,
 * together with the names and type codes of the extras each one reads.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.calnetro.common.view.activity.GeneralBrowserActivity;
import com.calnetro.common.view.activity.ScanActivity;
import com.calnetro.common.view.activity.SignInActivity;

import java.util.Map;

/**
 * Routes of the group "common", as ARouter's compiler would list them from the @Route classes,
 * with the extras each screen reads (8 = String, 0 = boolean, 3 = int).
 */
public class ARouter$$Group$$common implements IRouteGroup {
  /**
   * Each put keys a route by its path, and a later put with the same path replaces the earlier one
   * in the map.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The extra names are case-sensitive keys: a sender must use isLimit, title and url exactly as
    // written here.
    atlas.put("/common/browser", RouteMeta.build(RouteType.ACTIVITY, GeneralBrowserActivity.class, "/common/browser", "common", new java.util.HashMap<String, Integer>(){{put("isLimit", 0); put("title", 8); put("url", 8); }}, -1, -2147483648));
    atlas.put("/common/scan", RouteMeta.build(RouteType.ACTIVITY, ScanActivity.class, "/common/scan", "common", new java.util.HashMap<String, Integer>(){{put("type", 8); }}, -1, -2147483648));
    atlas.put("/common/signin", RouteMeta.build(RouteType.ACTIVITY, SignInActivity.class, "/common/signin", "common", new java.util.HashMap<String, Integer>(){{put("FromIndex", 3); }}, -1, -2147483648));
  }
}
