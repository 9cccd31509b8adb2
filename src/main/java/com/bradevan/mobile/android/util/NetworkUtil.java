/*
 * Android and IPv4 helpers: converting addresses between dotted text, int and byte forms in both
 * byte orders, reading app versions, cutting UTF-8 text to a byte limit, classifying the active
 * network, and showing a simple alert. Methods stand alone except that normalizeIpInt chains
 * intToInetAddress, intToIpText and ipStringToInt, and toSixteenByteString goes through
 * truncateUtf8, which cuts with ByteUtil2.copyPrefix.
 */
package com.bradevan.mobile.android.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.util.regex.Pattern;

public final class NetworkUtil {
    /**
     * Tapping OK sets RESULT_OK on the activity; the activity is not finished here.
     */
    private static void showAlert(Activity activity, String title,
                                  String message) {
        AlertDialog.Builder bld = new AlertDialog.Builder(activity);
        bld.setTitle(title);
        bld.setMessage(message);
        bld.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                activity.setResult(Activity.RESULT_OK);
            }
        });
        bld.create();
        bld.show();
    }

    private static void applyWrapContent(View view) {
        view.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));
    }

    public static int ipStringToInt(String ipString) {
        String[] b1Array = ipString.split(Pattern.quote("."));
        int c = 0;
        for (String b1Index : b1Array) {
            c = (c << 8) | Integer.parseInt(b1Index);
        }

        return c;
    }

    public static int ipStringToIntSafe(@Nullable String ipString) {

        if (ipString == null) {
            return 0;
        }

        try {
            ipString = ipString.trim();

            String[] ipStringArr = ipString.split("\\.");
            if (ipStringArr.length != 4) {
                return 0;
            }

            // Narrowing the first part changes only its sign; after the 24-bit shift, 172 and -84
            // give the same top byte.
            byte b1 = (byte) (Integer.parseInt(ipStringArr[0].trim()));
            int b2 = Integer.parseInt(ipStringArr[1].trim());
            int b3 = Integer.parseInt(ipStringArr[2].trim());
            int b4 = Integer.parseInt(ipStringArr[3].trim());

            int c = (b1 << 24) + (b2 << 16) + (b3 << 8) + b4;
            return c;

        } catch (Exception ignore) {
            return 0;
        }
    }

    /**
     * 32bit int values to IP Address String Ex) "172.20.105.104"
     *
     * @param num - 32bit ip
     * @return ip address
     */
    public static String intToIpString(int num) {

        byte[] addr = new byte[4];
        addr[0] = (byte) ((num & 0xFF000000) >> 24);
        addr[1] = (byte) ((num & 0x00FF0000) >> 16);
        addr[2] = (byte) ((num & 0x0000FF00) >> 8);
        addr[3] = (byte) (num & 0x000000FF);

        try {
            return String.format("%d.%d.%d.%d", addr[0] & 0xFF, addr[1] & 0xFF, addr[2] & 0xFF, addr[3] & 0xFF);
        } catch (Exception e) {
            Log.e("ShUtil", "Ip convert error", e.fillInStackTrace());
            return "";
        }
    }

    /**
     * Get application version name
     *
     * @param context - application context
     * @return - apk version name
     */
    public static String appVersionName(Context context) {
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            String version = pInfo.versionName;
            // Inside the brackets every character is literal, so only digits, dots, parentheses
            // and pipes survive: "1.2.3-beta" gives "1.2.3".
            return version.replaceAll("[^((0-9)|.)]", "");
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /**
     * Get package version name
     *
     * @param context     - android context
     * @param packageName - application package name
     * @return - apk version name
     */
    public static String packageVersionName(Context context, String packageName) {
        try {
            // Unlike appVersionName, any other exception, such as one from a null versionName, is
            // logged and also yields null.
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            String version = pInfo.versionName;
            return version.replaceAll("[^((0-9)|.)]", "");
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("ShUtil", "get version error", e.fillInStackTrace());
            return null;
        } catch (Exception e) {
            Log.e("ShUtil", "get version error", e.fillInStackTrace());
            return null;
        }
    }

    /**
     * Limit the string length
     *
     * @param input          - Input string
     * @param truncateLength - Truncate length
     * @return - Truncated string
     */
    public static String truncateUtf8(String input, int truncateLength) {

        if (input == null) {
            return "";
        } else if (input.getBytes(StandardCharsets.UTF_8).length > truncateLength) {
            byte[] bytes = input.getBytes(StandardCharsets.UTF_8);
            int end = truncateLength;
            // Backs up past UTF-8 continuation bytes (10xxxxxx) so the cut falls on a character
            // start. Example: "가나" is EA B0 80 EB 82 98; with limit 4, bytes[4] is 82, so end
            // moves to 3 and the result is "가".
            while (end > 0 && (bytes[end] & 0xC0) == 0x80) {
                end--;
            }
            return new String(ByteUtil2.copyPrefix(bytes, end), StandardCharsets.UTF_8);
        } else {
            return input;
        }
    }

    /**
     * Get network type
     * @param context - application context
     * @return - "NONE" - network not reachable
     *           "WIFI|VPN"
     *           "MOBILE|VPN"
     *           "WIFI"
     *           "MOBILE"
     *           "VPN" - VPN only
     */
    public static String networkType(Context context, boolean hasVpnString) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        if (networkCapabilities != null) {

            // VPN is checked first: with hasVpnString false, a VPN over Wi-Fi reports just "WIFI",
            // while a VPN over neither Wi-Fi nor cellular reports "VPN" either way. Other
            // transports and null capabilities give "NONE".
            if(networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                if(networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                    return hasVpnString ? "WIFI|VPN" : "WIFI";
                } else if(networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                    return hasVpnString ? "MOBILE|VPN" : "MOBILE";
                } else {
                    return "VPN";
                }
            } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                return "WIFI";
            } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                return "MOBILE";
            }
        }
        return "NONE";
    }

    /**
     * IpString To byte []
     *
     * @param ip - IP Address String
     */
    public static byte[] ipStringToBytes(String ip) {
        byte[] abcd = new byte[8];
        if (ip != null) {
            String[] ipArray = ip.split("\\.");

            for (int i = 0, j = 0; i < ipArray.length; i++, j += 2) {
                abcd[j] = (byte) ((Integer.parseInt(ipArray[i]) >> 8) & 0xff);
                abcd[j + 1] = (byte) (Integer.parseInt(ipArray[i]) & 0xff);
            }
        }
        return abcd;
    }

    /**
     * Copies the first 16 bytes of the string
     *
     * @param s - Input string
     * @return - at most 16 bytes, cut at a character boundary, or "" on error
     */
    public static String toSixteenByteString(String s) {
        try {
            return truncateUtf8(s, 16);
        } catch (Exception ie) {
            ie.printStackTrace();
            return "";
        }
    }

    /**
     * Replaces characters of type OTHER_LETTER with '_' when the text contains multi-byte characters.
     *
     * @param text input string
     * @return the sanitized text, or the text itself if every character is a single byte
     */
    @Nullable
    private static String sanitizeString(@Nullable String text) {
        if (text == null) {
            return null;
        }

        // Equal counts under the default charset mean every character encodes to one byte, so
        // nothing is replaced. Otherwise each UTF-16 char is checked alone: Hangul or CJK letters
        // become '_', accented Latin letters stay, so "abc가" gives "abc_".
        if (text.getBytes().length == text.toCharArray().length) {
            return text;
        }

        char[] chars = text.toCharArray();
        StringBuilder sb = new StringBuilder();
        for (char c : chars) {
            int type = Character.getType(c);
            if (type == Character.OTHER_LETTER) {
                sb.append('_');
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }


    private static InetAddress intToInetAddress(int hostAddress) {
        // Treats the int as little-endian, low byte first: 0x0100A8C0 gives 192.168.0.1. A
        // four-byte array never triggers UnknownHostException.
        byte[] addressBytes = {(byte) (0xff & hostAddress),
                (byte) (0xff & (hostAddress >> 8)),
                (byte) (0xff & (hostAddress >> 16)),
                (byte) (0xff & (hostAddress >> 24))};
        try {
            return InetAddress.getByAddress(addressBytes);
        } catch (UnknownHostException e) {
            return null;
        }
    }

    private static String intToIpText(int ipInt) {
        InetAddress ia = intToInetAddress(ipInt);
        return ia.toString().replaceAll("[^0-9.]", "");
    }

    public static int normalizeIpInt(int reverseInt) {

        String ipText = intToIpText(reverseInt);
        int ipInt = ipStringToInt(ipText);

        return ipInt;
    }

    /**
     * Reverses the four bytes: 0x11223344 gives 0x44332211.
     */
    public static int swapEndian(int src) {
        int des = ((src >> 0) & 0xFF) << 24
                | ((src >> 8) & 0xFF) << 16
                | ((src >> 16) & 0xFF) << 8
                | ((src >> 24) & 0xFF) << 0;
        return des;
    }
}
