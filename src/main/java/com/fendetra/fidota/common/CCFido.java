/*
 * Holds the library's FIDO settings as one object shared across the process. Gson's
 * @SerializedName maps JSON keys such as "VERSION", "AAID" and
 * "NUMBER_OF_ATTEMPT_ENABLE_TO_VERIFY" onto the fields. getInstance lazily creates an empty
 * instance. setUniqueInstance swaps in a whole object, for example one parsed from JSON, and every
 * later getInstance or getUniqueInstance returns it. The confInfo array is copied when it is set
 * and when it is read, so callers never hold the stored array.
 */
package com.fendetra.fidota.common;

import com.fendetra.fidota.error.FidoResult;
import com.fendetra.fidota.model.Version;
import com.google.gson.annotations.SerializedName;

import java.util.Arrays;

/**
 * FIDO 설정 정보를 참조하기 위해서 사용하는 싱글턴 클래스
 */
public class CCFido {

    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed object,
     * so other threads never see a half-built one.
     */
    private static volatile CCFido instance;

    @SerializedName("VERSION")
    private Version version;

    @SerializedName("OS")
    private String os;

    @SerializedName("AAID")
    private String aaid;

    @SerializedName("CODE")
    private String code;

    @SerializedName("confInfo")
    private byte[] confInfo;

    /**
     * 유저 인증 방법
     */
    @SerializedName("userVerfication")
    private int userVerification;

    /**
     * Max authentication error count
     */
    @SerializedName("NUMBER_OF_ATTEMPT_ENABLE_TO_VERIFY")
    private int maxAuthErrorCount;

    private FidoResult fidoResult;

    public static CCFido getInstance() {
        if (instance == null) {
            synchronized (CCFido.class) {
                // This second check runs under the lock, so two threads that both saw null before
                // locking still create only one instance.
                if (instance == null)
                    instance = new CCFido();
            }
        }
        return instance;
    }

    /**
     * Never creates an instance. It returns null until setUniqueInstance or getInstance has stored
     * one.
     */
    public static CCFido getUniqueInstance() {
        return instance;
    }

    /**
     * Assigns without locking. Passing null makes the next getInstance build a fresh empty
     * instance instead of returning the old one.
     */
    public static void setUniqueInstance(CCFido instance) {
        CCFido.instance = instance;
    }

    public String getAAID() {
        return aaid;
    }

    public String getCODE() {
        return code;
    }

    /**
     * Returns a fresh copy, so writing into the returned array, for example setting index 0 to 9,
     * leaves the stored bytes unchanged. It returns null when nothing was set.
     */
    public byte[] getConfInfo() {
        if (confInfo != null) {
            byte[] copybyte = new byte[confInfo.length];
            System.arraycopy(confInfo, 0, copybyte, 0, confInfo.length);
            return copybyte;
        }
        return null;
    }

    public FidoResult getFidoResult() {
        return fidoResult;
    }

    public int getMaxAuthErrorCount() {
        return maxAuthErrorCount;
    }

    public String getOS() {
        return os;
    }

    public int getUserVerfication() {
        return userVerification;
    }

    public Version getVERSION() {
        return version;
    }

    public void setAAID(String aaid) {
        this.aaid = aaid;
    }

    public void setCODE(String code) {
        this.code = code;
    }

    public void setConfInfo(byte[] confInfo) {
        // Arrays.copyOf throws NullPointerException when confInfo is null, so this setter cannot
        // store null. Only a JSON load can leave the field null.
        this.confInfo = Arrays.copyOf(confInfo, confInfo.length);
    }

    public void setFidoResult(FidoResult fidoResult) {
        this.fidoResult = fidoResult;
    }

    public void setMaxAuthErrorCount(int maxAuthErrorCount) {
        this.maxAuthErrorCount = maxAuthErrorCount;
    }

    public void setOS(String os) {
        this.os = os;
    }

    public void setUserVerfication(int userVerification) {
        this.userVerification = userVerification;
    }

    public void setVERSION(Version version) {
        this.version = version;
    }

    @Override
    public String toString() {
        // Arrays.toString prints the bytes as a list, such as [1, 2], or "null" when the array is
        // unset. The fidoResult field is not included.
        return "{" +
                "VERSION=" + version +
                ", OS='" + os + '\'' +
                ", AAID='" + aaid + '\'' +
                ", CODE='" + code + '\'' +
                ", confInfo=" + Arrays.toString(confInfo) +
                ", userVerfication=" + userVerification +
                ", maxAuthErrorCount=" + maxAuthErrorCount +
                '}';
    }
}
