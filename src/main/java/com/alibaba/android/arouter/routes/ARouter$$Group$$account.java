package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import com.calnetro.app.feature.mine.activity.AccountSettingsActivity;

import java.util.Map;

/**
 * Routes of the group "account", as ARouter's compiler would list them from the @Route classes.
 */
public class ARouter$$Group$$account implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/account/settings", RouteMeta.build(RouteType.ACTIVITY, AccountSettingsActivity.class, "/account/settings", "account", null, -1, -2147483648));
  }
}
