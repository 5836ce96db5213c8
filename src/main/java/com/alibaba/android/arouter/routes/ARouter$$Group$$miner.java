/*
 * Registers four app-module miner screens with ARouter under the group miner, none declaring
 * extras, so each map argument is null.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.calnetro.app.feature.miner.activity.MinerMoveActivity;
import com.calnetro.app.feature.miner.activity.MinerGroupManagerActivity;
import com.calnetro.app.feature.miner.activity.MinerSearchAndEditActivity;
import com.calnetro.app.feature.miner.activity.MinerDetailActivity;

import java.util.Map;

/**
 * Routes of the group "miner", as ARouter's compiler would list them from the @Route classes.
 */
public class ARouter$$Group$$miner implements IRouteGroup {
  /**
   * Some paths here go one level deeper: /miner/group/manager keeps miner as its group, and each
   * map key is the whole path.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/miner/move", RouteMeta.build(RouteType.ACTIVITY, MinerMoveActivity.class, "/miner/move", "miner", null, -1, -2147483648));
    atlas.put("/miner/group/manager", RouteMeta.build(RouteType.ACTIVITY, MinerGroupManagerActivity.class, "/miner/group/manager", "miner", null, -1, -2147483648));
    atlas.put("/miner/searchAndEdit", RouteMeta.build(RouteType.ACTIVITY, MinerSearchAndEditActivity.class, "/miner/searchAndEdit", "miner", null, -1, -2147483648));
    // This detail screen is the app module's MinerDetailActivity, a different class from the one
    // the dashboard group's workerDetail path opens.
    atlas.put("/miner/detail", RouteMeta.build(RouteType.ACTIVITY, MinerDetailActivity.class, "/miner/detail", "miner", null, -1, -2147483648));
  }
}
