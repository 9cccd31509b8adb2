/*
 * Holds the outcome of an authentication call: a return code, day counts, the profile path, and
 * HTTP, transfer and license details. Same-package code fills the protected fields, either through
 * the constructors or directly after the package-private no-argument one. getRemainDays and
 * getAvailableDays read licenseVer and the ret code together to turn remainDays and restrictDay
 * into a day count. Any licenseVer other than 1.0, 1.1 or 2.0 makes them return 0 and -1
 * respectively.
 */
package com.telsarix.enginesdk.up;

import com.telsarix.enginesdk.Updater;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class AuthResult {
    private static final String EXPIRATION_DATE_PATTERN = "yyyyMMdd";

    @SuppressWarnings("checkstyle:VisibilityModifier") protected int ret;
    @SuppressWarnings("checkstyle:VisibilityModifier") protected int remainDays;
    @SuppressWarnings("checkstyle:VisibilityModifier") protected String profileDirPath;
    @SuppressWarnings("checkstyle:VisibilityModifier") protected int suarezRet;
    @SuppressWarnings("checkstyle:VisibilityModifier") protected boolean isServerResponsePeriod = false;
    @SuppressWarnings("checkstyle:VisibilityModifier") protected int httpStatusCode;
    @SuppressWarnings("checkstyle:VisibilityModifier") protected int curlErrorCode;
    @SuppressWarnings("checkstyle:VisibilityModifier") protected int licenseVer;
    @SuppressWarnings("checkstyle:VisibilityModifier") protected int payType;
    @SuppressWarnings("checkstyle:VisibilityModifier") protected int isAutoPay;
    @SuppressWarnings("checkstyle:VisibilityModifier") protected int needUserInfo;
    @SuppressWarnings("checkstyle:VisibilityModifier") protected int alarmLevel;
    @SuppressWarnings("checkstyle:VisibilityModifier") protected int restrictDay;
    @SuppressWarnings("checkstyle:VisibilityModifier") protected String expireDate;

    AuthResult() {
    }

    public AuthResult(int ret, int remainDays, String profPath) {
        this.ret = ret;
        this.remainDays = remainDays;
        this.profileDirPath = profPath;
    }

    public AuthResult(int ret, int remainDays, String profPath, int licenseVer) {
        this.ret = ret;
        this.remainDays = remainDays;
        this.profileDirPath = profPath;
        this.licenseVer = licenseVer;
    }

    @Override
    public String toString() {
        return "auth ret : " + ret +
                "\nremain days : " + remainDays +
                "\nprifile dir path" + profileDirPath +
                "\nsuarez ret : " + suarezRet +
                "\nis server response period : " + isServerResponsePeriod +
                "\nhttp status code : " + httpStatusCode +
                "\ncurl error code : " + curlErrorCode +
                "\nlicense version : " + licenseVer +
                "\npay type : " + payType +
                "\nis auto pay : " + isAutoPay +
                "\nneed user info : " + needUserInfo +
                "\nalarm level : " + alarmLevel +
                "\nrestrict day : " + restrictDay +
                "\nexpire date : " + expireDate;
    }

    public int getResult() {
        return ret;
    }

    public int getRemainDays() {
        return getRemainDays(ret);
    }

    public int getAvailableDays() {
        return getAvailableDays(ret);
    }

    public String getProfileDirPath() {
        return profileDirPath;
    }

    public int getSuarezRet() {
        return suarezRet;
    }

    public int getHttpStatusCode() {
        return httpStatusCode;
    }

    public int getCurlErrorCode() {
        return curlErrorCode;
    }

    public boolean getServerResponsePeriodFlag() {
        return isServerResponsePeriod;
    }

    public int getLicenseVer() {
        return licenseVer;
    }

    public int getPayType() {
        return payType;
    }

    public int getUseAutoPay() {
        return isAutoPay;
    }

    public int getNeedUserInfo() {
        return needUserInfo;
    }

    public int getAlarmLevel() {
        return alarmLevel;
    }

    public int getRestrictDay() {
        return restrictDay;
    }

    public String getExpireDate() {
        return expireDate;
    }

    /**
     * Counts whole days from today to expireDate, both read as yyyyMMdd in the Asia/Seoul zone.
     * Formatting the current time and parsing it back truncates it to that day's midnight. As a
     * result, an expiry three days away gives exactly 3, rather than 2 once part of today has
     * passed. Past dates give negative counts. An unparseable expireDate throws ParseException.
     */
    protected int getRemainsByExpireDate() throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat(EXPIRATION_DATE_PATTERN, Locale.getDefault());
        sdf.setTimeZone(TimeZone.getTimeZone("Asia/Seoul"));

        Date remainDate = sdf.parse(expireDate);
        String currTimeStr = sdf.format(new Date());
        Date currTime = sdf.parse(currTimeStr);
        long timeDiff = remainDate.getTime() - currTime.getTime();

        return (int) (timeDiff / (1000 * 60 * 60 * 24));
    }

    /**
     * For license 1.0 and 1.1, a negative remainDays is clamped to 0 unless ret is 55, which
     * passes it through unchanged. For 2.0, only ret 2000, 2001 and 2004 count, returning
     * remainDays plus restrictDay, for example 5 + 2 = 7. Every other code, and every other
     * license version, returns 0.
     */
    protected int getRemainDays(int ret) {
        if (licenseVer == Updater.LICENSE_VERSION.LICENSE_VER_1_0 ||
                licenseVer == Updater.LICENSE_VERSION.LICENSE_VER_1_1) {
            if (ret == 55 || remainDays >= 0) {
                return remainDays;
            } else {
                return 0;
            }
        } else if (licenseVer == Updater.LICENSE_VERSION.LICENSE_VER_2_0) {
            if (ret == 2000 ||
                    ret == 2001 ||
                    ret == 2004) {
                return remainDays + restrictDay;
            } else {
                return 0;
            }
        }
        return 0;
    }

    /**
     * Returns -1 for anything not covered below. The starting value -1043 is returned untouched
     * for ret 55 on license 1.0/1.1 and for ret 2004 on 2.0, which lets callers tell those codes
     * apart from -1. Otherwise the day count is returned only when it is not negative. For
     * example, with remainDays 3 and restrictDay -5 under 2.0 and ret 2000, the sum is -2, so -1
     * comes back.
     */
    protected int getAvailableDays(int ret) {
        int availableDays = -1043;

        if (licenseVer == Updater.LICENSE_VERSION.LICENSE_VER_1_0 ||
                licenseVer == Updater.LICENSE_VERSION.LICENSE_VER_1_1) {
            switch (ret) {
                case 51:
                case 52:
                case 53:
                case 54:
                    availableDays = remainDays;
                    if (0 <= availableDays) {
                        return availableDays;
                    }
                    break;

                case 55:
                    return availableDays;
            }

            return -1;
        } else if (licenseVer == Updater.LICENSE_VERSION.LICENSE_VER_2_0) {
            if (ret == 2000 ||
                    ret == 2001) {
                availableDays = remainDays + restrictDay;
                if (0 <= availableDays) {
                    return availableDays;
                }
            } else if (ret == 2004) {
                return availableDays;
            }

            return -1;
        }

        return -1;
    }
}
