/*
 * Carries the parameters of an authentication request: license number, writable profile directory,
 * timeout, country code, auth server, and optional requestor JSON and raw data. Callers assemble
 * it through Builder, whose build() rejects missing or unusable values before the private
 * constructor copies the builder's fields. The package-private no-argument constructor skips that
 * validation so same-package code can write the protected fields directly. The abi field is filled
 * by its initializer on every construction, since Builder has no setter for it.
 */
package com.telsarix.enginesdk.up;

import com.telsarix.enginesdk.SDKLogger;
import com.telsarix.enginesdk.SDKUtils;

import java.io.File;

import org.json.JSONObject;

public class AuthElement {

    /**
     * Used as Builder's countryCode when setCountryCode is never called.
     */
    private static final int DEFAULT_COUNTRY_CODE = 0x52/*82*/;

    @SuppressWarnings("checkstyle:VisibilityModifier")
    protected int authServer;

    @SuppressWarnings("checkstyle:VisibilityModifier") protected String licenseNum;
    @SuppressWarnings("checkstyle:VisibilityModifier") protected String profileDirPath;
    @SuppressWarnings("checkstyle:VisibilityModifier") protected long timeOutValue;
    @SuppressWarnings("checkstyle:VisibilityModifier") protected int countryCode;
    @SuppressWarnings("checkstyle:VisibilityModifier") protected String originalRequestor;
    @SuppressWarnings("checkstyle:VisibilityModifier") protected String authRawData;
    @SuppressWarnings("checkstyle:VisibilityModifier") protected String abi = EngineManagerWrapper.getCurrentABI();

    /**
     * Leaves licenseNum, profileDirPath and the numeric fields at null and 0, bypassing every
     * check in build().
     */
    AuthElement() {
        this.originalRequestor = null;
        this.authRawData = null;
    }

    private AuthElement(Builder builder) {
        this.licenseNum = builder.licenseNum;
        this.profileDirPath = builder.profileDirPath;
        this.timeOutValue = builder.timeOutValue;
        this.countryCode = builder.countryCode;
        this.originalRequestor = builder.originalRequestor;
        this.authRawData = builder.authRawData;
        this.authServer = builder.authServer;
    }

    @Override
    public String toString() {
        return super.toString() + ", " + "licenseNum: " + licenseNum +
                ", profileDirPath: " + profileDirPath +
                ", timeOutValue: " + timeOutValue +
                ", countryCode: " + countryCode +
                ", abi: " + abi +
                ", originalRequestor: " + originalRequestor +
                ", authServer: " + authServer;
    }

    public String getLicenseNum() {
        return licenseNum;
    }

    public String getProfileDirPath() {
        return profileDirPath;
    }

    public long getTimeOutValue() {
        return timeOutValue;
    }

    public int getCountryCode() {
        return countryCode;
    }

    public String getOriginalRequestor() {
        return originalRequestor;
    }

    /**
     * Parses originalRequestor afresh on every call and returns the string stored under key. A
     * null originalRequestor returns null without logging. Malformed JSON or an absent key makes
     * org.json throw, which is logged and also yields null, so callers cannot tell those cases
     * apart from the result.
     */
    public String getOriginalRequestor(String key) {
        if (originalRequestor == null) {
            return null;
        }
        try {
            JSONObject jsonObj = new JSONObject(originalRequestor);
            return jsonObj.getString(key);
        } catch (Throwable e) {
            SDKLogger.normalLog("AuthElement", "Fail to parse (" + key + ") originalRequestor: " + originalRequestor);
            return null;
        }
    }

    public String getOriginalRequestorName() {
        String reqName = getOriginalRequestor("name");
        if (reqName == null) {
            return null;
        }

        // Only requestors whose type field is web are reshaped. For the name host:8080/app/, the
        // trailing slash is dropped, then the first colon-plus-digits run is removed, then slashes
        // become underscores, giving host_app. Other types, or a missing type, return the name
        // unchanged.
        if (SDKUtils.equals(getOriginalRequestor("type"), "web")) {
            if (reqName.endsWith("/")) {
                reqName = reqName.substring(0, reqName.length() - 1);
            }
            reqName = reqName.replaceFirst(":\\d+", "");
            reqName = reqName.replace("/", "_");
        }
        return reqName;
    }

    /**
     * Applies the same web normalization as the no-argument overload, then a length cap that keeps
     * different ends: web names keep their first maxLength characters, others keep their last.
     * With maxLength 3, the non-web name com.a.b becomes a.b. maxLength must not be negative, or
     * substring throws once the name is longer than it.
     */
    public String getOriginalRequestorName(int maxLength) {
        String reqName = getOriginalRequestor("name");
        if (reqName == null) {
            return null;
        }

        if (SDKUtils.equals(getOriginalRequestor("type"), "web")) {
            if (reqName.endsWith("/")) {
                reqName = reqName.substring(0, reqName.length() - 1);
            }
            reqName = reqName.replaceFirst(":\\d+", "");
            reqName = reqName.replace("/", "_");
            if (reqName.length() > maxLength) {
                reqName = reqName.substring(0, maxLength);
            }
            return reqName;
        }

        if (reqName.length() > maxLength) {
            return reqName.substring(reqName.length() - maxLength);
        }

        return reqName;
    }

    public String getAuthRawData() {
        return authRawData;
    }

    public int getAuthServer() {
        return authServer;
    }

    public static class Builder {
        /**
         * Defaults are auth server 1, timeout 0, the class default country code, and null for the
         * strings. build() insists only on licenseNum and profileDirPath being set.
         */
        int authServer = 1;
        String licenseNum = null;
        String profileDirPath = null;
        long timeOutValue = 0L;
        int countryCode = DEFAULT_COUNTRY_CODE;
        String originalRequestor = null;
        String authRawData = null;

        public AuthElement.Builder setLicenseNum(String licenseNum) {
            this.licenseNum = licenseNum;
            return this;
        }

        public AuthElement.Builder setProfileDirPath(String profDirPath) {
            this.profileDirPath = profDirPath;
            return this;
        }

        public AuthElement.Builder setTimeOutValue(long timeOut) {
            this.timeOutValue = timeOut;
            return this;
        }

        public AuthElement.Builder setCountryCode(int countryCode) {
            this.countryCode = countryCode;
            return this;
        }

        public AuthElement.Builder setOriginalRequestor(String originalRequestor) {
            this.originalRequestor = originalRequestor;
            return this;
        }

        public AuthElement.Builder setAuthRawData(String authRawData) {
            this.authRawData = authRawData;
            return this;
        }

        public AuthElement.Builder setAuthServer(int server) {
            this.authServer = server;
            return this;
        }

        /**
         * Checks run in order and stop at the first failure with IllegalArgumentException. The
         * null test on profileDirPath must come before new File(profileDirPath), which would
         * otherwise fail with a NullPointerException. A path that does not exist or is not
         * writable fails canWrite and is rejected as well. A timeout of 0 passes.
         */
        public AuthElement build() throws IllegalArgumentException {
            if (null == licenseNum) {
                throw new IllegalArgumentException("Invalid licenseNum");
            }
            if (null == profileDirPath) {
                throw new IllegalArgumentException("Invalid profileDirPath");
            }
            if (timeOutValue < 0) {
                throw new IllegalArgumentException("Invalid timeOutValue");
            }
            if (false == new File(profileDirPath).canWrite()) {
                throw new IllegalArgumentException("Invalid profileDirPath" + "(do not access \"" + profileDirPath + "\")");
            }

            return new AuthElement(this);
        }
    }
}
