/*
 * Holds the settings one update request needs, built through the nested Builder: the caller sets
 * country, network, client, engine branch, server and auth values on the Builder, and build()
 * copies them into a new element. The constructor also reads values from the device at build time:
 * the ABI, a private files path, whether writing to external storage is granted, and the platform
 * SDK level. The live-tester and early-adopter flags are not taken from the Builder; they start
 * off and change afterwards only through protected setters. The original-requestor accessors parse
 * a stored JSON string on each call and reshape its name field.
 */
package com.telsarix.enginesdk.up;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.telsarix.enginesdk.SDKLogger;
import com.telsarix.enginesdk.SDKUtils;
import com.telsarix.enginesdk.Updater;

import java.io.File;

import org.json.JSONObject;

public class UpdateElement {
    /**
     * Null when built with the no-argument constructor; the Builder path needs a non-null context
     * because the constructor dereferences it.
     */
    Context context;

    int countryCode;
    int networkOpt;

    String abi;
    String telsarixPath;

    boolean isWritableToSdcard;

    /**
     * Read from the running platform when the object is created, not supplied by the Builder.
     */
    int sdkVersion = Build.VERSION.SDK_INT;

    String clientID;
    int seOpt;
    // decide whether to use not the fori release branch but the stable release branch
    boolean useStableEngine = true;
    // decide whether to use early update or not
    boolean useEarlyUpdate = false;

    // indication for ILT user
    boolean isEarlyAdopter = false;
    boolean isInsideLiveTester = false;
    boolean isInHouseLiveTester = false;
    /**
     * Starts at Updater.UPDATE_SET.NONE and changes only through setInHouseLiveTestTarget.
     */
    int inHouseLiveTestTarget = Updater.UPDATE_SET.NONE;

    // server to request update from
    int selectServer = 1;                   // 0:user set url
    /**
     * Set together with selectServer 0 by Builder.setUpdateServerUrl; stays null while
     * selectServer keeps its default of 1.
     */
    String updateServerUrl = null;

    String originalRequestor = null;
    String authRawData = null;
    /**
     * Left at 0 by the no-argument constructor, while the Builder defaults it to 1.
     */
    int authServer;

    /**
     * Leaves every field at its declared default, including a null context and path, so the
     * getters return those defaults.
     */
    UpdateElement() {
    }

    UpdateElement(Builder builder) {
        context = builder.context;
        countryCode = builder.countryCode;
        networkOpt = builder.networkOpt;
        abi = EngineManagerWrapper.getCurrentABI();
        // Always ends with a separator, e.g. "<filesDir>/telsarix/", so callers can append a file
        // name directly.
        telsarixPath = builder.context.getFilesDir() + File.separator + "telsarix" + File.separator;

        // The permission is checked once here; a grant or revoke after building is not reflected
        // in isWritableToSdcard.
        PackageManager pm = context.getPackageManager();
        if (pm.checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE, context.getPackageName())
                != PackageManager.PERMISSION_GRANTED) {
            isWritableToSdcard = false;
        } else {
            isWritableToSdcard = true;
        }

        clientID = builder.clientID;
        seOpt = builder.seOpt;
        useStableEngine = builder.useStableEngine;
        useEarlyUpdate = builder.useEarlyUpdate;
        selectServer = builder.selectServer;
        updateServerUrl = builder.updateServerUrl;
        originalRequestor = builder.originalRequestor;
        authRawData = builder.authRawData;
        authServer = builder.authServer;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Starts with Object's class-and-hash text; context, path, SDK level and auth raw data are
        // left out of the summary.
        sb.append(super.toString()).append(", ");
        sb.append("country code: ").append(countryCode).append(", ");
        sb.append("network opt: ").append(networkOpt).append(", ");
        sb.append("abi: ").append(abi).append(", ");
        sb.append("writable sd: ").append(isWritableToSdcard).append(", ");
        sb.append("client id: ").append(clientID).append(", ");
        sb.append("serial enc: ").append(seOpt).append(", ");
        sb.append("ILT on/off: ").append(isInsideLiveTester).append(", ");
        sb.append("IHLT on/off: ").append(isInHouseLiveTester).append(", ");
        sb.append("IHLT target: ").append(inHouseLiveTestTarget).append(", ");
        sb.append("stable opt: ").append(useStableEngine).append(", ");
        sb.append("early adopter opt: ").append(useEarlyUpdate).append(", ");
        sb.append("early adopter: ").append(isEarlyAdopter).append(", ");
        sb.append("select server: ").append(selectServer).append(", ");
        sb.append("update server url: ").append(updateServerUrl).append(", ");
        sb.append("original requestor: ").append(originalRequestor).append(", ");
        sb.append("auth server: ").append(authServer);
        return sb.toString();
    }

    public Context getContext() {
        return context;
    }

    public int getCountryCode() {
        return countryCode;
    }

    public int getNetworkOpt() {
        return networkOpt;
    }

    protected int getSDKVersion() {
        return sdkVersion;
    }

    protected String getTelsarixPath() {
        return telsarixPath;
    }

    protected String getAbi() {
        return abi;
    }

    public String getClientID() {
        return clientID;
    }

    public int getSEOption() {
        return seOpt;
    }

    public boolean getStableEngineOption() {
        return useStableEngine;
    }

    public boolean isEarlyUpdateEnabled() {
        return useEarlyUpdate;
    }

    public boolean isILTEnabled() {
        return isInsideLiveTester;
    }

    public boolean isInHouseILTEnabled() {
        return isInHouseLiveTester;
    }

    public int getInHouseILTTarget() {
        return inHouseLiveTestTarget;
    }

    public boolean isEarlyAdopterEnabled() {
        return isEarlyAdopter;
    }

    public int getSelectServer() {
        return selectServer;
    }

    public String getUpdateServerUrl() {
        return updateServerUrl;
    }

    public String getOriginalRequestor() {
        return originalRequestor;
    }

    /**
     * 원본 인증 요청 데이터에서 특정 값을 추출합니다.
     * @param field 원본 인증 요청 데이터에서 추출할 필드
     * @return 원본 인증 요청 데이터에 대한 필드별 값
     */
    public String getOriginalRequestor(String field) {
        // Without an original requestor, every field lookup, and so both name methods, yield null.
        if(originalRequestor == null) {
            return null;
        }
        try {
            // The string is parsed anew on every call; invalid JSON, a missing field or any other
            // failure is caught, logged with the field and raw string, and turned into null.
            JSONObject obj = new JSONObject(originalRequestor);
            String fieldValue = obj.getString(field);
            return fieldValue;
        } catch (Throwable ignore) {
            SDKLogger.normalLog("AuthElement", "Fail to parse ("+ field +") originalRequestor: " + originalRequestor);
        }
        return null;
    }

    /**
     * 원본 인증요청데이터에서 타입 필드의 값이 "web"이 아닌 경우, 이름을 반환한다.
     * 원본 인증요청데이터에서 타입 필드의 값이 "web"인 경우, 도메인을 반환한다.
     * 이름과 도메인 값이 없다면 null 을 반환한다.
     */
    public String getOriginalRequestorName() {
        // A null name returns before the type is read, so a type alone never produces a result.
        String requestorName = getOriginalRequestor("name");
        if(requestorName == null) {
            return null;
        }

        String type = getOriginalRequestor("type");
        // Example for a web type: "host:8080/a/" loses the trailing slash to give "host:8080/a",
        // then the colon-and-digits run is dropped and slashes become underscores, giving
        // "host_a". Any other type returns the name unchanged.
        if(SDKUtils.equals(type, "web")) {
            // domain:port/
            if(requestorName.endsWith("/")) {
                requestorName = requestorName.substring(0, requestorName.length()-1);
            }

            // Only the first ":digits" match is removed, while every remaining slash becomes an
            // underscore.
            requestorName = requestorName.replaceFirst(":\\d+", "")
                    .replace("/", "_");
        }

        return requestorName;
    }

    /**
     * Same normalization as getOriginalRequestorName(), then clipped to max characters: web names
     * keep their head, other names keep their tail.
     */
    public String getOriginalRequestorName(int max) {
        String requestorName = getOriginalRequestor("name");
        if(requestorName == null) {
            return null;
        }

        String type = getOriginalRequestor("type");
        if(SDKUtils.equals(type, "web")) {
            // domain:port/
            if(requestorName.endsWith("/")) {
                requestorName = requestorName.substring(0, requestorName.length()-1);
            }

            // 도메인은 처음 max 자만 사용한다.
            requestorName = requestorName.replaceFirst(":\\d+", "")
                    .replace("/", "_");
            // With max 4, "host_a" becomes "host". A max at or above the length leaves the name
            // alone; a negative max makes substring throw.
            if (requestorName.length() > max) {
                requestorName = requestorName.substring(0, max);
            }
        } else {
           // 이름은 마지막 max 자만 사용한다.
            if (requestorName.length() > max) {
                // With max 5, "MyApplication" keeps its last five characters, "ation". A max of 0
                // yields an empty string.
                requestorName = requestorName.substring(requestorName.length()-max);
            }
        }
        return requestorName;
    }

    public String getAuthRawData() {
        return authRawData;
    }

    public int getAuthServer() {
        return authServer;
    }

    protected void setILTUser(boolean isInsideLiveTester) {
        this.isInsideLiveTester = isInsideLiveTester;
    }

    protected void setInHouseILTUser(boolean isInHouseLiveTester) {
        this.isInHouseLiveTester = isInHouseLiveTester;
    }

    protected void setInHouseLiveTestTarget(int target) {
        this.inHouseLiveTestTarget = target;
    }

    protected void setEarlyAdopter(boolean isEarlyAdopter) {
        this.isEarlyAdopter = isEarlyAdopter;
    }

    public static final class Builder {
        /**
         * Upper bound on clientID length checked by setClientID; the limit is inclusive, so 40
         * characters pass and 41 throw.
         */
        private static int MAX_DEVICE_IDENT_SIZE = 40;

        private Context context;

        private int countryCode;
        /**
         * Defaults used when the caller skips a setter: network 1, seOpt 0, empty client ID,
         * stable engine on, early update off, server 1 with no URL, auth server 1; countryCode
         * stays 0.
         */
        private int networkOpt = 1;

        private int seOpt = 0;

        private String clientID = "";

        // whether to use stable engine
        private boolean useStableEngine = true;
        // whether to use early engine update or not
        private boolean useEarlyUpdate = false;
        private int selectServer = 1;
        private String updateServerUrl = null;
        private String originalRequestor = null;
        private String authRawData = null;
        private int authServer = 1;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setCountryCode(int countryCode) {
            this.countryCode = countryCode;
            return this;
        }

        public Builder setNetworkOpt(int opt) {
            this.networkOpt = opt;
            return this;
        }

        /**
         * Rejects null and anything over MAX_DEVICE_IDENT_SIZE characters; an empty string is
         * accepted and matches the default.
         */
        public Builder setClientID(String clientID) throws IllegalArgumentException {
            if (clientID == null)
                throw new IllegalArgumentException("clientID can not be null");
            if (clientID.length() > MAX_DEVICE_IDENT_SIZE)
                throw new IllegalArgumentException("clientID is too long");

            this.clientID = clientID;
            return this;
        }

        public Builder setSEOption(int seOp) throws IllegalArgumentException {
            // Stores any value without a range check.
            this.seOpt = seOp;
            return this;
        }

        /**
         * 운영환경에서 서버에서 제공하는 개발버전을 적용하려면 옵션을 Builder#setStableEngineUpdate(false)로 설정해야 한다.
         *
         * @param useStableEngine stable 이면서 fori 미적용 버전을 업데이트 받기 위해서는 true, fori 버전을 업데이트 받기 위해서는 false
         */
        public Builder setStableEngineUpdate(boolean useStableEngine) {
            this.useStableEngine = useStableEngine;
            return this;
        }

        /**
         * @param useEarlyUpdate 엔진 업데이트를 빠르게 받을지 여부 설정
         */
        public Builder setEarlyUpdateEnabled(boolean useEarlyUpdate) {
            this.useEarlyUpdate = useEarlyUpdate;
            return this;
        }

        /**
         * 업데이트 서버 URL을 지정하는 기능
         *
         * @param serverUrl 지정한 업데이트 URL (Ex. "http://updates.example/")
         */
        public Builder setUpdateServerUrl(String serverUrl) throws IllegalArgumentException {
            if(!(serverUrl.startsWith("http://") || serverUrl.startsWith("https://") || serverUrl.startsWith("ftp://")))
                throw new IllegalArgumentException("url should start with protocol, http or https or ftp");

            this.updateServerUrl = serverUrl;
            // Switching selectServer to 0 marks the URL as user-supplied; this setter is the only
            // Builder path to 0.
            this.selectServer = 0;
            return this;
        }

        /**
         * 원본 요청 정보를 지정하는 기능
         *
         * @param originalRequestor 원본 요청 정보
         */
        public Builder setOriginalRequestor(String originalRequestor) {
            this.originalRequestor = originalRequestor;
            return this;
        }

        public Builder setAuthRawData(String authRawData) {
            this.authRawData = authRawData;
            return this;
        }

        public Builder setAuthServer(int authServer) {
            this.authServer = authServer;
            return this;
        }

        /**
         * Each call builds a fresh element and reads the device state again; a null context fails
         * here with NullPointerException.
         */
        public UpdateElement build() {
            UpdateElement element = new UpdateElement(this);
            return element;
        }
    }
}
