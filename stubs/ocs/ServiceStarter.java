// Stand-in for ocs.ServiceStarter (a helper class of the Pririra launcher SDK, missing from the tree; the launcher service itself is not available).
// Starts WVService's web-voice session from the received intent. The launcher server is not available,
// so the session ends at once (callback onStarted, then onFinished(-1)). Its decode() is part of the
// hidden-string layer: it hands back what it is given (as ServiceStrings does).
package ocs;

import android.content.Context;
import android.content.Intent;

public class ServiceStarter {
    private final Context context;
    private ServiceCallback callback;

    public ServiceStarter(Context context) {
        this.context = context;
    }

    public static String decode(String s) {
        return ServiceStrings.decode(s);
    }

    public void setCallback(ServiceCallback callback) {
        this.callback = callback;
    }

    public void start(Intent intent) {
        if (callback == null) return;
        callback.onStarted();
        callback.onFinished(-1);
    }
}
