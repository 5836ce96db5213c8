/*
 * Registers six screens of the app module with ARouter under the group main, which every path here
 * begins with; no entry declares extras, so each map argument is null.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.calnetro.app.feature.GuideActivity;
import com.calnetro.app.feature.MainActivity;
import com.calnetro.app.feature.SplashActivity;
import com.calnetro.app.feature.home.activity.MessageActivity;
import com.calnetro.app.feature.home.activity.MessageAlertDetailActivity;
import com.calnetro.app.feature.home.activity.MessagePushDetailActivity;

import java.util.Map;

/**
 * Routes of the group "main", as ARouter's compiler would list them from the @Route classes.
 */
public class ARouter$$Group$$main implements IRouteGroup {
  /**
   * ARouter passes its route map here; each key is the full path string.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/main/guide", RouteMeta.build(RouteType.ACTIVITY, GuideActivity.class, "/main/guide", "main", null, -1, -2147483648));
    atlas.put("/main/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/main/main", "main", null, -1, -2147483648));
    atlas.put("/main/splash", RouteMeta.build(RouteType.ACTIVITY, SplashActivity.class, "/main/splash", "main", null, -1, -2147483648));
    atlas.put("/main/message", RouteMeta.build(RouteType.ACTIVITY, MessageActivity.class, "/main/message", "main", null, -1, -2147483648));
    // Deeper paths such as /main/message/alert still belong to the group main, their first
    // segment; alert and push reach two separate detail activities under the /main/message prefix,
    // which is itself the message list's path.
    atlas.put("/main/message/alert", RouteMeta.build(RouteType.ACTIVITY, MessageAlertDetailActivity.class, "/main/message/alert", "main", null, -1, -2147483648));
    atlas.put("/main/message/push", RouteMeta.build(RouteType.ACTIVITY, MessagePushDetailActivity.class, "/main/message/push", "main", null, -1, -2147483648));
  }
}
