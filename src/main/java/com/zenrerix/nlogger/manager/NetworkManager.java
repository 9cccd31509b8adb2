/*
 * Reads carrier, connection, cellular network type and IP address information from Android system
 * services and network interfaces as strings. The constructor fetches the telephony and
 * connectivity services once; carrier and the network type lookups use the telephony service, and
 * connectionType uses the connectivity service. Network type codes become names through a static
 * map filled once at class load, with 0 returned when the lookup fails and "Unknown" for any code
 * without an entry. IP lookups walk the network interfaces and fall back to an empty string when
 * nothing matches or an exception occurs.
 */
package com.zenrerix.nlogger.manager;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;

import com.zenrerix.nlogger.commons.utils.LogUtils;
import com.zenrerix.nlogger.commons.utils.StringUtils;

import java.math.BigInteger;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.UnknownHostException;
import java.nio.ByteOrder;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

@SuppressWarnings("FieldCanBeLocal")
public class NetworkManager {

    private Context context;

    private TelephonyManager telephonyManager;

    private ConnectivityManager connectivityManager;

    /**
     * Key used for "NR" in networkTypes and for "5G" in getNetworkTypeNameFriendly, so both
     * lookups agree on the same code.
     */
    private static final int NETWORK_TYPE_NR = 20;

    /**
     * Filled once by the static block; a code missing here, such as the 0 that getNetworkType
     * returns on failure, reads as "Unknown".
     */
    private static final Map<Integer, String> networkTypes = new HashMap<>();
    static {
        networkTypes.put(TelephonyManager.NETWORK_TYPE_1xRTT,       "1xRTT");
        networkTypes.put(TelephonyManager.NETWORK_TYPE_CDMA,        "CDMA");
        networkTypes.put(TelephonyManager.NETWORK_TYPE_EDGE,        "EDGE");
        networkTypes.put(TelephonyManager.NETWORK_TYPE_EHRPD,       "EHRPD");
        networkTypes.put(TelephonyManager.NETWORK_TYPE_EVDO_0,      "EVDO_0");
        networkTypes.put(TelephonyManager.NETWORK_TYPE_EVDO_A,      "EVDO_A");
        networkTypes.put(TelephonyManager.NETWORK_TYPE_EVDO_B,      "EVDO_B");
        networkTypes.put(TelephonyManager.NETWORK_TYPE_GPRS,        "GPRS");
        networkTypes.put(TelephonyManager.NETWORK_TYPE_GSM,         "GSM");
        networkTypes.put(TelephonyManager.NETWORK_TYPE_HSDPA,       "HSDPA");
        networkTypes.put(TelephonyManager.NETWORK_TYPE_HSPA,        "HSPA");
        networkTypes.put(TelephonyManager.NETWORK_TYPE_HSPAP,       "HSPAP");
        networkTypes.put(TelephonyManager.NETWORK_TYPE_HSUPA,       "HSUPA");
        networkTypes.put(TelephonyManager.NETWORK_TYPE_IDEN,        "IDEN");
        networkTypes.put(TelephonyManager.NETWORK_TYPE_IWLAN,       "IWLAN");
        networkTypes.put(TelephonyManager.NETWORK_TYPE_LTE,         "LTE");
        networkTypes.put(TelephonyManager.NETWORK_TYPE_TD_SCDMA,    "TD_SCDMA");
        networkTypes.put(TelephonyManager.NETWORK_TYPE_UMTS,        "UMTS");
        networkTypes.put(NETWORK_TYPE_NR,                           "NR");
    }

    public NetworkManager(Context context) {
        this.context = context;
        telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /**
     * 현재 네트워크 사업자 정보를 조회합니다.
     * @return 네트워크 사업자 이름, 없으면 빈 문자열
     */
    public String carrier() {
        // A null or empty operator name becomes an empty string; otherwise every '|' is removed,
        // so "A|B" becomes "AB".
        String carrier = telephonyManager.getNetworkOperatorName();
        if(!StringUtils.isNullOrEmpty(carrier)) {
            carrier = carrier.replaceAll("\\|", "");
        } else {
            carrier = "";
        }
        return carrier;
    }

    /**
     * 네트워크 연결 정보를 조회합니다.
     * @return 네트워크 연결 정보
     */
    public String connectionType() {
        // Gives the active network's type name, such as "WIFI" or "MOBILE", only while it is
        // connected or connecting; no active network or a disconnected one gives "No Connection".
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        return info != null && info.isConnectedOrConnecting() ? info.getTypeName() : "No Connection";
    }

    /**
     * 네트워크 유형 이름(LTE, HSPA, NR 등)을 반환합니다.
     * @return 네트워크 유형
     */
    public String networkType() {
        return getNetworkTypeName();
    }

    public String ipAddress() {
        // Always asks for IPv4, so the IPv6 branch of getIpAddress is not taken from here.
        return getIpAddress(true);
    }

    /**
     * 네트워크 유형을 반환합니다.
     * @return 네트워크 유형 이름, 알 수 없으면 Unknown
     */
    private String getNetworkTypeName() {
        String typeName = networkTypes.get(getNetworkType());
        return typeName != null ? typeName : "Unknown";
    }

    /**
     * 네트워크 유형을 세대별로 분류하여 반환합니다.
     * @return 2G, 3G, LTE, 5G 또는 Unknown
     */
    private String getNetworkTypeNameFriendly() {
        // Groups the codes into generations; IWLAN, TD_SCDMA and GSM have names in networkTypes
        // but fall to "Unknown" here.
        switch (getNetworkType()) {
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return "2G";
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_UMTS:
                return "3G";
            case TelephonyManager.NETWORK_TYPE_LTE:
                return "LTE";
            case NetworkManager.NETWORK_TYPE_NR:
                return "5G";
            default:
                return "Unknown";
        }
    }

    private int getNetworkType() {
        // Any exception, such as one for a missing phone state permission, is logged and mapped to
        // 0, so callers get "Unknown" instead of an error.
        try {
            return telephonyManager.getNetworkType();
        } catch(Exception e) {
            LogUtils.debug("네트워크 유형 조회에 실패하였습니다. READ_PHONE_STATE 권한이 있는지 확인하기 바랍니다.");
            return 0;
        }
    }



    private String getIpAddress(boolean useIpv4) {
        try {
            // Returns the first non-loopback address of the requested family in interface order;
            // an address counts as IPv4 when its text has no ':'.
            for (NetworkInterface netInt : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress addr : Collections.list(netInt.getInetAddresses())) {
                    if (!addr.isLoopbackAddress()) {
                        String ip = addr.getHostAddress();
                        boolean isIPv4 = ip.indexOf(':') < 0;
                        if (useIpv4) {
                            if (isIPv4)
                                return ip;
                            continue;
                        }
                        if (!isIPv4) {
                            int delim = ip.indexOf('%'); // drop ip6 zone suffix
                            // For example "fe80::1%wlan0" gives "FE80::1", and an address without
                            // '%' is only upper-cased.
                            return delim<0 ? ip.toUpperCase() : ip.substring(0, delim).toUpperCase();
                        }
                    }
                }
            }
        } catch (Exception e) {
            LogUtils.debug("IP 주소 조회에 실패하였습니다.");
        }

        // Reached when no address of the requested family is found or the lookup throws.
        return "";
    }

    private String getWifiIpAddress() {
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        int ipInt = wifiManager.getConnectionInfo().getIpAddress();
        byte[] ipAddress;

        // On little-endian hosts the bytes are reversed so that BigInteger.toByteArray, which
        // writes the most significant byte first, yields them in the order getByAddress reads; a
        // failure there is logged and gives an empty string.
        if(ByteOrder.nativeOrder().equals(ByteOrder.LITTLE_ENDIAN)) {
            ipInt = Integer.reverseBytes(ipInt);
        }
        ipAddress = BigInteger.valueOf(ipInt).toByteArray();

        String ipString;
        try {
            ipString = InetAddress.getByAddress(ipAddress).getHostAddress();
        } catch (UnknownHostException e) {
            LogUtils.debug("와이파이 IP 주소 조회에 실패하였습니다. ACCESS_WIFI_STATE 권한이 있는지 확인하기 바랍니다.");
            ipString = "";
        }

        return ipString;
    }

}
