// Stand-in for ocs.LauncherBridge (a helper class of the Pririra launcher SDK, missing from the tree; the launcher service itself is not available).
// What JSCallFun's page calls reach: the launcher's UI handler (none while no launcher view is up),
// starting another app or the browser, and closing the launcher.
package ocs;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import com.pririra.util.PririraLog;

public final class LauncherBridge {
    private static Handler handler;
    private static Context context;
    private static String lastExecuteResult;

    private LauncherBridge() {
    }

    public static synchronized void attach(Context appContext, Handler uiHandler) {
        context = appContext == null ? null : appContext.getApplicationContext();
        handler = uiHandler;
    }

    public static synchronized Handler getHandler() {
        return handler;
    }

    public static void updateWebViewVisibility() {
    }

    public static void checkWebViewSupportStatus() {
    }

    public static boolean executeApplication(String packageName, String actionName, String dataUri) {
        Context ctx = context;
        if (ctx == null || StringUtils.isEmpty(packageName)) return false;
        try {
            Intent intent;
            if (StringUtils.isEmpty(actionName)) {
                intent = ctx.getPackageManager().getLaunchIntentForPackage(packageName);
                if (intent == null) return false;
            } else {
                intent = new Intent(actionName);
                intent.setPackage(packageName);
            }
            if (!StringUtils.isEmpty(dataUri)) intent.setData(Uri.parse(dataUri));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ctx.startActivity(intent);
            return true;
        } catch (RuntimeException e) {
            PririraLog.printStackTrace(e);
            return false;
        }
    }

    public static void sendExecuteResult(String result) {
        lastExecuteResult = result;
    }

    public static void finishLauncher() {
        Handler h = handler;
        if (h != null) h.sendEmptyMessage(5);
    }

    public static void executeBrowser(String url, boolean screenshot) {
        Context ctx = context;
        if (ctx == null || StringUtils.isEmpty(url)) return;
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ctx.startActivity(intent);
        } catch (RuntimeException e) {
            PririraLog.printStackTrace(e);
        }
    }
}
