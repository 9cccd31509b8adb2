package com.telsarix.enginesdk;

/**
 * 엔진 사용 중 발생한 오류, 예외, 크래시, 통계 정보를 보고하기 위한 데이터 클래스.
 *
 * <p><code>AHLOHAReport</code> 객체는 다음 4가지 종류의 리포트를 나타낸다.
 * <ul>
 *     <li>오류 보고</li>
 *     <li>예외 보고</li>
 *     <li>크래시 보고</li>
 *     <li>통계 보고</li>
 * </ul>
 *
 * <p>SDK 내부 리포트는 {@link Builder}로, SDK 외부에서 발생한 오류 리포트는 {@link ExternBuilder}로 작성한다.
 *
 * <pre>
 * {@code
 *    AHLOHAReport report = new AHLOHAReport.Builder()
 *         .setFaultType(faultType)    // Required
 *         .setModuleID(moduleID)      // Required
 *         .setFuncID(funcID)          // Required
 *         .setErrID(errID)
 *         .build();
 * }
 * </pre>
 */
public class AHLOHAReport
{
    private static final String TAG = "AHLOHAReport";
    /**
     * Set by the constructor that runs. Builder gives INTERNAL, ExternBuilder gives EXTERNAL, and
     * the no-arg constructor keeps this INTERNAL default.
     */
    int caller = CALLER.INTERNAL;   // INTERNAL: SDK 내부 리포트, EXTERNAL: 외부 리포트

    static final int CRASH_CODE = 0x00008000;   ///< 크래시 코드
    /**
     * Marks a field as not set. Builder setters reject negatives, so -17 can never be passed for
     * the required IDs. ExternBuilder setters accept any int, so passing exactly -17 there counts
     * as not set and build throws.
     */
    private static final int INT_INIT_VALUE = -17;
    private static final int MAX_PACKAGE_NAME = 20;
    private final int faultType;        ///< 결함 타입
    private final int moduleID;
    private final int funcID;           ///< 엔진에서 사용하는 Function ID
    private final int errID;            ///< 모듈에서 발생한 에러 번호
    /**
     * Internal reports derive this with makeErrId. External reports take it as given.
     */
    private int errCode;
    final String errMsg;
    /**
     * Only the ExternBuilder path fills productCode and the version fields, so internal reports
     * keep -17 here.
     */
    int productCode = INT_INIT_VALUE;
    int verMajor = INT_INIT_VALUE;
    int verMinor = INT_INIT_VALUE;
    int verPatch = INT_INIT_VALUE;
    int verBuild = INT_INIT_VALUE;
    String license = null;
    private String activationCode = null;
    int licenseVersion = 0;
    int errCodeEx;
    String clientId = null;

    /**
     * 오류 리포트를 작성하기 위한 빌더.
     */
    static class Builder
    {
        private int moduleID = INT_INIT_VALUE;
        private int faultType = INT_INIT_VALUE;
        private int funcID = INT_INIT_VALUE;
        private int errID = INT_INIT_VALUE;

        private String errMsg = null;
        private String license = null;
        private int licenseVersion = 0;
        private String activationCode = null;
        private String clientId = null;

        public Builder() {}

        /**
         * 모듈 ID를 설정한다.
         *
         * @param id    모듈 ID
         * @return  빌더 객체
         * @throws IllegalArgumentException 파라미터가 음수일때 발생한다.
         */
        Builder setModuleID(int id) throws IllegalArgumentException
        {
            if (id < 0)
                throw new IllegalArgumentException("module ID cannot be negative");

            this.moduleID = id;
            return this;
        }

        /**
         * 오류 타입을 설정한다.
         *
         * @param t 오류 타입
         * @return  빌더 객체
         * @throws IllegalArgumentException 파라미터가 음수일때 발생한다.
         *
         * @see FAULT_TYPE
         */
        Builder setFaultType(int t) throws IllegalArgumentException
        {
            if (t < 0)
                throw new IllegalArgumentException("fault type cannot be negative");

            this.faultType = t;
            return this;
        }

        /**
         * 기능 ID를 설정한다.
         *
         * @param fid   기능 ID
         * @return  빌더 객체
         * @throws IllegalArgumentException 파라미터가 음수일때 발생한다.
         */
        Builder setFuncID(int fid) throws IllegalArgumentException
        {
            if (fid < 0)
                throw new IllegalArgumentException("function ID cannot be negative");

            this.funcID = fid;
            return this;
        }

        /**
         * 오류 ID를 설정한다.
         *
         * @param id    오류 ID
         * @return  빌더 객체
         */
        Builder setErrID(int id)
        {
            this.errID = id;
            return this;
        }

        /**
         * 오류 정보를 설정한다.
         *
         * @param msg   오류 정보
         * @return  빌더 객체
         */
        Builder setErrMsg(String msg)
        {
            this.errMsg = msg;
            return this;
        }

        /**
         * 엔진 라이선스를 설정한다.
         * @param license 엔진 라이선스 문자열
         * @param version 라이선스 버전
         * @return 빌더 객체
         */
        Builder setLicense(String license, int version)
        {
            this.license = license;
            this.licenseVersion = version;
            return this;
        }

        /**
         * 라이선스 인증 코드(인증번호)를 설정한다(License ver2.0).
         * <p> 라이선스 버전이 2.0이면 라이선스 문자열 대신 인증번호가 리포트의 라이선스로 사용된다.
         * @param code 인증번호
         * @return 빌더 객체
         */
        Builder setActivationCode(String code)
        {
            this.activationCode = code;
            return this;
        }

        /**
         * 클라이언트 ID를 설정한다.
         *
         * @param id 클라이언트 ID
         * @return 빌더 객체
         */
        Builder setClientId(String id)
        {
            this.clientId = id;
            return this;
        }

        /**
         * 주어진 옵션대로 {@link AHLOHAReport} 객체를 생성한다.
         *
         * @return  오류 리포트 객체
         */
        AHLOHAReport build()
        {
            // Only moduleID, faultType and funcID are required. errID may stay -17, which
            // makeErrId masks to 0xFFEF in the low 16 bits.
            if (moduleID == INT_INIT_VALUE)
                throw new IllegalStateException("module id not setted");
            if (faultType == INT_INIT_VALUE)
                throw new IllegalStateException("fault type not setted");
            if (funcID == INT_INIT_VALUE)
                throw new IllegalStateException("func id not setted");

            return new AHLOHAReport(this);
        }
    }

    /**
     * 외부 오류 리포트를 작성하기 위한 빌더.
     */
    public static class ExternBuilder
    {
        private int productCode = INT_INIT_VALUE;
        private int errCode = INT_INIT_VALUE;
        private int errCodeEx = INT_INIT_VALUE;

        private String errMsg = null;
        private int verMajor = INT_INIT_VALUE;
        private int verMinor = INT_INIT_VALUE;
        private int verPatch = INT_INIT_VALUE;
        private int verBuild = INT_INIT_VALUE;
        private String license = null;
        private String clientId = null;

        /**
         * 제품 코드를 설정한다.
         *
         * @param code  제품 코드
         * @return  빌더 객체
         *
         * @see #setProductVersion(int, int, int, int)
         */
        public ExternBuilder setProductCode(int code)
        {
            this.productCode = code;
            return this;    // for method chain
        }

        /**
         * 제품 버전을 설정한다.
         *
         * @param major 주요 버전 번호
         * @param minor 부차 버전 번호
         * @param patch 패치 버전 번호
         * @param build 빌드 버전 번호
         * @return  빌더 객체
         *
         * @see #setProductCode(int)
         */
        public ExternBuilder setProductVersion(int major, int minor, int patch, int build)
        {
            this.verMajor = major;
            this.verMinor = minor;
            this.verPatch = patch;
            this.verBuild = build;
            return this; // for method chain
        }

        /**
         * 오류 번호를 설정한다.
         *
         * @param code  오류 번호
         * @return  빌더 객체
         *
         * @see #setErrorCodeEx(int)
         */
        public ExternBuilder setErrorCode(int code)
        {
            this.errCode = code;
            return this;    // for method chain
        }

        /**
         * 추가 오류 번호를 설정한다.
         * @param codeEx 추가 오류 번호
         * @return  빌더 객체
         *
         * @see #setErrorCode(int)
         */
        public ExternBuilder setErrorCodeEx(int codeEx)
        {
            this.errCodeEx = codeEx;
            return this; // for method chain
        }

        /**
         * 오류 정보를 설정한다.
         *
         * @param msg 오류 정보
         * @return  빌더 객체
         *
         */
        public ExternBuilder setErrMsg(String msg)
        {
            this.errMsg = msg;
            return this; // for method chain
        }

        /**
         * 엔진 라이선스를 설정한다.
         *
         * @param license 엔진 라이선스
         * @return  빌더 객체
         *
         */
        public ExternBuilder setLicense(String license)
        {
            this.license = license;
            return this;
        }

        /**
         * 클라이언트 ID를 설정한다. (설정하지 않을 경우 빈 문자열로 설정됨)
         *
         * @param id 클라이언트 ID
         * @return 빌더 객체
         */
        public ExternBuilder setClientId(String id)
        {
            this.clientId = id;
            return this;
        }

        /**
         * 주어진 옵션대로 {@link AHLOHAReport} 객체를 생성한다.
         *
         * @return  오류 리포트 객체
         */
        public AHLOHAReport build()
        {
            if (productCode == INT_INIT_VALUE)
                throw new IllegalStateException("product code not setted");
            if (errCode == INT_INIT_VALUE)
                throw new IllegalStateException("error code not setted");
            if (errCodeEx == INT_INIT_VALUE)
                throw new IllegalStateException("error code extension not setted");
            // Optional strings become empty, so an external report never carries a null errMsg,
            // license or clientId.
            if (errMsg == null)
                errMsg = "";
            if (license == null)
                license = "";
            if (clientId == null)
                clientId = "";

            return new AHLOHAReport(this);
        }
    }

    /**
     * Gives an all-zero report with a null errMsg. No metadata is read.
     */
    AHLOHAReport()
    {
        moduleID = 0;
        faultType = 0;
        funcID = 0;
        errID = 0;
        errMsg = null;
    }

    private AHLOHAReport(Builder builder)
    {
        caller = CALLER.INTERNAL;
        moduleID = builder.moduleID;
        faultType = builder.faultType;
        funcID = builder.funcID;
        errID = builder.errID;

        licenseVersion = builder.licenseVersion;
        // With license version 2.0 the activation code replaces the license string. It stays null
        // if setActivationCode was not called.
        if (licenseVersion == Updater.LICENSE_VERSION.LICENSE_VER_2_0)
            license = builder.activationCode;
        else
            license = builder.license;
        clientId = builder.clientId;

        errCode = makeErrId(faultType, moduleID, funcID, errID);

        int appVersion = MetadataManager.getInt(MetadataManager.ID.METADATA_ID_APP_VERSION_CODE);
        String deviceName = MetadataManager.getString(MetadataManager.ID.METADATA_ID_DEVICE_NAME);
        String packageName = MetadataManager.getString(MetadataManager.ID.METADATA_ID_APP_PACKAGE_NAME);
        // 패키지 이름은 끝에서부터 최대 MAX_PACKAGE_NAME 글자만 사용한다.
        if (packageName != null)
        {
            // For example, a 25-character name becomes substring(5), keeping the last 20
            // characters. Names of 20 characters or fewer are kept whole.
            int strLen = packageName.length();
            if (strLen > MAX_PACKAGE_NAME)
                packageName = packageName.substring(strLen - MAX_PACKAGE_NAME);
        }

        // The result is "package;appVersion;deviceName;license", plus ";msg" only when a message
        // was set. A null package or device name is written as "null" by StringBuilder.
        // builder.license here is the plain license string, not the value chosen for the license
        // field above.
        StringBuilder sb = new StringBuilder();
        sb.append(packageName).append(";")
                .append(appVersion).append(";")
                .append(deviceName).append(";")
                .append(builder.license);
        if (builder.errMsg != null)
        {
            sb.append(";").append(builder.errMsg);
        }
        errMsg = sb.toString();
    }

    private AHLOHAReport(ExternBuilder builder)
    {
        caller = CALLER.EXTERNAL;
        productCode = builder.productCode;
        errCode = builder.errCode;
        errCodeEx = builder.errCodeEx;
        errMsg = builder.errMsg;
        verMajor = builder.verMajor;
        verMinor = builder.verMinor;
        verPatch = builder.verPatch;
        verBuild = builder.verBuild;
        license = builder.license;
        clientId = builder.clientId;
        // External reports have no fault, module, function or error parts, so those getters return
        // 0.
        moduleID = 0;
        faultType = 0;
        funcID = 0;
        errID = 0;
    }

    /**
     * faultType 값을 반환한다.
     *
     * @return 결함 타입
     * @see FAULT_TYPE
     */
    public int getFaultType() {
        return faultType;
    }

    /**
     * moduleID 값을 반환한다.
     *
     * @return 모듈 ID
     */
    public int getModuleID() {
        return moduleID;
    }

    /**
     * funcID 값을 반환한다.
     *
     * @return 기능 ID
     */
    public int getFuncID() {
        return funcID;
    }

    /**
     * errID 값을 반환한다.
     *
     * @return 오류 ID
     */
    public int getErrID() {
        return errID;
    }

    /**
     * errCode 값을 반환한다.
     *
     * @return  오류 코드
     */
    public int getErrCode() {
        return errCode;
    }

    /**
     * errMsg 값을 반환한다.
     *
     * @return 오류 정보
     */
    public String getErrMsg() {
        return errMsg;
    }

    /**
     * 오류 번호를 생성한다.
     * <p> 리턴 값은 다음 구조를 가진다.
     *
     * <div><pre>
     *  --------------------------------------------------------------------
     * | faultType | moduleId |  funcID  |  Error ID
     *  --------------------------------------------------------------------
     *           1 BYTE          1 BYTE      2 BYTE
     * </pre></div>
     * faultType과 moduleId는 OR 연산되어 최상위 1 BYTE를 이룬다.
     *
     * @param faultType 결함 타입
     * @param moduleID 모듈 ID
     * @param funcID 기능 ID
     * @param errID 오류 ID
     * @return 오류 번호
     *
     */
    public static int makeErrId(int faultType, int moduleID, int funcID, int errID)
    {
        // Example: faultType 16, moduleID 3, funcID 5, errID 7 gives (0x13 << 24) | (5 << 16) | 7
        // = 0x13050007. Bits of faultType | moduleID above the low 8 are shifted out of the int.
        // Only the low 8 bits of funcID and the low 16 bits of errID are kept.
        return ((faultType | moduleID) << 24)
                | ((funcID & 0xff) << 16)
                | (errID & 0xffff);
    }

    static final class FAULT_TYPE {
        /**
         * CRASH has no initializer, so it is 0. The other types are 0x10, 0x20 and 0x30, so OR-ing
         * a module ID below 16 keeps both readable in the top byte.
         */
        static int CRASH;
        static int ERROR = 16;      ///< Error code
        static int EXCEPTION = 32;  ///< Exception code
        static int STATISTICS = 48; ///< Statistics report
    }

    static final class CALLER
    {
        static int EXTERNAL = 2;
        static int INTERNAL = 1;
    }
}
