package com.bradevan.mobile.android;

import java.util.Objects;

/**
 * Singleton holding collection options. Fields default to 0, false or null, except packetVersion
 * 1, widevineUse true and widevineTimeoutMs 10000.
 */
public class CollectionInfoManager {
    private static volatile CollectionInfoManager instance;
    private int customerCode;
    private boolean allowGps;
    private boolean forceWifi;
    private String httpsNatPath;
    boolean useNdk = false;

    private int packetVersion = 1;

    private boolean widevineUse = true;
    private int widevineTimeoutMs = 10000;

    private CollectionInfoManager() {
    }

    public static CollectionInfoManager getInstance() {
        if (instance == null) {
            synchronized (CollectionInfoManager.class) {
                if (instance == null) {
                    instance = new CollectionInfoManager();
                }
            }
        }
        return instance;
    }

    public int getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(int customerCode) {
        this.customerCode = customerCode;
    }

    /**
     * Order matters. Defaults come first, then customer exclusions, then customer ForceWifiMAC
     * grants, then the GPS and forceWifi switches. Unknown keys are allowed, and info must not be
     * null.
     */
    public Boolean isAllowed(String info) {
        Boolean allowed = true;

        if (info.equals("ForceWifiMAC")) {
            allowed = false;
        } else if (info.equals("OSVersionSDKLevel")) {
            allowed = false;
        }

        // Customer 2300 turns OSVersionSDKLevel back on after the default above disabled it.
        if (customerCode == 2300) {
            if (info.equals("IMEI")) {
                allowed = false;
            } else if (info.equals("MACAddress")) {
                allowed = false;
            } else if (info.equals("OSVersionSDKLevel")) {
                allowed = true;
            }
        } else if (customerCode == 2100) {
            if (info.equals("IMEI")) {
                allowed = false;
            } else if (info.equals("GPSLocation")) {
                allowed = false;
            }
        } else if (customerCode == 2200) {
            if (info.equals("GPSLocation")) {
                allowed = false;
            }
        }


        // This runs after the first block, so for customer 2200 ForceWifiMAC ends up true while
        // GPSLocation stays false.
        if (customerCode == 8200) {
            if(info.equals("ForceWifiMAC")) {
                allowed = true;
            }
        } else if (customerCode == 2200) {
            if(info.equals("ForceWifiMAC")) {
                allowed = true;
            }
        } else if (customerCode == 6420) {
            if(info.equals("ForceWifiMAC")) {
                allowed = true;
            }
        }

        // GPS needs both a customer that did not exclude it and allowGps. For example, customer
        // 2100 gets false even with allowGps true.
        if (allowed == true && info.equals("GPSLocation")) {
            allowed = allowGps;
        }

        // forceWifi true allows ForceWifiMAC for every customer code; false leaves the customer
        // result unchanged.
        if (forceWifi == true && info.equals("ForceWifiMAC")) {
            allowed = forceWifi;
        }
        Objects.toString(allowed);
        return allowed;
    }

    /**
     * HTTPS NAT Path 획득
     * @param s String
     * @return String
     * "getHttpsNatPath" 키에 대해 설정된 경로, 그 외에는 빈 문자열
     */
    public String getStringProperty(String s) {
        // Returns null for this key until setsHttpsNatPath has been called.
        String str = "";
        if ("getHttpsNatPath".equals(s)) {
            str = httpsNatPath;
        }
        return str;
    }

    /**
     * GPS 수집 허용 여부 반환
     * @return boolean
     */
    public boolean isbAllowGPS() {
        return allowGps;
    }

    /**
     * GPS 수집 허용 여부 설정. 기본값은 false
     * @param allow boolean
     */
    public void setbAllowGPS(boolean allow) {
        allowGps = allow;
    }

    /**
     * NAT IP 확인이 가능한 페이지url 설정
     *
     * @param path String
     */
    public void setsHttpsNatPath(String path) {
        httpsNatPath = path;
    }

    /**
     * Wi-Fi 강제 설정 여부 반환
     * @return boolean
     */
    public boolean isbForceWifi() {
        return forceWifi;
    }

    /**
     * Wi-Fi 강제 설정. 기본값은 false이며, true이면 ForceWifiMAC 항목이 허용된다.
     * @param forceWifi boolean 설정값
     */
    public void setbForceWifi(boolean forceWifi) {
        this.forceWifi = forceWifi;
    }

    /**
     * 현재 정보 수집이 NDK모드인지 확인
     */
    public boolean isbUseNDK() {
        return useNdk;
    }

    private void setUseNdk(boolean ndk) {
        this.useNdk = ndk;
    }

    /**
     * 정보 수집 패킷 버전 설정. 기본값은 1
     */
    public void setPacketVer(int version) { this.packetVersion = version; }

    /**
     * 정보 수집 패킷 버전 반환
     */
    public int getPacketVer() { return this.packetVersion; }

    /**
     * Widevine ID 사용 설정. 기본값은 true
     */
    public void setWidevineUse(boolean use) { this.widevineUse =use; }

    /**
     * Widevine ID 사용 여부 반환
     */
    public boolean getWidevineUse() { return this.widevineUse; }

    /**
     * Widevine 수집 Timeout(ms) 설정. 기본값은 10000
     */
    public void setWidevineTimeoutMs(int ms) {this.widevineTimeoutMs = ms; }

    /**
     * Widevine 수집 Timeout(ms) 반환
     */
    public int getWidevineTimeoutMs() {return this.widevineTimeoutMs; }
}
