// Stand-in for the transit-card SDK's logger (lanranex.Logger): writes to logcat only.
package lanranex;

import android.content.Context;
import android.util.Log;

public class Logger {
    private static final String TAG = "lanranex";

    public static void d(String msg) { Log.d(TAG, String.valueOf(msg)); }

    public static void i(String msg) { Log.i(TAG, String.valueOf(msg)); }

    public static void e(String msg) { Log.e(TAG, String.valueOf(msg)); }

    public static void hcelog(String msg) { Log.d(TAG, String.valueOf(msg)); }

    public static void hceloge(String msg) { Log.e(TAG, String.valueOf(msg)); }

    public static void setFileLogging(Context context) { }

    public static void WriteReportLog(Context context, long time, String msg) {
        Log.i(TAG, time + " " + msg);
        if (context != null) LogDBHelper.getInstance(context).insertLog(time, msg);
    }

    public static void WriteReportAPDULog(Context context, long time, int dir, String msg, byte[] apdu) {
        Log.d(TAG, time + " " + dir + " " + msg + " " + (apdu == null ? 0 : apdu.length));
    }
}
