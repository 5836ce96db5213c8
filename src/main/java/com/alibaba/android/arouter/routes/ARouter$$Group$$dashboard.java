/*
 * Registers six minepool-module screens with ARouter under the group dashboard, which is also each
 * path's first segment; none declares its extras, so each map argument is null.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.calnetro.minepool.view.activity.CreateGroupActivity;
import com.calnetro.minepool.view.activity.MineMachineDetailActivity;
import com.calnetro.minepool.view.activity.MineMachineManagementActivity;
import com.calnetro.minepool.view.activity.MineMachineMoveActivity;
import com.calnetro.minepool.view.activity.ObserverAddLinkActivity;
import com.calnetro.minepool.view.activity.ObserverDetailActivity;

import java.util.Map;

/**
 * Routes of the group "dashboard", as ARouter's compiler would list them from the @Route classes.
 */
public class ARouter$$Group$$dashboard implements IRouteGroup {
  /**
   * Each entry maps a path to its activity class with RouteType.ACTIVITY; the last two arguments,
   * -1 and Integer.MIN_VALUE, are the same in every entry of this table.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/dashboard/createGroup", RouteMeta.build(RouteType.ACTIVITY, CreateGroupActivity.class, "/dashboard/createGroup", "dashboard", null, -1, -2147483648));
    atlas.put("/dashboard/addObserver", RouteMeta.build(RouteType.ACTIVITY, ObserverAddLinkActivity.class, "/dashboard/addObserver", "dashboard", null, -1, -2147483648));
    atlas.put("/dashboard/observerDetail", RouteMeta.build(RouteType.ACTIVITY, ObserverDetailActivity.class, "/dashboard/observerDetail", "dashboard", null, -1, -2147483648));
    atlas.put("/dashboard/moveWorkers", RouteMeta.build(RouteType.ACTIVITY, MineMachineMoveActivity.class, "/dashboard/moveWorkers", "dashboard", null, -1, -2147483648));
    atlas.put("/dashboard/workerDetail", RouteMeta.build(RouteType.ACTIVITY, MineMachineDetailActivity.class, "/dashboard/workerDetail", "dashboard", null, -1, -2147483648));
    // The path is matched as an exact string, so callers must spell it workerManagment as here;
    // the gid and coinUnit extras that ExtraKeys names for this screen are not declared in this
    // table.
    atlas.put("/dashboard/workerManagment", RouteMeta.build(RouteType.ACTIVITY, MineMachineManagementActivity.class, "/dashboard/workerManagment", "dashboard", null, -1, -2147483648));
  }
}
