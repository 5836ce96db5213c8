/* Stand-in for the JPush (Jiguang) push SDK, not served by any registry. */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** Does nothing: no push connection is kept. */
public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
