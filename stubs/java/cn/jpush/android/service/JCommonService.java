// Stand-in for JPush (cn.jpush.android; not served, its client is native and cloud-bound): the
// service the app declares for the push client; with no push connection to host, it binds nothing.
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
