/*
 * Subclasses JCommonService as is, adding and overriding nothing.
 */
package com.calnetro.app.push;

import cn.jpush.android.service.JCommonService;

public final class PushService extends JCommonService {
}
