/*
 * Registers four app-module screens with ARouter under the group pool, none of which declares
 * extras, so each map argument is null.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.calnetro.app.feature.income.activity.IncomeDetailActivity;
import com.calnetro.app.feature.income.activity.PayDetailActivity;
import com.calnetro.app.feature.pool.activity.SubaccountCreateActivity;
import com.calnetro.app.feature.pool.activity.SubaccountListActivity;

import java.util.Map;

/**
 * Routes of the group "pool", as ARouter's compiler would list them from the @Route classes.
 */
public class ARouter$$Group$$pool implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // subaccountList and subaccountCreate keep a lower-case s; path keys are matched exactly.
    atlas.put("/pool/subaccountList", RouteMeta.build(RouteType.ACTIVITY, SubaccountListActivity.class, "/pool/subaccountList", "pool", null, -1, -2147483648));
    atlas.put("/pool/subaccountCreate", RouteMeta.build(RouteType.ACTIVITY, SubaccountCreateActivity.class, "/pool/subaccountCreate", "pool", null, -1, -2147483648));
    // This IncomeDetailActivity comes from com.calnetro.app.feature.income.activity, not
    // minepool's class of the same simple name that /income/detail opens, so the two paths lead to
    // different screens.
    atlas.put("/pool/incomeDetail", RouteMeta.build(RouteType.ACTIVITY, IncomeDetailActivity.class, "/pool/incomeDetail", "pool", null, -1, -2147483648));
    atlas.put("/pool/payDetail", RouteMeta.build(RouteType.ACTIVITY, PayDetailActivity.class, "/pool/payDetail", "pool", null, -1, -2147483648));
  }
}
