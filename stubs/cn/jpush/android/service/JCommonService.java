/* Stand-in for cn.jpush.android.service.JCommonService (JPush SDK, not served by any registry):
 * the service the app subclasses for JPush; it offers no binding and does no work. */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
