/*
 * Collects the string keys and the integer type and status codes shared across the library, plus
 * static fields that hold per-process session state. That state covers the user name, the signed
 * data in several formats, the public key, and the selected FIDO and signing types. The two
 * storage paths are built once, when the class initializes, from the external storage root. Two
 * nested enums attach integer codes to request kinds and to server response statuses. Their
 * getDataFromOrdinal looks constants up by declaration position, not by code.
 */
package com.fendetra.fidota.common;

import android.os.Environment;

/**
 * fidota에서 사용하는 값들
 */
public class Constants {

    /**
     * Both paths are fixed when the class loads, as the external storage root plus
     * "/NPKI/FENDETRA/4" or "/128". The final segments 4 and 128 equal USER_VERIFY_PASSCODE and
     * USER_VERIFY_PATTERN.
     */
    public static final String PASSCODE_PERMANENT_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/NPKI/FENDETRA/4";
    public static final String PATTERN_PERMANENT_PATH = Environment.getExternalStorageDirectory().getAbsolutePath() + "/NPKI/FENDETRA/128";
    public static final String FIDO_PATTERN_KEY = "patternKey";

    public static final String AUTH = "Auth";
    public static final String AUTH_TOKEN = "AUTH_TOKEN";
    public static final String BIOMETRIC_AUTHENTICATOR = "BIOMETRIC_AUTHENTICATOR";
    /**
     * BIOMETRIC_STRONG and BIOMETRIC_WEAK are adjacent codes, 10030 and 10031.
     */
    public static final int BIOMETRIC_STRONG = 10030;
    public static final int BIOMETRIC_WEAK = 10031;
    public static final String BIO_TYPE = "BIOType";
    public static final String CANCEL_TEXT = "CANCEL_TEXT";
    public static final String COMPANY_CODE = "CompanyCode";   //회사 코드
    public static final String DEREG = "Dereg";
    public static final String DESCRIPTION = "DESCRIPTION";
    public static final String DIRECT_DEREG = "DirectDereg";    //등록 해제 타입
    public static final String EXTDATA = "EXTDATA";
    public static final String FAIL = "FAIL";
    /**
     * K_FIDO (1) and PURE_FIDO (0) are the values fidoType holds. fidoType starts as PURE_FIDO.
     */
    public static final int K_FIDO = 1;
    public static final String LICENSE = "License";
    public static final String LOWER_LICENSE = "license";
    public static final String LOWER_REQUEST_CODE = "requestCode";
    public static final String MAX_AUTH_COUNT = "MAX_AUTH_COUNT";
    public static final String MODIFY = "Modify";
    public static final String NOT_MAX_AUTH_COUNT = "NOT_MAX_AUTH_COUNT";
    public static final String PASSCODE_DATA_MODE = "PASSCODE_DATA_MODE";
    public static final String PASSCODE_INDIRECT_MODE = "PASSCODE_INDIRECT_MODE";
    public static final String PASSCODE_TYPE = "PASSCODE_TYPE";
    public static final String PATTERN_DATA_MODE = "PATTERN_DATA_MODE";
    public static final String PATTERN_INDIRECT_MODE = "PATTERN_INDIRECT_MODE";
    public static final String PATTERN_TYPE = "PATTERN_TYPE";
    /**
     * Storage mode codes come in pairs whose encrypted variant is one higher: TRANSIENT 10001 and
     * TRANSIENT_ENCRYPT 10002, PERMANENT 10011 and PERMANENT_ENCRYPT 10012.
     */
    public static final int PERMANENT = 10011;
    public static final int PERMANENT_ENCRYPT = 10012;
    /**
     * PKCS7 (0) and PKCS9 (1) are the values signType holds. signType starts as PKCS7.
     */
    public static final int PKCS7 = 0;
    public static final int PKCS9 = 1;
    public static final int PURE_FIDO = 0;
    public static final boolean REAL_MODE = false;
    public static final String REG = "Reg";
    public static final String REG_STATUS = "RegStatus";
    public static final String REQUEST = "REQUEST";
    public static final String RESPONSE = "RESPONSE";
    public static final String RESULT = "Result";
    public static final String SECURE_PASSCODE = "SECURE_PASSCODE";
    public static final String SECURE_PATTERN = "SECURE_PATTERN";
    /**
     * Status codes run from 100 to 122 with 119 unused. STATUS_UNSUPPORT_DEVICE (106) and
     * STATUS_UNSUPPORTED_DEVICE (117) are separate codes despite their similar names.
     */
    public static final int STATUS_AUTHENTICATION_FAILED_LIMIT_OUT = 113;
    public static final int STATUS_AUTHENTIFICATION_FAILED = 109;
    public static final int STATUS_AUTHENTIFICATION_PASSWORD_SUCCESS = 101;
    public static final int STATUS_AUTHENTIFICATION_SUCCESS = 100;
    public static final int STATUS_BIOMETRIC_ERROR_HW_UNAVAILABLE = 121;
    public static final int STATUS_BIOMETRIC_ERROR_NONE_ENROLLED = 122;
    public static final int STATUS_BIOMETRIC_ERROR_NO_HARDWARE = 120;
    public static final int STATUS_LOCK_MODE_RELEASE = 115;
    public static final int STATUS_LOCK_OUT_ENTERED = 114;
    public static final int STATUS_OPERATION_DENIED = 108;
    public static final int STATUS_OTHER_AUTHENTICATION_IS_REGISTERED = 111;
    public static final int STATUS_PASSWORD_MODE_ENTERED = 110;
    public static final int STATUS_QUALITY_FAILED = 105;
    public static final int STATUS_REGISTERED_AUTHENTICATION_IS_NOTHING = 112;
    public static final int STATUS_REGISTRATION_FAILED = 118;
    public static final int STATUS_SENSOR_FAILED = 103;
    public static final int STATUS_TIMEOUT_FAILED = 102;
    public static final int STATUS_UNSUPPORTED_DEVICE = 117;
    public static final int STATUS_UNSUPPORT_DEVICE = 106;
    public static final int STATUS_USER_CANCELLED = 104;
    public static final int STATUS_USER_CANCELLED_BY_TOUCH_OUTSIDE = 107;
    public static final int STATUS_UUID_DIFFFERENTED = 116;
    public static final String SUB_TITLE = "SUB_TITLE";
    public static final String SUCCESS = "SUCCESS";
    public static final String TA_INFO = "TaInfo";
    public static final String TITLE = "TITLE";
    public static final int TRANSIENT = 10001;
    public static final int TRANSIENT_ENCRYPT = 10002;
    public static final String TYPE = "TYPE";
    public static final String TYPE_INFO = "TypeInfo";
    public static final String USER_NAME = "USER_NAME";
    /**
     * Each USER_VERIFY value is a distinct power of two from 1 to 1024, so a bitwise OR of several
     * stays decodable. For example, FINGERPRINT | PASSCODE = 2 | 4 = 6.
     */
    public static final int USER_VERIFY_ALL = 1024;
    public static final int USER_VERIFY_EYEPRINT = 64;
    public static final int USER_VERIFY_FACEPRINT = 16;
    public static final int USER_VERIFY_FINGERPRINT = 2;
    public static final int USER_VERIFY_HANDPRINT = 256;
    public static final int USER_VERIFY_LOCATION = 32;
    public static final int USER_VERIFY_NONE = 512;
    public static final int USER_VERIFY_PASSCODE = 4;
    public static final int USER_VERIFY_PATTERN = 128;
    public static final int USER_VERIFY_PRESENCE = 1;
    public static final int USER_VERIFY_VOICEPRINT = 8;
    public static final String USE_BIOMETRIC = "USE_BIOMETRIC";
    public static final String VOICE_MODE = "VOICE_MODE";
    /**
     * These are read from OperationType once, when Constants initializes: REGISTRATION is 1,
     * AUTHENTICATION is 20 and TRANSACTION_CONFIRMATION is 30. A later value(int) call on the enum
     * does not change these copies.
     */
    public static final int REGISTRATION = OperationType.REQ_REGISTRATION.value();
    public static final int AUTHENTICATION = OperationType.REQ_AUTHENTICATION.value();
    public static final int TRANSACTION_CONFIRMATION = OperationType.REQ_TRANSACTION_CONFIRMATION.value();
    /**
     * Defaults to 0 until setLibraryType is called.
     */
    private static int libraryType;
    /**
     * 등록한 사용자 이름
     */
    private static String userName;
    /**
     * Facet ID 체크 여부
     */
    private static boolean isFacetIdCheckPass;
    /**
     * All of this state is static and unsynchronized. One value is shared by the whole process,
     * and each setter overwrites whatever another caller stored before.
     */
    private static String vidr;
    private static String signedDataP1;
    private static String signedDataP7;
    private static String signedDataP9;
    private static String signedData;
    private static String publicKey;
    private static int fidoType = PURE_FIDO;
    private static int signType = PKCS7;
    private static String fidoUnisignKey;

    public static int getFidoType() {
        return fidoType;
    }

    public static void setFidoType(int fidoType) {
        Constants.fidoType = fidoType;
    }

    public static String getFidoUnisignKey() {
        return fidoUnisignKey;
    }

    public static void setFidoUnisignKey(String fidoUnisignKey) {
        Constants.fidoUnisignKey = fidoUnisignKey;
    }

    public static int getLibraryType() {
        return libraryType;
    }

    public static void setLibraryType(int libraryType) {
        Constants.libraryType = libraryType;
    }

    public static String getPublicKey() {
        return publicKey;
    }

    public static void setPublicKey(String publicKey) {
        Constants.publicKey = publicKey;
    }

    public static int getSignType() {
        return signType;
    }

    public static void setSignType(int signType) {
        Constants.signType = signType;
    }

    public static String getSignedData() {
        return signedData;
    }

    public static void setSignedData(String signedData) {
        Constants.signedData = signedData;
    }

    public static String getSignedDataP1() {
        return signedDataP1;
    }

    public static void setSignedDataP1(String signedDataP1) {
        Constants.signedDataP1 = signedDataP1;
    }

    public static String getSignedDataP7() {
        return signedDataP7;
    }

    public static void setSignedDataP7(String signedDataP7) {
        Constants.signedDataP7 = signedDataP7;
    }

    public static String getSignedDataP9() {
        return signedDataP9;
    }

    public static void setSignedDataP9(String signedDataP9) {
        Constants.signedDataP9 = signedDataP9;
    }

    public static String getUserName() {
        return userName;
    }

    public static void setUserName(String userName) {
        Constants.userName = userName;
    }

    public static String getVIDR() {
        return vidr;
    }

    public static void setVIDR(String vidr) {
        Constants.vidr = vidr;
    }

    public static boolean isIsFacetIdCheckPass() {
        return isFacetIdCheckPass;
    }

    public static void setIsFacetIdCheckPass(boolean isFacetIdCheckPass) {
        Constants.isFacetIdCheckPass = isFacetIdCheckPass;
    }

    /**
     * 인증 또는 등록에 대한 구분을 해주기 위한 요구 코드 타입
     */
    public enum OperationType {
        REQ_REGISTRATION(1),
        REQ_REGISTRATION_USE_INDEX(11),
        REQ_REGISTRATION_USE_CERT(12),
        REQ_REGISTRATION_STATE(13),
        REQ_INIT_REGISTRATION(14),
        REQ_AUTHENTICATION(20),
        REQ_TRANSACTION_CONFIRMATION(30),
        REQ_TRANSACTION_CONFIRMATION_SHOW_CONTENTS(31),
        REQ_DEREGISTRATION(100);

        /**
         * Not final, because value(int) can reassign it after the enum is initialized.
         */
        private int value;
        private static OperationType[] cachedValues = null;

        private OperationType(int value) {
            this.value = value;
        }

        public int value() {
            return value;
        }

        /**
         * Rewrites the code of this constant for the whole process and returns the new value. For
         * example, REQ_AUTHENTICATION.value(21) makes every later REQ_AUTHENTICATION.value()
         * return 21.
         */
        public int value(int value) {
            return this.value = value;
        }

        /**
         * ordinal 로 상수를 찾는다. values() 배열은 처음 호출 시 캐싱한다.
         */
        public static OperationType getDataFromOrdinal(int value) {
            if (cachedValues == null)
                cachedValues = OperationType.values();
            // The index is the ordinal, from 0 to 8, not the code. getDataFromOrdinal(5) returns
            // REQ_AUTHENTICATION, whose code is 20, and getDataFromOrdinal(20) throws
            // ArrayIndexOutOfBoundsException.
            return cachedValues[value];
        }
    }

    /**
     * 서버와 클라이언트의 통신 결과에 대한 응답 상태 값
     */
    public enum ResponseStatusCode {
        /**
         * Most codes are 1000 plus an HTTP status, for example COMPLETE = 1000 + 200 = 1200 and
         * INTERNAL_SERVER_ERROR = 1500. NONE (-1) falls outside that scheme.
         */
        NONE(-1),
        //200 OK
        COMPLETE(1200),			//성공(Success)
        //202 Accepted
        MESSAGE_ACCEPTED(1202),    //처리중
        //40X or 50X FAIL
        SERVER_NOT_UNDERSTAND_MESSAGE(1400), //유효하지 않은 요청 메시지
        UNAUTHORIZED(1401), //인증실패
        FORBIDDEN(1403), //접속차단
        NOT_FOUND(1404), //페이지를 찾을 수 없음
        REQUEST_TIMEOUT(1408), //Request Timeout
        UNKNOWN_AAID(1480),//알수 없는 AAID
        UNKNOWN_KEYID(1481), //알수 없는 KEYID
        CHANNEL_BINDING_REFUSED(1490),
        REQUEST_INVALID(1491), //프로토콜 오류
        UNACCEPTABLE_AUTHENTICATOR(1492), //지원하지않는 인증기
        REVOKED_AUTHENTICATOR(1493), //폐기된 인증기
        UNACCEPTABLE_KEY(1494),  //지원하지 않는 암호화 키
        UNACCEPTABLE_ALGORITHM(1495), //지원하지 않는 암호화 알고리즘
        UNACCEPTABLE_ATTESTATION(1496), //유효성 체크 실패
        UNACCEPTABLE_CLIENT_CAPABILITIES(1497), //지원하지 않는 클라이언트
        UNACCEPTABLE_COUNTENT(1498), //지원하지 않는 컨텐츠 타입
        //50X INTERNAL_SERVER_ERROR
        INTERNAL_SERVER_ERROR(1500); //서버 오류


        private static ResponseStatusCode[] cachedValues = null;
        /**
         * Final, so unlike OperationType a code here cannot change after initialization.
         */
        private final int code;

        ResponseStatusCode(int code) {
            this.code = code;
        }

        /**
         * ordinal 로 상수를 찾는다. values() 배열은 처음 호출 시 캐싱한다.
         */
        public static ResponseStatusCode getDataFromOrdinal(int value) {
            if (cachedValues == null)
                cachedValues = ResponseStatusCode.values();
            // The index runs from 0 (NONE) to 19 (INTERNAL_SERVER_ERROR). getDataFromOrdinal(1)
            // returns COMPLETE with code 1200, while passing 1200 itself throws
            // ArrayIndexOutOfBoundsException. Getting a constant from a server code means matching
            // on value().
            return cachedValues[value];
        }

        /**
         * Returns the numeric code, such as 1401 for UNAUTHORIZED, not the ordinal.
         */
        public int value() {
            return code;
        }


    }
}
