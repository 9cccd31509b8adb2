/*
 * Static helpers for a transit-card component, covering several areas. They read device identity
 * (phone number, hashed device id, SIM-derived UICC id, carrier code) and check device state (SIM,
 * power saving, data saver, airplane mode, mobile data, Wi-Fi, foreground state), with matching
 * settings-screen launchers. They also parse fixed-offset hex transaction strings and command
 * APDUs into values or log labels, post notifications, and resend a stored transaction exception
 * to the server. Persistent values go through the LoEncDataHelper singleton; getIMEI stores the
 * computed id there so later calls return the same value. Shared mutable state is the static wake
 * lock, set by WackLockforPost and cleared by releaseWakeLock. SyncRFSequence also checks the
 * TrafficNetRequest.SyncingTransException flag under a class lock, and its network callback resets
 * that flag.
 */
package lanranex;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.usage.UsageStatsManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.Icon;
import android.net.ConnectivityManager;
import android.net.LinkProperties;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import hkcardlib.CardJniInterface;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

@SuppressWarnings("deprecation")
public class tUtils {
    /**
     * Non-null means a lock is currently held, which turns a second WackLockforPost call into a
     * no-op until releaseWakeLock clears it.
     */
    private static PowerManager.WakeLock mWakeLock = null;

    /**
     * isNeedSPayDeepLink appends this app's own package name to this base to form the full
     * deep-link URI.
     */
    private static String SPayDeepLinkUri = "samsungpay://launch?action=transitexist&package="; //append package name
    private static String SPayPackageName = "com.samsung.android.spay";
    /**
     * Minimum version code of the target package for which the deep link is sent; it is compared
     * with getLongVersionCode on API 28 and later and with versionCode before that.
     */
    private static long ApplySPayVersion = 378200110;

    /**
     * Only SIM_STATE_READY counts as available; any other state is logged and also written to the
     * report log with its numeric value.
     */
    public static boolean isUsimAvailable(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // Check USIM
        int simState = tm.getSimState();
        if (simState == TelephonyManager.SIM_STATE_READY) {
            return true;
        } else {
            Logger.e("Sim State : " + simState);
            Logger.WriteReportLog(context, System.currentTimeMillis(), "USIM Error. SimState : " + simState);
            return false;
        }
    }

    /**
     * Reads the line-1 number first, falls back to the active subscriptions, then normalizes it:
     * "+82-10-1234-5678" loses its dashes to become "+821012345678", then "+82" becomes "0",
     * giving "01012345678". Returns null when no number is found.
     */
    public static String getPhoneNumber(Context context) {
        TelephonyManager tm;
        String phoneNum = null;
        boolean bGetPhoneNum = false;
        try {
            tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            Logger.i("SimState : " + tm.getSimState());
            // Get Line Number
            if (tm != null && tm.getSimState() == TelephonyManager.SIM_STATE_READY) {
                // The flag records that the SIM was ready even if getLine1Number then returns null
                // and trim throws; the catch leaves phoneNum null, but the subscription fallback
                // below still runs.
                bGetPhoneNum = true;
                phoneNum = tm.getLine1Number().trim();
                Logger.i("getLine1Number() PhoneNumber : " + phoneNum);
            }
        } catch (Exception e) {
            Logger.e("TelephonyManager.getLine1Number() error : " + e.toString());
        }

        // 가끔 PhoneNumber 설정을 안해 놓는 경우가 있다.
        if (phoneNum == null || (phoneNum != null && phoneNum.trim().length() == 0)) {
            // LollipopMR1
            if (bGetPhoneNum && getOSVersion() > 21) {
                // getOSVersion() > 21 means API 22 and later, where the SubscriptionManager list
                // of active subscriptions is available.
                phoneNum = getPhoneNum(context);
            }
        }

        if (phoneNum == null || phoneNum.trim().length() <= 0) {
            return null;
        }

        // Order matters: dashes go first so a "+82" prefix becomes contiguous, and "+82" is
        // replaced before a bare "+" is stripped, otherwise the country code would survive as a
        // leading "82".
        phoneNum = phoneNum.replace("-", "");
        phoneNum = phoneNum.replace("+82", "0");
        phoneNum = phoneNum.replace("+", "");

        return phoneNum;
    }

    /**
     * Returns the first active subscription number that is non-blank and starts with "+82" or
     * "01". Returns null if none matches or if the lookup throws, including when the subscription
     * list is null and size() fails.
     */
    public static String getPhoneNum(Context context) {
        String phoneNum = null;
        try {
            SubscriptionManager subscriptionManager = (SubscriptionManager) context
                    .getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
            List<SubscriptionInfo> subInfoList = subscriptionManager.getActiveSubscriptionInfoList();
            Logger.i("subInfoList size : " + subInfoList.size());
            for (SubscriptionInfo info : subInfoList) {
                String number = info.getNumber();
                Logger.i("SubscriptionInfo getNumber() : " + number);
                if (number != null && number.trim().length() > 0 && (number.startsWith("+82") || number.startsWith("01"))) {
                    phoneNum = number;
                    break;
                }
            }
        } catch (Exception e) {
            Logger.e("SubscriptionManager getNumber() error : " + e.toString());
        }
        return phoneNum;
    }

    /**
     * The id is computed once and stored with setImei; later calls return the stored value, which
     * keeps the time-based fallback of getDeviceId stable across calls.
     */
    public static String getIMEI(Context context) {
        LoEncDataHelper loInstance = LoEncDataHelper.getInstance(context);
        String returnImei = loInstance.getImei();

        Logger.i("DB imei:" + returnImei + "build target : " + getTargetSdkVersion(context));
        if (returnImei == null || (returnImei != null && returnImei.length() == 0)) {
            returnImei = getDeviceId(context);
            loInstance.setImei(returnImei);
        }

        return returnImei;
    }

    @SuppressLint({"MissingPermission", "HardwareIds"})
    private static String getDeviceId(Context context) {
        String iMsi64Hashcode = "";
        String deviceId = null;
        try {
            Logger.i("OS Version : " + getOSVersion());
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            // From API 26 the IMEI is tried first and the MEID only when the IMEI is null or
            // empty; if both are empty the hash stays "" and the fallback below runs.
            if (getOSVersion() >= Build.VERSION_CODES.O) {
                deviceId = tm.getImei();
                if (deviceId == null || (deviceId != null && deviceId.length() == 0))
                    deviceId = tm.getMeid();
                if (deviceId != null && deviceId.length() > 0) {
                    iMsi64Hashcode = Utils.getHashCode(makeSixteenString(deviceId));
                }
                Logger.i("SDK >= 26 imei : " + iMsi64Hashcode);
            } else {
                // get old imei.
                deviceId = tm.getDeviceId();
                // A null id here makes makeSixteenString throw; the catch absorbs it and leaves
                // the hash empty, so the model-based fallback runs.
                iMsi64Hashcode = Utils.getHashCode(makeSixteenString(deviceId));
                Logger.i("SDK < 26 imei : " + iMsi64Hashcode);
            }
        } catch (Exception e) {
            Logger.e("getIMEI() error : " + e.toString());
        }

        Logger.i("build target : " + getTargetSdkVersion(context));
        if (iMsi64Hashcode.length() == 0) {
            String reportTime = null;
            String dateTime = new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(System.currentTimeMillis()));
            //Insert Time is valid value?
            String regTime = LoEncDataHelper.getInstance(context).getRegTime();
            Logger.i("datetime : " + dateTime + ", regtime : " + regTime);
            // A stored registration time is used only if it has exactly 14 characters, the length
            // of the yyyyMMddHHmmss pattern; otherwise the current time seeds the hash.
            if (regTime != null && regTime.length() == 14) {
                reportTime = regTime;
            } else {
                reportTime = dateTime;
            }
            String strModel = Build.MODEL + reportTime;
            iMsi64Hashcode = Utils.getHashCode(strModel);
            Logger.e("get Imei API fail! Model hashcode : " + iMsi64Hashcode);
            // Only the fallback hash is cut to 32 characters; hashes of a real device id are
            // returned at whatever length Utils.getHashCode gives.
            if (iMsi64Hashcode.length() > 32) {
                iMsi64Hashcode = iMsi64Hashcode.substring(0, 32);
            }
        }

        return iMsi64Hashcode;
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static int getOSVersion() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * Reads the target SDK from the application context's info; it is only logged alongside the
     * device-id lookups.
     */
    public static int getTargetSdkVersion(Context context) {
        return context.getApplicationContext().getApplicationInfo().targetSdkVersion;
    }

    @SuppressLint("MissingPermission")
    public static String getUICC_ID(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm.getSimState() == TelephonyManager.SIM_STATE_READY) {
            String UICC_ID = tm.getSimSerialNumber();
            if (UICC_ID.length() == 19) {
                return UICC_ID;
            }

            if (!tm.getSimCountryIso().equals("kr")) {
                Logger.e("Country Code is not kr");
                return null;
            }

            String Issuer_Identifier;
            // Operator names are matched case-insensitively by substring in this order, so a name
            // containing several keys takes the first branch that matches.
            if (tm.getNetworkOperatorName().toLowerCase().contains("olleh") || tm.getNetworkOperatorName().toLowerCase().contains("kt")) {
                Issuer_Identifier = "898230";
            } else if (tm.getNetworkOperatorName().toLowerCase().contains("sk")) {
                Issuer_Identifier = "898205";
            } else if (tm.getNetworkOperatorName().toLowerCase().contains("lg")) {
                Issuer_Identifier = "898206";
            } else {
                Logger.e("Issuer Id is not currect : " + tm.getNetworkOperatorName());
                return null;
            }
            // 6 prefix characters plus 12 serial characters make 18, which is why LuhnChecksum is
            // told to read exactly 18 characters; its one-character result brings the total to 19.
            UICC_ID = Issuer_Identifier + UICC_ID.substring(0, 12);
            UICC_ID = UICC_ID + LuhnChecksum(UICC_ID, 18);

            return UICC_ID;
        } else {
            return null;
        }
    }

    /**
     * Left-pads with '0' to 16 characters: the 14-digit id "12345678901234" becomes
     * "0012345678901234". An id of 16 or more characters is returned unchanged, because the pad
     * count is then zero or negative.
     */
    private static String makeSixteenString(String deviceId) {
        StringBuilder builder = new StringBuilder();
        int startPoint = 16 - deviceId.length();
        for (int i = 0; i < startPoint; i++) {
            builder.append("0");
        }
        builder.append(deviceId);
        return builder.toString();
    }

    /**
     * Matching is by upper-cased operator-name substring, checked in order; an operator that
     * matches none of the keys keeps the default 1.
     */
    public static int EB_TelecomCode(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        Logger.i(tm.getNetworkOperatorName().toUpperCase());
        int returnValue = 1;
        if (tm.getNetworkOperatorName().toUpperCase().contains("SK")) {
            returnValue = 1; // SKT
        } else if (tm.getNetworkOperatorName().toUpperCase().contains("OLLEH") || tm.getNetworkOperatorName().toUpperCase().contains("KT")) {
            returnValue = 6; // KT
        } else if (tm.getNetworkOperatorName().toUpperCase().contains("LG")) {
            returnValue = 9; // LG U+
        }
        return returnValue;
    }

    // Luhn check over the first uidlen digits: "0" if the sum is valid, otherwise "1".
    private static String LuhnChecksum(String uid, int uidlen) {
        char[] str = uid.toCharArray();
        int doublethis = 0, checksum = 0;
        // Walks from the rightmost of the uidlen digits leftward, doubling every second digit
        // starting with the second from the right.
        while (uidlen > 0) {
            int thisid = Character.getNumericValue(str[uidlen - 1]);
            if (doublethis > 0) {
                thisid = thisid * 2;
                if (thisid > 9) {
                    // For a doubled digit above 9 this equals the sum of its two decimal digits: 7
                    // doubled is 14, and 14 % 10 + 1 = 5 = 1 + 4.
                    thisid = thisid % 10 + 1;
                }
            }
            checksum += thisid;
            // Toggles between 0 and 1: ~0 & 1 is 1 and ~1 & 1 is 0. Trace for "18": 8 is added as
            // is, 1 is doubled to 2, and the sum 10 is a multiple of 10, so "0" is returned.
            doublethis = ~doublethis & 1;
            uidlen--;
        }

        if (checksum % 10 == 0) {
            return "0";
        } else {
            return "1";
        }
    }

    /**
     * Opens the battery saver screen. If starting it throws, for example because no activity
     * handles that action, the general settings screen is opened instead; both intents carry
     * NEW_TASK so a non-activity context can start them.
     */
    public static void showPowerSettings(Context context) {
        Intent intent;
        try {
            intent = new Intent(Settings.ACTION_BATTERY_SAVER_SETTINGS);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            Logger.e(e.toString());
            intent = new Intent(Settings.ACTION_SETTINGS);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * True only when power saving is on and the app is not exempt from battery optimizations.
     * Saving on and exempt gives false, saving on and not exempt gives true, and saving off gives
     * false.
     */
    public static boolean isPowerSaveMode(Context context) {
        boolean returnValue = false;
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        boolean isPowerSaveMode = powerManager.isPowerSaveMode();
        boolean isWhileListMode = powerManager.isIgnoringBatteryOptimizations(context.getPackageName());
        Logger.i("PowerSaveMode : " + isPowerSaveMode + ", PS WhiteList : " + isWhileListMode);

        returnValue = isPowerSaveMode;
        if (isPowerSaveMode && isWhileListMode) {
            // white List Mode
            returnValue = false;
        }
        return returnValue;
    }

    /**
     * Reports whether data saver blocks this app's background data on a metered connection. The
     * result is always false below API 24, where the restrict-background status is not available.
     */
    public static boolean isDataSaveMode(Context context) {
        if (getOSVersion() < Build.VERSION_CODES.N) {
            return false;
        }

        boolean isWifiConnected = isWifiConnected(context);

        boolean returnValue = false;
        ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        Logger.d("connMgr.isActiveNetworkMetered() - " + connMgr.isActiveNetworkMetered());
        // A Wi-Fi connection is treated as metered here, so the restrict-background status is
        // consulted; on other connections the system's metered flag for the active network
        // decides.
        boolean isMetered = isWifiConnected;
        if (!isWifiConnected) {
            isMetered = connMgr.isActiveNetworkMetered();
            Logger.d("connMgr.isActiveNetworkMetered() - " + isMetered);
        }
        if (isMetered) {
            Logger.d("connMgr.getRestrictBackgroundStatus() - " + connMgr.getRestrictBackgroundStatus());
            // Only RESTRICT_BACKGROUND_STATUS_ENABLED yields true; the whitelisted and disabled
            // states are logged and leave the result false.
            switch (connMgr.getRestrictBackgroundStatus()) {
                case ConnectivityManager.RESTRICT_BACKGROUND_STATUS_ENABLED:
                    // Background data usage is blocked for this app. Wherever possible, the app should also use less data in the foreground.
                    returnValue = true;
                    break;
                case ConnectivityManager.RESTRICT_BACKGROUND_STATUS_WHITELISTED:
                    // The app is whitelisted. Wherever possible, the app should use less data in the foreground and background.
                    Logger.i("ConnectivityManager.RESTRICT_BACKGROUND_STATUS_WHITELISTED");
                    break;
                case ConnectivityManager.RESTRICT_BACKGROUND_STATUS_DISABLED:
                    // Data Saver is disabled. Since the device is connected to a metered network, the app should use less data wherever possible.
                    Logger.i("ConnectivityManager.RESTRICT_BACKGROUND_STATUS_DISABLED");
                    break;
                default:
                    break;
            }
        }

        return returnValue;
    }

    /**
     * Launches this app's own launcher activity when the app is not in the foreground and the OS
     * is below API 29. Returns true only when that launch was issued; otherwise it logs and
     * reports that the app is already started.
     */
    public static boolean StartPackage(Context context) {
        if(isAppForegroundRunning(context) == false && getOSVersion() < Build.VERSION_CODES.Q) {
            /*앱 프로세스가 백그라운드 상태일때 호출하면 실행 */
            Logger.d("====> Start App");
            Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            // CLEAR_TASK together with NEW_TASK replaces any existing task of the app with a fresh
            // one and lets a non-activity context start it.
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            launchIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            launchIntent.putExtra("HCE_TrafficLib", 1);
            context.startActivity(launchIntent);
            Logger.WriteReportLog(context, System.currentTimeMillis(), "===> Start App");
            return true;
        } else {
            Logger.d("====> Already Started App");
            Logger.WriteReportLog(context, System.currentTimeMillis(), "===> Already Started App");
            return false;
        }
    }

    /**
     * Below API 29 this broadcasts a finish action carrying task 2 and this package's name; on API
     * 29 and later nothing is sent.
     */
    public static void FinishPackage(Context context) {
        if(getOSVersion() < Build.VERSION_CODES.Q) {
            Intent sIntent = new Intent("cashbee.hce.action.finishpackage");
            sIntent.putExtra("task", 2);
            sIntent.putExtra("Package", context.getPackageName());
            context.sendBroadcast(sIntent);
            Logger.i("Send finish broadcast!!!! ");
            Logger.WriteReportLog(context, System.currentTimeMillis(), "Send BR for Finish App!!!");
        }
    }

    public static boolean isAirPlaneEnbale(Context context) {
        // A missing airplane-mode setting is read as 0, so it counts as off.
        return (Settings.Global.getInt(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) == 1);
    }

    public static void showAirPlaneSettings(Context context) {
        Intent intent;
        try {
            intent = new Intent(Settings.ACTION_AIRPLANE_MODE_SETTINGS);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            Logger.e(e.toString());
            intent = new Intent(Settings.ACTION_SETTINGS);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * Reads the global "mobile_data" setting with a default of 1, so a missing setting counts as
     * enabled; any exception leaves the initial true.
     */
    public static boolean isMobileDataEnable(Context context) {
        boolean returnValue = true;
        try {
            returnValue = Settings.Global.getInt(context.getContentResolver(), "mobile_data", 1) == 1;
            Logger.d("manufacturer : " + Build.MANUFACTURER.toUpperCase() + ", mobile_data enable :" + returnValue);
            // skip the check if mobile data is connected or the device is neither Samsung nor LG
            if (returnValue == false && (isMobileDataConnected(context) || (!Build.MANUFACTURER.toUpperCase().contains("SAMSUNG") && !Build.MANUFACTURER.toUpperCase().contains("LG")))) {
                returnValue = true;
                Logger.d("mobile data enable check skip!!!");
            }
        } catch (Exception e) {
            Logger.e(e.toString());
        }
        return returnValue;
    }

    /**
     * Targets the data-usage activity of the system settings package by explicit component; where
     * that component does not exist, the start throws and the general settings screen opens
     * instead.
     */
    public static void showMoblieDataSettings(Context context) {
        Intent intent;
        try {
            intent = new Intent(Intent.ACTION_MAIN);
            intent.setComponent(new ComponentName("com.android.settings", "com.android.settings.Settings$DataUsageSummaryActivity"));
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            Logger.e(e.toString());
            intent = new Intent(Settings.ACTION_SETTINGS);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * From API 28 this checks whether the active network has a cellular transport. With no active
     * network the capabilities are null, and the method falls through to return false. Below API
     * 28 it checks the state of the TYPE_MOBILE network.
     */
    public static boolean isMobileDataConnected(Context context) {
        ConnectivityManager mbManager = (ConnectivityManager) context.getSystemService((Context.CONNECTIVITY_SERVICE));
        boolean isMobileDataConnected = false;
        Logger.i("This Device's Android version : " + getOSVersion());
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            NetworkCapabilities networkCapabilities = mbManager.getNetworkCapabilities(mbManager.getActiveNetwork());
            if (networkCapabilities != null) {
                isMobileDataConnected = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR);
                return isMobileDataConnected;
            }
        } else {
            if (mbManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState() == NetworkInfo.State.CONNECTED) {
                isMobileDataConnected = true;
                return isMobileDataConnected;
            }
        }

        Logger.d("=====> isMobileDataconnected : " + isMobileDataConnected);
        return isMobileDataConnected;
    }

    /**
     * Same structure as isMobileDataConnected, but for the Wi-Fi transport. API 28 and later
     * inspect only the active network; earlier versions check the TYPE_WIFI network directly.
     */
    public static boolean isWifiConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService((Context.CONNECTIVITY_SERVICE));
        boolean isWifiConnected = false;
        Logger.i("This Device's Android version : " + getOSVersion());
        if (getOSVersion() >= Build.VERSION_CODES.P) {
            NetworkCapabilities networkCapabilities = cm.getNetworkCapabilities(cm.getActiveNetwork());
            if (networkCapabilities != null) {
                isWifiConnected = networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
            } else {
                return isWifiConnected; // return false
            }
        } else {
            if (cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState() == NetworkInfo.State.CONNECTED) {
                isWifiConnected = true;
            }
        }
        return isWifiConnected;
    }

    public static boolean isWifiEnable(Context context) {
        boolean returnValue = false;
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);

        // The enabling state also counts, so a Wi-Fi radio that is still switching on returns
        // true.
        if (wifiManager.getWifiState() == WifiManager.WIFI_STATE_ENABLED || wifiManager.getWifiState() == WifiManager.WIFI_STATE_ENABLING) {
            returnValue = true;
        }
        return returnValue;
    }

    /**
     * Returns the app standby bucket from API 28 on; below API 28, or when the usage stats service
     * is unavailable, the result is 0.
     */
    public static int getAppBucketStats(Context context) {
        int returnValue = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            UsageStatsManager m_usageStatsMgr = (UsageStatsManager) context.getSystemService(Context.USAGE_STATS_SERVICE);
            if (m_usageStatsMgr != null) {
                returnValue = m_usageStatsMgr.getAppStandbyBucket();
            }
        }
        return returnValue;
    }

    public static boolean isSurportDevice(Context context) {
        // API 조사 필요.
        boolean returnValue = false;
        // The result depends only on the OS level: true from API 21 (LOLLIPOP) upward, false
        // below.
        if (Build.MANUFACTURER.toUpperCase().contains("SAMSUNG")) {
            // Samsung Device.
        } else if (Build.MANUFACTURER.toUpperCase().contains("LG")) {
            // LG Device
        }

        if (getOSVersion() < Build.VERSION_CODES.LOLLIPOP) {
            returnValue = false;
        } else {
            returnValue = true;
        }

        return returnValue;
    }

    /**
     * 반환값이 false이면 background 상태임.
     */
    public static boolean isAppForegroundRunning(Context context) {
        // True only if a running process whose name equals the package name has
        // IMPORTANCE_FOREGROUND. A null context or a null process list gives false.
        boolean isForeground = false;

        if (context == null) {
            // false를 반환하도록..
            return isForeground;
        }

        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningAppProcessInfo> procInfos = am.getRunningAppProcesses();
        if (procInfos == null) {
            return isForeground;
        }

        for (ActivityManager.RunningAppProcessInfo appProcess : procInfos) {
            if (appProcess != null) {
                Logger.i("running app processName : " + appProcess.processName);
                // A process with a suffixed name, such as a separate ":" process of the same app,
                // does not equal the package name and is not matched.
                if (appProcess.processName.equals(context.getPackageName())) {
                    if (appProcess.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND) {
                        isForeground = true;
                    }
                }
            }
        }
        return isForeground;
    }

    /**
     * Acquires a FULL_WAKE_LOCK tagged "HCEPOST" with no timeout; it stays held until
     * releaseWakeLock is called.
     */
    public static void WackLockforPost(Context context) {
        if (mWakeLock != null) {
            // 이미 잡혀 있는 상태!!
            return;
        }

        PowerManager pm = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        mWakeLock = pm.newWakeLock(PowerManager.FULL_WAKE_LOCK, "HCEPOST");
        mWakeLock.acquire();
    }

    public static void releaseWakeLock() {
        if (mWakeLock != null) {
            // Nulling the field after release lets a later WackLockforPost acquire a new lock and
            // makes a repeated release call a no-op.
            mWakeLock.release();
            mWakeLock = null;
        }
    }

    public static int getTransAmount(String transPart) {
        // Takes the 52-character block at 1142 to 1194; its characters 20 to 28 are 8 hex digits,
        // that is 4 bytes, which Utils.byteArrayToInt turns into the amount. The input must be at
        // least 1194 characters long.
        byte[] AmountByte = Utils.hexToByteArray(transPart.substring(1142, 1194).substring(20, 28));
        return Utils.byteArrayToInt(AmountByte);
    }

    // datetime:"yyyyMMddHHmmss"
    public static String getTodayDateTime() {
        // A new SimpleDateFormat is built per call because instances are not thread-safe; the
        // device's default time zone applies.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");
        String datetime = format.format(new Date(System.currentTimeMillis()));
        return datetime;
    }

    /**
     * Returns the seconds since the timestamp in an entry whose first character is "1"; the 14
     * characters at 4 to 18 are read as yyyyMMddHHmmss. Any other flag, a null or empty input, or
     * a parse error gives 0.
     */
    public static long getLastTransTimeDiffSec(String lastTransPart) {
        Logger.i("lastTransPart:" + lastTransPart);
        long diff = 0;
        try {
            if (lastTransPart == null || lastTransPart.length() == 0) {
                return diff;
            }
            String lastpartflag = lastTransPart.substring(0, 1);
            if ("1".equals(lastpartflag)) {
                String lastTransDatetime = lastTransPart.substring(4, 18);
                diff = getTimeDiffSecCurTime(lastTransDatetime);
            }
        } catch (Exception e) {
            Logger.e(e.toString());
        }
        return diff;
    }

    /**
     * Both times go through the same pattern, so the difference has whole-second precision. A
     * parameter 90 seconds before now yields 90, a future one yields a negative value and an
     * unparsable one yields 0.
     */
    public static long getTimeDiffSecCurTime(String paramTime) {
        long millisDiff = 0;
        try {
            Logger.i("Time diff param : " + paramTime);
            String curDatetime = getTodayDateTime();
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");

            long paramMillis = format.parse(paramTime).getTime();
            long curTimeMillis = format.parse(curDatetime).getTime();
            millisDiff = (curTimeMillis - paramMillis) / 1000;

            Logger.i("paramMillis : " + paramMillis + ", curTimeMillis : " + curTimeMillis + ", Time Diff :" + millisDiff);
        } catch (Exception e) {
            Logger.e(e.toString());
        }
        return millisDiff;
    }

    /**
     * Starting with the block at 1142 to 1194, this steps forward 52 characters at a time to the
     * first block whose first two characters are "01", and returns characters 12 to 20 of that
     * block. The caller must pass a string that contains such a block.
     */
    public static String getLastNtepForPurchase(String transPart) {
        int index = 1194;
        int count = 52;
        String lastpart = transPart.substring(1142, index);
        if (!"01".equals(lastpart.substring(0, 2))){
            while (true){
                Logger.i("last_purse : " + lastpart);
                // Later blocks start at 1194, 1246, 1298 and so on; each pass reads the block at
                // index and only then advances index by 52.
                lastpart = transPart.substring(index, index+count);
                if ("01".equals(lastpart.substring(0, 2))) {
                    break;
                }
                index += count;
            }
        }
        String mNTEP = lastpart.substring(12, 20);
        return mNTEP;
    }

    /**
     * Same scan as getLastNtepForPurchase, but it looks for the first block whose first two
     * characters are "40".
     */
    public static String getLastNtepForCancel(String transPart) {
        int index = 1194;
        int count = 52;
        String lastpart = transPart.substring(1142, index);
        if (!"40".equals(lastpart.substring(0, 2))){
            while (true){
                Logger.i("last_purse : " + lastpart);
                lastpart = transPart.substring(index, index+count);
                if ("40".equals(lastpart.substring(0, 2))) {
                    break;
                }
                index += count;
            }
        }
        String mNTEP = lastpart.substring(12, 20);
        return mNTEP;
    }

    /**
     * Merges the 27-character record curPart into transPart, a run of 27-character records, using
     * characters 18 to 26 of a record as its key. If the key already occurs, the first 18
     * characters of that record may be replaced. Otherwise, matching records get their last digit
     * incremented and curPart is appended.
     */
    public static String modifyExtraIdx(String transPart, String curPart) {
        String retPart = transPart;
        int idx = transPart.indexOf(curPart.substring(18, 26));
        if(idx != -1) {
            Logger.i("중복된 ntep 있음.transPart:"+transPart+",curPart:"+curPart);
            // The key sits 18 characters into a record, so idx - 18 is where the matching record
            // starts, and these are its first 4 characters.
            String before = transPart.substring(idx-18,idx-14);
            Logger.d("before part : "+before);
            // Replacement happens only when the stored record's second character is "0" and the
            // new record's is not. The first 18 characters then come from curPart, while the key
            // and everything after it are kept from transPart.
            if(before.substring(1,2).equals("0") && !curPart.substring(1,2).equals("0")) {
                retPart = transPart.substring(0,idx-18) + curPart.substring(0,18) + transPart.substring(idx);
            }
        } else {
            Logger.i("새로운 ntep");
            // Characters beyond the last whole 27-character record are not carried into the
            // rebuilt string.
            int cnt = transPart.length()/27;
            String sumStr = "";
            Logger.i("trans count : "+cnt);
            for(int i=0;i<cnt;i++) {
                // Records are read from last to first and each is prepended to sumStr, so the
                // original order survives: for records A and B the loop yields B, then A + B, and
                // the result is A + B + curPart.
                String record = transPart.substring(27*(cnt-1-i),27*(cnt-i));
                Logger.i("record " + (cnt-i) + ":" + record);
                if (!record.substring(1,2).equals("0")) {
                    String recodePart = record.substring(1, 2);
                    String curPart_TransType = curPart.substring(1,2);
                    // Only records whose nonzero second character equals curPart's second
                    // character are touched; their last character, parsed as a number, goes up by
                    // one, so a trailing "2" becomes "3".
                    if(recodePart.equals(curPart_TransType)) {
                        int reCount = Integer.valueOf(record.substring(26, 27)) + 1;
                        record = record.substring(0, 26) + reCount;
                        Logger.i("modified record:" + record);
                    }
                }
                if(sumStr.length()==0)
                    sumStr = record;
                else
                    sumStr = record+sumStr;
            }
            retPart = sumStr+curPart;
        }
        return retPart;
    }

    public static boolean isDuplicateTransInfo(String transPart) {

        // The previous and current entries are the 104-character blocks at 102 to 206 and 206 to
        // 310. They count as duplicates when their fields at 10 to 18, 18 to 22 and 28 to 36 are
        // all equal. Input shorter than 310 characters throws.
        String preTrans_trInfo = transPart.substring(102, 206);
        String curTrans_trInfo = transPart.substring(206, 310);
        String preTrans_Inout = preTrans_trInfo.substring(4, 6);
        String curTrans_Inout = curTrans_trInfo.substring(4, 6);

        String preTrans_DateTime = preTrans_trInfo.substring(10, 18);
        String curTrans_DateTime = curTrans_trInfo.substring(10, 18);

        String preTrans_Photodata = preTrans_trInfo.substring(18, 22);
        String curTrans_Photodata = curTrans_trInfo.substring(18, 22);

        String preTrans_Value = preTrans_trInfo.substring(28, 36);
        String curTrans_Value = curTrans_trInfo.substring(28, 36);

        // in/out flag is not compared
        if(preTrans_DateTime.equals(curTrans_DateTime)
                && preTrans_Photodata.equals(curTrans_Photodata) && preTrans_Value.equals(curTrans_Value)){
            return true;
        }else{
            return false;
        }
    }

    public static boolean isTransOut(String transPart) {

        // The in/out byte is the two hex characters at 4 to 6 of the block at 102 to 206, and its
        // lowest bit set means out: "03" gives true, "02" gives false.
        String preTrans_trInfo = transPart.substring(102, 206);
        String preTrans_Inout = preTrans_trInfo.substring(4, 6);
        byte[] cTransInout = Utils.hexToByteArray(preTrans_Inout);
        boolean isOut = (cTransInout[0] & (byte) 0x01) == 0 ? false : true;
        Logger.i("cur trans out ? " + isOut);
        return isOut;
    }

    public static boolean isNeedSyncAppendRecCB(String lastpart, String curTime){
        // sync only if the last part is a "10" part with a nonzero 4th digit,
        // less than 60 seconds older than curTime and with extData below 3000.
        Logger.i((lastpart != null?" length:"+lastpart.length()+",":"")+"lastparts:"+ lastpart);
        boolean returnValue = false;
        // Fewer than 28 characters leaves no index field at position 27, so such input is rejected
        // before parsing.
        if(lastpart == null || (lastpart != null && lastpart.length() < 28)) {
            return returnValue;
        }
        try {
            // Layout: characters 0 to 4 are the flag, 4 to 18 the yyyyMMddHHmmss time and 27
            // onward a decimal index, with curTime in the same pattern. Any parse failure,
            // including a non-digit fourth flag character, returns false. Example: flag "1001", a
            // time 30 seconds before curTime and index "15" give true, while flag "1000" or a time
            // 60 seconds old give false.
            String occurFlag = lastpart.substring(0, 4);
            String lastTransTime = lastpart.substring(4, 18);
            String extData = lastpart.substring(27);
            int extDataIdx = Integer.valueOf(extData);
            SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss");

            Date d1 = format.parse(curTime);
            Date d2 = format.parse(lastTransTime);
            long diff = d1.getTime() - d2.getTime();
            long diffSeconds = diff / 1000;

            Logger.i("Time diff(sec) : " + diffSeconds);
            int hexOneVale = Integer.valueOf(occurFlag.substring(3, 4));

            if ("10".equals(occurFlag.substring(0, 2)) && hexOneVale > 0 && diffSeconds < 60 && extDataIdx < 3000) {
                returnValue = true;
            }
        } catch (Exception e) {
            Logger.e(e.toString());
        }
        return returnValue;
    }

    /**
     * Returns true when lastpart is null or shorter than 28 characters, or when reading TrPart
     * fails. Otherwise the result is the lowest bit of TrPart's in/out byte, the same bit
     * isTransOut reads, so an in transaction gives false.
     */
    public static boolean isNeedSyncAppendRecTM(int payType, String TrPart, String lastpart, String extraPart){
        Logger.i((lastpart != null? " length:"+lastpart.length()+",":"NULL")+"lastparts:"+ lastpart);
        boolean returnValue = false;
        // sync by default
        returnValue = true;
        if(lastpart == null || (lastpart != null && lastpart.length() < 28)) {
            return returnValue;
        }
        try {
            String curPart = TrPart;
            String transInfo = curPart.substring(102, 206);
            String inout = transInfo.substring(4, 6);
            Logger.d("last inout :" + inout);
            byte[] cTransInfo = Utils.hexToByteArray(inout);
            returnValue = (cTransInfo[0] & (byte) 0x01) == 0 ? false : true; // true : out, false : in
            Logger.i("current Append transinfo is "+ (returnValue?"Out":"In"));
        } catch (Exception e) {
            Logger.e(e.toString());
        }
        return returnValue;
    }

    /**
     * Turns a command APDU into a log label from its INS byte at index 1, using P1 at index 2 and
     * P2 at index 3 for sub-cases. An array of 3 bytes or fewer gives "", and any exception
     * becomes an error message instead of propagating.
     */
    public static String getAPDUMeans(byte[] APDUcmd) {
        String returnmsg = "";
        try {
            if (APDUcmd.length > 3) {
                boolean NeedBalance = true;
                byte cmd_ins = APDUcmd[1];
                byte cmd_p1 = APDUcmd[2];
                switch (cmd_ins) {
                    case (byte) 0xA4: // SELECT
                        returnmsg = "select AID";
                        break;
                    case 0x40: // INITIALIZE
                        switch (cmd_p1) {
                            case 0x00:
                                returnmsg = "Initialize Load";
                                break;
                            case 0x01:
                                returnmsg = "Initialize Unload";
                                NeedBalance = false;
                                break;
                            case 0x02:
                                returnmsg = "Initialize Cancel Load";
                                break;
                            case 0x03:
                                returnmsg = "Initialize Purchase";
                                break;
                            case 0x04:
                                returnmsg = "Initialize Repurchase";
                                break;
                            case 0x05:
                                returnmsg = "Initialize Cancel";
                                break;
                            case 0x06:
                                returnmsg = "Initialize Param Update";
                                NeedBalance = false;
                                break;
                            case 0x07:
                                returnmsg = "Initialize Auto Load";
                                NeedBalance = false;
                                break;
                            case 0x08:
                                returnmsg = "Initialize Mileage Load";
                                break;
                            default:
                                returnmsg = "Initialize Command";
                                NeedBalance = false;
                                break;
                        }
                        // For the variants that leave NeedBalance true, the 4 bytes after the five
                        // header bytes (indexes 5 to 8) are decoded as an int and appended. The
                        // check for at least 9 bytes keeps that copy in bounds.
                        if (APDUcmd.length >= 9 && NeedBalance) {
                            int mpdavalue;
                            byte[] mpda = new byte[4];
                            System.arraycopy(APDUcmd, 5, mpda, 0, 4); // mpda
                            mpdavalue = Utils.byteArrayToInt(mpda);
                            returnmsg += " (mpda : " + mpdavalue + ')';
                        }
                        break;
                    case 0x4C: // READ BALANCE
                        returnmsg = "Read Balance";
                        break;
                    case (byte) 0x84: // GET CHALLENGE
                        returnmsg = "Get ChallengeNum";
                        break;
                    case 0x46: // PURCHASE
                        returnmsg = "Purchase";
                        break;
                    case 0x48: // REPURCHASE
                        returnmsg = "Repurchase";
                        break;
                    case 0x50: // CANCEL
                        returnmsg = "Cancel";
                        break;
                    case (byte) 0xE2: // APPEND RECORD
                        returnmsg = "Append Record";
                        break;
                    case (byte) 0xCA: // GET DATA
                        returnmsg = "Get Data";
                        break;
                    case (byte) 0xB2: // READ RECORD
                        // The SFI is the top five bits of P2, so P2 0x1C gives 0x1C >> 3 = 3, the
                        // transaction log, and the record shown is P1 - 1. Masking with 0x1F drops
                        // the sign bits that shifting a negative byte carries in.
                        byte sfi = (byte) ((APDUcmd[3] >> 3) & 0x1F);
                        switch (sfi) {
                            case 0x02:
                                returnmsg = "Read Record--PurseInfo";
                                break;
                            case 0x03:
                                returnmsg = "Read Record--Trans log " + (cmd_p1 - 1) + " record";
                                break;
                            case 0x04:
                                returnmsg = "Read Record--Purse log " + (cmd_p1 - 1) + " record";
                                break;
                            case 0x05:
                                returnmsg = "Read Record--Parking log " + (cmd_p1 - 1) + " record";
                                break;
                            case 0x06:
                                returnmsg = "Read Record--Tollway log " + (cmd_p1 - 1) + " record";
                                break;
                            default:
                                returnmsg = "Read Record--Unknown:SFI=" + Utils.byteToHex(sfi);
                                break;
                        }
                        break;
                    case (byte) 0xB0: // READ BINARY
                        // P1 0x8B is handled first; for any other P1 the SFI is its low five bits,
                        // so 0x89 gives 0x09, the auto-load info.
                        if (cmd_p1 == (byte) 0x8B)
                            returnmsg = "(Read Members Info)";
                        else {
                            sfi = (byte) (APDUcmd[2] & (byte) 0x1F);
                            switch (sfi) {
                                case 0x0B:
                                    returnmsg = "Read Binary--Members Info";
                                    break;
                                case 0x09:
                                    returnmsg = "Read Binary--AutoLoad Info";
                                    break;
                                case 0x0A:
                                    returnmsg = "Read Binary--AutoLoad Log";
                                    break;
                                case 0x0E:
                                    returnmsg = "Read Binary-- RFU02";
                                    break;
                                default:
                                    returnmsg = "Read Binary--Unknown:SFI=" + Utils.byteToHex(sfi);
                                    break;
                            }
                        }
                        break;
                    default:
                        returnmsg = "Unknown INS :" + Utils.byteToHex(cmd_ins);
                        break;
                }
            }
        } catch (Exception e) {
            returnmsg = "ERROR(try catch) getAPDUMeans() :" + e.toString();
        }
        return returnmsg;
    }

    /**
     * Keeps the last 4 characters, the status word in hex, so "6A829000" gives "9000". Inputs of 4
     * characters or fewer are returned unchanged.
     */
    public static String getAPDUResultMeans(String APDUResult) {
        String returncode = APDUResult;
        if (APDUResult.length() > 4)
            returncode = APDUResult.substring(APDUResult.length() - 4, APDUResult.length());
        return returncode;
    }

    /**
     * Explains a 4-character flag string digit by digit. The first digit is the transaction kind:
     * 0 none, 2 repurchase, 3 cancel of the previous transaction, anything else purchase. The
     * second is the appended extra info: 0 none, 1 transfer, 2 parking, anything else toll. The
     * third tells whether a challenge was fetched and the fourth whether extra info was read. Any
     * other length gives "".
     */
    public static String getPartMeans(String readparts) {
        String returnstr = "";
        if(readparts != null && readparts.length() == 4) {
            returnstr += "->";

            if ("0".equals(readparts.substring(0, 1))) {
                returnstr += "No 구매거래";
            } else if ("2".equals(readparts.substring(0, 1))) {
                returnstr += "재구매거래";
            } else if ("3".equals(readparts.substring(0, 1))) {
                returnstr += "직전거래 취소";
            } else {
                returnstr += "구매거래";
            }
            if ("0".equals(readparts.substring(1, 2))) {
                returnstr += ",No 부가정보";
            } else {
                if ("1".equals(readparts.substring(1, 2))) {
                    returnstr += ",환승정보";
                } else if ("2".equals(readparts.substring(1, 2))) {
                    returnstr += ",주차정보";
                } else {
                    returnstr += ",통행정보";
                }
                returnstr += "Append";
            }

            if ("0".equals(readparts.substring(2, 3))) {
                returnstr += ",No getChallengeNum";
            } else {
                returnstr += ",Be getChallengeNum";
            }
            if ("0".equals(readparts.substring(3, 4))) {
                returnstr += ",No 부가정보 Read";
            } else {
                returnstr += ",Be 부가정보 Read";
            }
        }
        return returnstr;
    }

    /**
     * Builds a label from build flags. It adds a field-test suffix when isPossibleFieldTestDNS
     * finds its DNS server, and a nationwide-compatibility suffix. The logging note is "(filelog +
     * Report Log)", "(filelog)" or "(Report Log)", depending on the two log flags.
     */
    public static String getCnpcoInfo(Context context) {
        String NFC = " 예시금융 운영계";
        if(isPossibleFieldTestDNS(context)) {
            NFC += " 스테이징 필드테스트용";
        }

        if (HceBuildSettings.mbKS_X_6927) {
            NFC += " 전국호환용";
        }

        if (HceBuildSettings.FILE_LOG) {
            NFC += "(filelog" + (HceBuildSettings.reportLog ? " + Report Log)":")");
        } else if(HceBuildSettings.reportLog) {
            NFC += "(Report Log)";
        }
        NFC += "\n v3021 ";
        return NFC;
    }

    /**
     * Only notikind 4005 gets past the first check. That path reads stored JSON with "advurl" and
     * "userEncData" and posts a notification whose tap opens advurl?param=userEncData with
     * ACTION_VIEW. A missing record, a missing or empty field, or a JSON error returns without
     * posting.
     */
    public static void showTrafficNoti(Context context, int notikind, String ntetext) {
        if (notikind != 4005) {
            Logger.e("Noti Skip!!!");
            return;
        }
        String curtext;
        Notification.Builder notifyBuilder;
        Bitmap notiIcon = null;
        String smalltext = null;
        String title = "교통 안내 알림";
        // showNotiId only chooses the channel (from API 26, as the suffix of its id); the
        // notification itself is posted under notikind, so a new post of the same kind replaces
        // the earlier one.
        int showNotiId = 9002;
        Intent startActivityIntent = null;
        PendingIntent contentIntent = null;
        if(notikind == 4001) {
            startActivityIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            startActivityIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            contentIntent = PendingIntent.getActivity(context, 0, startActivityIntent,
                    PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
            curtext = "이전 교통거래 동기화가 필요합니다.";
            smalltext = "이전 교통거래 동기화를 위해 앱을 실행해주세요.";
            showNotiId = 9002;
        } else if(notikind == 4002) {
            curtext = "USIM이 없습니다.";
            smalltext = "USIM이 준비되어 있지 않아 교통기능을 사용할 수 없습니다.";
            contentIntent = null;
            showNotiId = 9002;
        } else if(notikind == 4003) {
            Intent settingsIntent = new Intent(Intent.ACTION_MAIN);
            settingsIntent.setComponent(new ComponentName("com.android.settings", "com.android.settings.Settings$DataUsageSummaryActivity"));
            settingsIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            contentIntent = PendingIntent.getActivity(context, 0, settingsIntent,
                    PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
            curtext = "모바일 데이터 비활성화 상태입니다.";
            smalltext = "모바일 데이터가 꺼져 있어, 교통기능을 사용할 수 없습니다. 모바일 데이터를 켜주시길 바랍니다.";
            showNotiId = 9002;
        } else if(notikind == 4004) {
            Intent settingsIntent = new Intent(Settings.ACTION_AIRPLANE_MODE_SETTINGS);
            settingsIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            contentIntent = PendingIntent.getActivity(context, 0, settingsIntent,
                    PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
            curtext = "비행기 탑승모드 활성화 상태입니다.";
            smalltext = "비행기 탑승모드가 켜져있어, 교통기능을 사용할 수 없습니다. 비행기 탑승모드를  해제 해주시길 바랍니다.";
            showNotiId = 9002;
        } else if(notikind == 4006) {
            Intent intent;
            intent = new Intent(Settings.ACTION_BATTERY_SAVER_SETTINGS);
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            contentIntent = PendingIntent.getActivity(context, 0, intent,
                    PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
            curtext = "절전모드 활성화 상태입니다.";
            smalltext = "원활한 사용을 위해 절전모드를  해제 해주시길 바랍니다.";
            showNotiId = 9002;
        } else if(notikind == 4007) {
            Intent intent;
            intent = new Intent(Intent.ACTION_MAIN);
            intent.setComponent(new ComponentName("com.android.settings", "com.android.settings.Settings$DataUsageSummaryActivity"));
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            contentIntent = PendingIntent.getActivity(context, 0, intent,
                    PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
            curtext = "데이터절약 모드 활성화 상태입니다.";
            smalltext = "원활한 사용을 위해 데이터절약 모드를  해제 해주시길 바랍니다.";
            showNotiId = 9002;
        } else if(notikind == 4005) {
            String url;
            String userEncData;
            String datasForJson;
            LoEncDataHelper dbHelper = LoEncDataHelper.getInstance(context.getApplicationContext());
            datasForJson = dbHelper.getAdvtiseInfo();
            if(datasForJson == null) {
                //광고 관련 정보가 없으면 그냥 리턴.
                Logger.e("광고 관련 정보 없음!!!");
                return;
            } else {
                try {
                    JSONObject rxJson = new JSONObject(datasForJson);
                    url = rxJson.getString("advurl");
                    Logger.i("광고 url : " + url);
                    if (url == null || (url != null && url.length() == 0)) {
                        // getString already throws when a key is absent; this extra check also
                        // rejects a key that is present but empty, and both cases land in the
                        // catch below and end the method.
                        throw new Exception("advurl 정보 없음.");
                    }
                    userEncData = rxJson.getString("userEncData");
                    Logger.i("광고 data:" + userEncData);
                    if (userEncData == null || (userEncData != null && userEncData.length() == 0)) {
                        throw new Exception("userEncData 정보 없음.");
                    }
                } catch (Exception e) {
                    Logger.e("json 데이터 parsing error : " + e.toString());
                    return;
                }

                url = url + "?param=" + userEncData;
                Logger.i("request url : " + url);

                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
                // FLAG_ONE_SHOT lets the pending intent fire once; FLAG_IMMUTABLE is required for
                // pending intents of apps targeting API 31 and later.
                contentIntent = PendingIntent.getActivity(context, 0, intent,
                        PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
                showNotiId = 9004;
                curtext = ntetext;
                title = "교통 알림";
            }
        } else {
            String url = "https://tr.example/tcard/month.jsp?idep="+LoEncDataHelper.getInstance(context.getApplicationContext()).getTcardNo();
            Logger.i("noti url : " +url);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
            contentIntent = PendingIntent.getActivity(context, 0, intent,
                    PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
            curtext = ntetext;
            showNotiId = 9003;
            title = "교통 알림";
        }
        notifyBuilder = null;
        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // The app icon is drawn into a bitmap at its intrinsic size so it can serve as the small
        // icon through Icon.createWithBitmap.
        Drawable drawable = context.getApplicationInfo().loadIcon(context.getPackageManager());
        notiIcon = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        Canvas mCanvas = new Canvas(notiIcon);
        drawable.setBounds(0, 0, mCanvas.getWidth(), mCanvas.getHeight());
        drawable.draw(mCanvas);
        Logger.e("Create Icon with Bitmap.");

        if (getOSVersion() >= Build.VERSION_CODES.O) {
            try {
                // Each notification id gets its own channel, named by the fixed prefix plus
                // showNotiId, so 9004 is appended on this path. A channel is created only when
                // absent, so its importance, lights and vibration are fixed at first creation and
                // are not changed by later runs.
                String NOTIFICATION_CHANNEL_ID = "040B1040" + showNotiId;
                if (mNotificationManager.getNotificationChannel(NOTIFICATION_CHANNEL_ID) == null) {
                    Logger.e("Noti Channel is not Exist! Create Noti Channel!!");
                    NotificationChannel mChannel = new NotificationChannel(NOTIFICATION_CHANNEL_ID, title, NotificationManager.IMPORTANCE_HIGH);
                    mChannel.setDescription("HCE Traffic Notification");
                    mChannel.enableLights(true);
                    mChannel.setLightColor(Color.RED);
                    mChannel.enableVibration(true);
                    mChannel.setVibrationPattern(new long[]{100, 1500});
                    mChannel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
                    mNotificationManager.createNotificationChannel(mChannel);
                } else {
                    Logger.i("Already Noti Channel!!!!");
                }
                //노티 빌더 생성.
                Notification.Builder builder = new Notification.Builder(context, NOTIFICATION_CHANNEL_ID)
                        .setContentTitle(title)
                        .setContentText(curtext)
                        .setAutoCancel(true)
                        .setVisibility(Notification.VISIBILITY_PUBLIC);
                if (notiIcon != null) {
                    Logger.i("builder.setSmallIcon() by bitmap.");
                    builder.setSmallIcon(Icon.createWithBitmap(notiIcon));
                } else {
                    builder.setSmallIcon(0);
                    Logger.i("builder.setSmallIcon() by appicon id.");
                }
                // On the 4005 path smalltext stays null, so no inbox style is applied and only the
                // single content line is shown.
                if (smalltext != null) {
                    //InboxStyle는 multi-line text 표현 가능하도록 함.
                    Notification.InboxStyle bigtext = new Notification.InboxStyle().addLine(curtext).addLine(smalltext);
                    builder.setStyle(bigtext);
                }
                if (contentIntent != null) {
                    builder.setContentIntent(contentIntent);
                }
                Logger.i("show notify");
                mNotificationManager.notify(notikind, builder.build());
            } catch (Exception e) {
                Logger.e("Notificatoin Fail SDK > 26 : " + e.toString());
            }
        } else {
            try {
                // Before API 26 there are no channels, so priority, defaults and vibration are set
                // on each notification; the vibration pattern depends on notikind.
                notifyBuilder = new Notification.Builder(context).setContentTitle(title)
                        .setContentText(curtext).setPriority(4)
                        .setDefaults(Notification.DEFAULT_ALL).setAutoCancel(true)
                        .setVisibility(Notification.VISIBILITY_PUBLIC);
                if (notiIcon != null) {
                    notifyBuilder.setSmallIcon(Icon.createWithBitmap(notiIcon));
                } else {
                    notifyBuilder.setSmallIcon(0);
                }
                if(notikind == 4001) {
                    long[] vPattern = {1, 1500};
                    notifyBuilder.setVibrate(vPattern);
                } else {
                    long[] vPattern = {200, 100, 200, 100};
                    notifyBuilder.setVibrate(vPattern);
                }
                if (smalltext != null) {
                    Notification.InboxStyle bigtext = new Notification.InboxStyle().addLine(curtext).addLine(smalltext);
                    notifyBuilder.setStyle(bigtext);
                }
                if (contentIntent != null) {
                    notifyBuilder.setContentIntent(contentIntent);
                }
                mNotificationManager.notify(notikind, notifyBuilder.build());
            } catch (Exception e) {
                Logger.e("Notificatoin Fail SDK < 26 :" + e.toString());
            }
        }
    }

    private static void CreateTrafficNotiChannel(Context context, int type) {
    }

    public static void ResetTrafficNotiChannel(Context context) {
    }

    public static void clearTrafficNoti(Context context) {
    }

    /**
     * Looks up the "app_name" string resource by name in this package. An empty value falls back
     * to a fixed label, and a failed lookup is caught and leaves "".
     */
    public static String getAppName(Context mContext) {
        String AppName = "";
        try {
            int stringId = mContext.getResources().getIdentifier("app_name", "string", mContext.getPackageName());
            AppName = mContext.getString(stringId);
            if(AppName == null || (AppName != null && AppName.length() == 0))
                AppName = "예시금융앱 ";
        } catch (Exception e){
            Logger.e("get App Name error : " + e.toString());
        }
        return AppName;
    }

    /**
     * Compares stored transaction records with available keys. The record count is the stored
     * length divided by 27, so 81 characters make 3 records, and the result is true once that
     * count reaches the key count from getKeyCount. With no records, the key block is never read
     * and the result is false.
     */
    public static boolean isKeyConsumedAll(Context mContext) {
        boolean isKeyConsumedAll = false;
        LoEncDataHelper loInstance = LoEncDataHelper.getInstance(mContext);
        String transpart = loInstance.getDBPart();
        int trans_count = 0;
        int key_count = 0;

        if (transpart != null) {
            trans_count = (transpart.length() / 27);
        }
        if (trans_count != 0) {
            String keyblock = loInstance.getKeys(mContext);
            CardJniInterface mCardJni = new CardJniInterface();
            key_count = mCardJni.getKeyCount(keyblock, 3021);
            Logger.i("key count : " + key_count + ", transpart length:" + (transpart != null ? transpart.length() : "0") + ", transcount : " + trans_count);
            if (trans_count >= key_count) {
                isKeyConsumedAll = true;
            }
        }
        return isKeyConsumedAll;
    }

    /**
     * Returns 1 when this app declares no receiver for the transport-card action, and 0 when the
     * target package's version code is at least ApplySPayVersion and the deep link is started.
     * Otherwise it returns 2, including when the package is not installed, because getPackageInfo
     * then throws into the catch.
     */
    public static int isNeedSPayDeepLink(Context context) {
        int returnCode = 2;
        if(!isExistSPayBRActionOnApp(context)) {
            returnCode = 1;
        } else {
            try {
                PackageInfo packageInfo = context.getPackageManager().getPackageInfo(SPayPackageName, 0);
                if (packageInfo != null) {
                    long appVersionCode;
                    Logger.i("Spay versionName : " + packageInfo.versionName);
                    if(getOSVersion() >= Build.VERSION_CODES.P) {
                        appVersionCode = packageInfo.getLongVersionCode();
                    } else {
                        appVersionCode = packageInfo.versionCode;
                    }
                    Logger.i("Spay getLongVersionCode : " + appVersionCode);

                    if (appVersionCode >= ApplySPayVersion) {
                        returnCode = 0;
                        // SPay deeplink.
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(SPayDeepLinkUri + context.getPackageName()));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        context.startActivity(intent);
                        returnCode = 0;
                        Logger.i("Send DeepLink!!!!!");
                    }
                } else {
                    Logger.e("Samsung Pay is not Exist!!!!!");
                }
            } catch (Exception e) {
                Logger.e("isNeedSpayDeepLink() error:" + e.toString());
            }
        }
        return returnCode;
    }

    /**
     * Linear scan of the installed packages by name; returns null when none matches.
     */
    private static PackageInfo getPackageInfo(Context context, String packageName) {
        List<PackageInfo> apps = context.getPackageManager().getInstalledPackages(0);

        for (PackageInfo info : apps) {
            Logger.i(info.packageName);
            if (packageName.equals(info.packageName))
                return info;
        }

        return null;
    }

    /**
     * True when any broadcast receiver registered for the transport-card action belongs to this
     * package. Every match is logged, since the loop does not stop at the first hit.
     */
    public static boolean isExistSPayBRActionOnApp(Context context) {
        boolean returnValue = false;

        Intent intent = new Intent("com.samsung.android.spay.action.TRANSPORTCARD_EXIST");
        PackageManager pkm = context.getPackageManager();
        List<ResolveInfo> mathes = pkm.queryBroadcastReceivers(intent, PackageManager.MATCH_ALL);
        Logger.i("isExistSPayBRActionOnApp() mathes list size : " + mathes.size());

        for (ResolveInfo resolveInfo : mathes) {
            String pkgName = resolveInfo.activityInfo.applicationInfo.packageName;
            Logger.i("isExistSPayBRActionOnApp() : package name : " + pkgName + ",  activity name : " + resolveInfo.activityInfo.name);
            if (context.getPackageName().equals(pkgName)) {
                returnValue = true;
            }
        }
        return returnValue;
    }

    /**
     * Checks every connected network and returns true as soon as one lists a fixed DNS server; the
     * server list is turned into text and matched by substring.
     */
    public static boolean isPossibleFieldTestDNS(Context context) {
        String dnsInfo;
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo;
        LinkProperties linkProp;
        boolean returnValue = false;
        for (Network network : connectivityManager.getAllNetworks()) {
            networkInfo = connectivityManager.getNetworkInfo(network);
            if(networkInfo.isConnected()) {
                linkProp = connectivityManager.getLinkProperties(network);
                Logger.i("Interface Name : " + linkProp.getInterfaceName());
                dnsInfo = "dns:" + linkProp.getDnsServers();
                Logger.i(dnsInfo);
                if(dnsInfo != null && dnsInfo.contains("203.0.113.79")) {
                    returnValue = true;
                    break;
                }
            }
        }
        return returnValue;
    }

    /**
     * Sends a stored transaction exception to the server. The class lock makes the flag check, the
     * record read and the start of the request one step. The request then finishes asynchronously
     * after the lock is released, and the listener resets the flag whenever it runs.
     */
    public static void SyncRFSequence(Context mContext, int reserved) {
        final Context mContext_final = mContext;
        final int sync_reason = reserved;
        synchronized (tUtils.class) {
            if (TrafficNetRequest.SyncingTransException != 0) {
                Logger.e("Other Trans Exception Sync working");
                return;
            }

            String CmdSeq;
            String UnitData = "";
            String VCserial = "";
            HashMap<String, String> DB_record = null;
            boolean DataValid = false;
            CmdSeq = "";

            LoEncDataHelper loInstance = LoEncDataHelper.getInstance(mContext.getApplicationContext());

            DB_record = loInstance.getDB_Record();
            if (DB_record != null) {
                CmdSeq = DB_record.get("cmdseq");
                Logger.i("Trans Exception Data : " + CmdSeq);
                // 0xE is 14, so a command sequence needs at least 15 characters; the unit data
                // sent is characters 16 to 32 (0x10 to 0x20) of the stored field.
                if (CmdSeq != null && CmdSeq.length() > 0xE) {
                    UnitData = DB_record.get("unite_data").substring(0x10, 0x20);

                    VCserial = DB_record.get("vcserial");
                    DataValid = true;
                } else {
                    DataValid = false;
                }
                // The failure count is reset to 0 whenever a stored record exists, whether or not
                // that record is valid.
                loInstance.CountTransFail(0);
            }
            if (!DataValid) {
                Logger.e("No need Sync RF Cmd sequence.");
                return;
            } else {
                // Values 0, 1 and 2 name three trigger sources for the log; any other value is
                // logged as "DataSync".
                String sync_reason_msg = sync_reason == 0 ? "TransSync" : sync_reason == 1 ? "Alram" : sync_reason == 2 ? "JobScheduler" : "DataSync";
                Logger.e("Start TransException Sync by " + sync_reason_msg + "!");
                Logger.WriteReportLog(mContext_final, System.currentTimeMillis(), "Start TransException Sync by " + sync_reason_msg);
                TrafficNetRequest mNetRequest = new TrafficNetRequest();
                mNetRequest.ReqTransException(mContext_final, VCserial, UnitData, CmdSeq, new TrafficNetListener() {
                    @Override
                    public void NetResponseListener(Context context, int trId, HashMap<String, String> replaybody) {
                        String ResultStatus = null;
                        boolean AfterSyncSuccess = false;

                        if (replaybody != null) {
                            ResultStatus = replaybody.get("result");
                            Logger.i("result : " + ResultStatus);

                            // Only result "0000" counts as success. The stored command sequence is
                            // then cleared so the next call finds nothing to sync, and the retry
                            // alarm and, on API 28 and later, job 1008 are cancelled.
                            if ("0000".equals(ResultStatus)) {
                                AfterSyncSuccess = true;
                                LoEncDataHelper loInstance = LoEncDataHelper.getInstance(context.getApplicationContext());
                                loInstance.UpdateDBCmdSeq("");
                                Utils.releaseAlram(context, "cbhcelib.action.EXCEPTION_ACTION", "TA_part", (byte) 48);
                                if (tUtils.getOSVersion() >= Build.VERSION_CODES.P) {
                                    if (CBHceJobService.hasJobOnScheduler(context, 1008)) {
                                        CBHceJobService.StopJobOnScheduler(context, 1008);
                                    }
                                }
                            }
                        }

                        Logger.WriteReportLog(context, System.currentTimeMillis(), "TransException Sync " + (AfterSyncSuccess ? "Success" : "Fail!"));
                        // A null reply or any other result schedules a retry: an alarm with value
                        // 10 and, on API 28 and later, job 1008 replaced by a fresh one so a
                        // single retry job remains.
                        if (!AfterSyncSuccess) {
                            Utils.setAlram(context.getApplicationContext(), 10, "cbhcelib.action.EXCEPTION_ACTION", "TA_part", (byte) 48);
                            if (getOSVersion() >= Build.VERSION_CODES.P) {
                                // JobScheduler retry Halt.
                                if (CBHceJobService.hasJobOnScheduler(context, 1008)) {
                                    CBHceJobService.StopJobOnScheduler(context, 1008);
                                }
                                CBHceJobService.SetJobOnScheduler(context, 1008, 10);
                            }
                        }

                        // Reset after both success and failure, so a later SyncRFSequence call is
                        // not turned away by the flag check.
                        TrafficNetRequest.SyncingTransException = 0; // Network Catch Or Success.
                    }
                });
            }
        }
    }
}
