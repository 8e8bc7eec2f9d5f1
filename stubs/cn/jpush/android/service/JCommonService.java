// Stand-in for the JPush SDK (cn.jpush.android.service.JCommonService), which Maven Central does not
// serve: the service an app extends so the push SDK can run in the app's process. The stand-in
// push service needs no binding, so it binds nothing.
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
