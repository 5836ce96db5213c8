/*
 * Registers the minepool module's two income screens with ARouter under the group income.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.calnetro.minepool.view.activity.IncomeActivity;
import com.calnetro.minepool.view.activity.IncomeDetailActivity;

import java.util.Map;

/**
 * Routes of the group "income", as ARouter's compiler would list them from the @Route classes.
 */
public class ARouter$$Group$$income implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Only this entry declares extras: data (type code 10), coinType as String (8) and isSmart as
    // boolean (0); this IncomeDetailActivity is minepool's, not the same-named class of the pool
    // group.
    atlas.put("/income/detail", RouteMeta.build(RouteType.ACTIVITY, IncomeDetailActivity.class, "/income/detail", "income", new java.util.HashMap<String, Integer>(){{put("data", 10); put("coinType", 8); put("isSmart", 0); }}, -1, -2147483648));
    atlas.put("/income/list", RouteMeta.build(RouteType.ACTIVITY, IncomeActivity.class, "/income/list", "income", null, -1, -2147483648));
  }
}
