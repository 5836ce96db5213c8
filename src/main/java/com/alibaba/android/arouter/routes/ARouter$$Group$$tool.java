/*
 * Registers six app-module screens from the home, mine and other features with ARouter under the
 * group tool, so the group follows the path and not the package; none declares extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.calnetro.app.feature.home.activity.LinkDataActivity;
import com.calnetro.app.feature.home.activity.PoolActivity;
import com.calnetro.app.feature.mine.activity.SubaccountManagerActivity2;
import com.calnetro.app.feature.mine.activity.LocalWatcherManagerActivity;
import com.calnetro.app.feature.other.activity.CounterActivity;
import com.calnetro.app.feature.other.activity.ObserverListActivity;

import java.util.Map;

/**
 * Routes of the group "tool", as ARouter's compiler would list them from the @Route classes.
 */
public class ARouter$$Group$$tool implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // /tool/subaccountManager opens SubaccountManagerActivity2, a class whose name does not match
    // the path; callers use the path string.
    atlas.put("/tool/subaccountManager", RouteMeta.build(RouteType.ACTIVITY, SubaccountManagerActivity2.class, "/tool/subaccountManager", "tool", null, -1, -2147483648));
    // /tool/observer opens LocalWatcherManagerActivity while /tool/observerList opens
    // ObserverListActivity, two separate screens.
    atlas.put("/tool/observer", RouteMeta.build(RouteType.ACTIVITY, LocalWatcherManagerActivity.class, "/tool/observer", "tool", null, -1, -2147483648));
    // /tool/calculator opens CounterActivity from the other feature package.
    atlas.put("/tool/calculator", RouteMeta.build(RouteType.ACTIVITY, CounterActivity.class, "/tool/calculator", "tool", null, -1, -2147483648));
    atlas.put("/tool/observerList", RouteMeta.build(RouteType.ACTIVITY, ObserverListActivity.class, "/tool/observerList", "tool", null, -1, -2147483648));
    // pool and linkData open home-feature activities even though their group is tool.
    atlas.put("/tool/pool", RouteMeta.build(RouteType.ACTIVITY, PoolActivity.class, "/tool/pool", "tool", null, -1, -2147483648));
    atlas.put("/tool/linkData", RouteMeta.build(RouteType.ACTIVITY, LinkDataActivity.class, "/tool/linkData", "tool", null, -1, -2147483648));
  }
}
