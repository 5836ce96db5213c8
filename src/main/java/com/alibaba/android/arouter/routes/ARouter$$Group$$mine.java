/*
 * Registers three app-module screens of the mine feature with ARouter under the group mine, none
 * declaring its extras.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;

import com.calnetro.app.feature.mine.activity.ContactUsActivity;
import com.calnetro.app.feature.mine.activity.LanguageSettingActivity;
import com.calnetro.app.feature.mine.activity.NetworkErrorActivity;

import java.util.Map;

/**
 * Routes of the group "mine", as ARouter's compiler would list them from the @Route classes.
 */
public class ARouter$$Group$$mine implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Paths are exact, case-sensitive keys: contactus and networktool are all lower case while
    // languageSetting is mixed, and a caller must match each one.
    atlas.put("/mine/contactus", RouteMeta.build(RouteType.ACTIVITY, ContactUsActivity.class, "/mine/contactus", "mine", null, -1, -2147483648));
    atlas.put("/mine/languageSetting", RouteMeta.build(RouteType.ACTIVITY, LanguageSettingActivity.class, "/mine/languageSetting", "mine", null, -1, -2147483648));
    // networktool opens NetworkErrorActivity; callers use the path, not the class name.
    atlas.put("/mine/networktool", RouteMeta.build(RouteType.ACTIVITY, NetworkErrorActivity.class, "/mine/networktool", "mine", null, -1, -2147483648));
  }
}
