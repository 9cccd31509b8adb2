/*
 * Hook that Android calls through ZygotePreload in the app zygote before isolated services start;
 * it only writes one log line containing the application info.
 */
package app.mitatec;

import android.app.ZygotePreload;
import android.content.pm.ApplicationInfo;

import com.telsarix.enginesdk.SDKLogger;

public class AppPreloader implements ZygotePreload {

    private final static String TAG = "b";

    @Override
    public void doPreload(ApplicationInfo applicationInfo) {
        SDKLogger.instanLog(TAG, "dJ-C`^i_O~XmCFB_a\u007fxC`" + applicationInfo.toString());
    }

    private static native int zl(Object object);
}
