package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.calnetro.app.feature.home.activity.LinkDataActivity;
import com.calnetro.app.feature.home.activity.PoolActivity;

import java.util.Map;

/**
 * Routes of the group "tool", as ARouter's compiler would list them from the @Route classes.
 */
public class ARouter$$Group$$tool implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/tool/pool", RouteMeta.build(RouteType.ACTIVITY, PoolActivity.class, "/tool/pool", "tool", null, -1, -2147483648));
    atlas.put("/tool/linkData", RouteMeta.build(RouteType.ACTIVITY, LinkDataActivity.class, "/tool/linkData", "tool", null, -1, -2147483648));
  }
}
