/*
 * Gathers the FIDO layer's numeric error codes and message texts in one holder class. ErrorCode
 * carries the library's own codes and ErrorCodeFido a separate, smaller set; each constant stores
 * its number and returns it through value(), while getDataFromOrdinal maps a declaration position
 * back to a constant through a lazily cached values() array. The MSG_ strings stand apart, and
 * nothing in this class links an enum constant to its message text.
 */
package com.fendetra.fidota.error;

public class FidoErrorDefine {
    /**
     * Codes fall into bands rather than one sequence: general FIDO failures from -1000 to -1026,
     * setup and configuration failures from -1100 to -1108, PIN and TA failures from -2002 to
     * -2012, and positive codes from 10001 to 10019, with 10015 unused. Declaration order, not the
     * code, decides each constant's ordinal.
     */
    public enum ErrorCode {
        /**
         * The only zero code in this enum; every other constant has a non-zero code.
         */
        NO_ERROR(0),
        UNKNOWN_ERROR(-1000),
        FIDO_LICENSE_CHECK_ERROR(-1001),
        BAD_FIDO_PROTOCOL_ERROR(-1002),
        BAD_BIO_TYPE_ERROR(-1003),
        FIDO_SERVER_CONNECT_FAILED_ERROR(-1004),
        IS_NOT_REGISTERED_PASSCODE_ERROR(-1005),
        IS_ALREADY_REGISTERED_USER(-1006),
        IS_NOT_REGISTERED_USER(-1007),
        IS_NOT_SUPPORTED_FIDO_DEVICE(-1008),
        IS_NOT_SUPPORTED_KFIDO(-1009),
        IS_NOT_SUPPORTED_PURE_FIDO(-1010),
        IS_FAILED_TA_AUTHENTICATION_ERROR(-1011),
        IS_FAILED_AUTHENTICATION_PINCODE_ERROR(-1012),
        IS_FAILED_AUTHENTICATION_FINGERPRINT_ERROR(-1013),
        IS_NOT_TRY_FINGERPRINT_AUTHENTICATE(-1014),
        IS_NOT_REGISTERED_FINGERPRINT(-1015),
        IS_FAILED_FIDO_REGISTRATION_ERROR(-1016),
        IS_FAILED_FIDO_AUTHENTICATION_ERROR(-1017),
        IS_FAILED_FIDO_DELETION_ERROR(-1018),
        CANCELED_TO_AUTHENTICATION_ERROR(-1019),
        ENTERED_IN_FINGERPRINT_LOCK_MODE_ERROR(-1020),
        NO_HAVE_PERMISSION_FOR_APP(-1021),
        UNTRUSTED_FACET_ID(-1022),
        NO_SUITABLE_AUTHENTICATOR(-1023),
        WORKED_FINGERPRINT_TIME_LOCK(-1024),
        AT_BIO_INFO_HAS_BEEN_CHANGED(-1025),
        LT_BIO_INFO_HAS_BEEN_CHANGED(-1026),

        /**
         * Ordinals keep counting on from the band above, so CONTEXT_IS_NULL has ordinal 28 even
         * though its code is -1100.
         */
        CONTEXT_IS_NULL(-1100),
        LICENSE_CHECK_FAILED(-1101),
        COMPANY_CODE_IS_EMPTY(-1102),
        CONF_FILE_OPEN_FAILED(-1103),
        CONF_FILE_JSON_PARSE_FAILED(-1104),
        CONF_FILE_IS_EMPTY(-1105),
        AAID_IS_EMPTY(-1106),
        DAT_FILE_OPEN_FAILED(-1107),
        DAT_FILE_IS_EMPTY(-1108),

        BAD_PINCODE_PROTOCOL_ERROR(-2002),
        IS_NOT_AUTHORITYED_TA_CLIENT_ERROR(-2003),
        IS_FAILED_TA_PROVISIONING_ERROR(-2004),
        IS_FAILED_PINCODE_REGISTRATION_ERROR(-2005),
        IS_ALREADY_REGISTERED_PINCODE(-2006),
        IS_FAILED_PINCODE_MODIFICATION_ERROR(-2007),
        IS_FAILED_PINCODE_DELETION_ERROR(-2008),
        IS_FAILED_TA_REGISTRATION_ERROR(-2009),
        IS_ALREADY_REGISTERED_TA_CLIENT_PINCODE_ERROR(-2010),
        IS_FAILED_TA_MODIFICATION_ERROR(-2011),
        IS_FAILED_TA_DELETION_ERROR(-2012),
        /**
         * Codes turn positive from here, so a test such as code < 0 does not catch these errors.
         */
        FIDO_INCORRECT_PASSWORD_ERROR(10001),
        DB_INSERT_ERROR(10002),
        FIDO_LICENSE_IS_USER_VERIFY_NONE(10003),
        FIDO_LICENSE_TYPE_IS_PURE_FIDO(10004),
        FIDO_LICENSE_TYPE_IS_CERTIFICATE_FIDO(10005),
        FIDO_LICENSE_DOES_NOT_HAVE_THE_USER_VERIFY_FINGERPRINT(10006),
        FIDO_LICENSE_DOES_NOT_HAVE_THE_USER_VERIFY_PATTERN(10007),
        FIDO_LICENSE_DOES_NOT_HAVE_THE_USER_VERIFY_PASSCODE(10008),
        FIDO_LICENSE_DOES_NOT_HAVE_THE_USER_VERIFY_EYEPRINT(10009),
        REGISTERED_PASSWORD(10010),
        UAF_REQUEST_COUNT_IS_EMPTY(10011),
        ALREADY_REGISTERED_AAID(10012),
        CAN_NOT_USE_FINGERPRINT(10013),
        TOOLKIT_ERROR(10014),
        DB_DELETE_ERROR(10016),
        PINCODE_ERROR(10017),
        UAF_REQUEST_POLICY_IS_EMPTY(10018),
        UAF_REQUEST_POLICY_ACCEPTED_IS_EMPTY(10019);

        /**
         * Holds the values() array once built; values() returns a fresh copy on each call, so
         * caching avoids repeated allocation. The fill has no locking, so racing first calls may
         * each assign an equal array.
         */
        private static ErrorCode[] valuesCache = null;

        /**
         * Looks up by declaration position, not by numeric code: getDataFromOrdinal(1) gives
         * UNKNOWN_ERROR, whose code is -1000, while getDataFromOrdinal(-1000) or any index above
         * 65 throws ArrayIndexOutOfBoundsException, since the enum has 66 constants.
         */
        public static ErrorCode getDataFromOrdinal(int ordinal) {
            if (valuesCache == null) {
                valuesCache = ErrorCode.values();
            }
            return valuesCache[ordinal];
        }

        /**
         * The numeric code reported to callers; it differs from ordinal() for every constant
         * except NO_ERROR.
         */
        private final int code;

        public int value() {
            return code;
        }

        /**
         * Runs once per constant when the enum class loads, so each code is fixed after that.
         */
        ErrorCode(int code) {
            this.code = code;
        }
    }

    /**
     * A separate set of codes whose numbers overlap those of ErrorCode only at 0, so a result code
     * has to be read against the enum it came from.
     */
    public enum ErrorCodeFido {
        NO_ERROR(0),
        WAIT_USER_ACTION(1),
        INSECURE_TRANSPORT(2),
        USER_CANCELLED(3),
        UNSUPPORTED_VERSION(4),
        NO_SUITABLE_AUTHENTICATOR(5),
        PROTOCOL_ERROR(6),
        UNTRUSTED_FACET_ID(7),
        /**
         * Code 255 sits at ordinal 8, making it the one constant here whose code and ordinal
         * differ.
         */
        UNKNOWN(255);

        private static ErrorCodeFido[] valuesCache = null;

        /**
         * Same ordinal lookup as ErrorCode: for codes 0 to 7 the ordinal equals the code, so
         * getDataFromOrdinal(3) returns USER_CANCELLED, but passing the code 255 throws
         * ArrayIndexOutOfBoundsException because only ordinals 0 to 8 exist.
         */
        public static ErrorCodeFido getDataFromOrdinal(int ordinal) {
            if (valuesCache == null) {
                valuesCache = values();
            }
            return valuesCache[ordinal];
        }

        private final int code;

        public int value() {
            return code;
        }

        ErrorCodeFido(int code) {
            this.code = code;
        }
    }

    /**
     * Message texts reachable only by constant name; most echo an ErrorCode name, but they are
     * plain strings and no enum constant refers to them.
     */
    public static final String MSG_NO_ERROR = "SUCCESS";
    public static final String MSG_UNKNOWN_ERROR = "UNKNOWN ERROR";
    public static final String MSG_FIDO_LICENSE_CHECK_ERROR = "LICENSE ERROR";
    public static final String MSG_BAD_FIDO_PROTOCOL_ERROR = "BAD CCFIDO PROTOCOL";
    public static final String MSG_BAD_BIO_TYPE_ERROR = "UNAVAILABLE BIO TYPE";
    public static final String MSG_FIDO_SERVER_CONNECT_FAILED_ERROR = "FAILED TO CONNECT FIDO SERVER";
    public static final String MSG_IS_NOT_REGISTERED_PASSCODE_ERROR = "DON'T REGISTERED PASSCODE";
    public static final String MSG_IS_ALREADY_REGISTERED_USER = "ALREADY REGISTERED USER";
    public static final String MSG_IS_NOT_REGISTERED_USER = "UNREGISTERED USER";
    public static final String MSG_IS_NOT_SUPPORTED_FIDO_DEVICE = "DON'T SUPPORTED DEVICE";
    public static final String MSG_IS_NOT_SUPPORTED_KFIDO = "DON'T SUPPORTED K-FIDO";
    public static final String MSG_IS_NOT_SUPPORTED_PURE_FIDO = "DON'T SUPPORTED PURE FIDO";
    public static final String MSG_IS_FAILED_TA_AUTHENTICATION_ERROR = "FAILED TO FIDO VERIFICATION (TA PIN VERIFICATION)";
    public static final String MSG_IS_FAILED_AUTHENTICATION_PINCODE_ERROR = "FAILED TO FIDO VERIFICATION (PIN VERIFICATION)";
    public static final String MSG_IS_FAILED_AUTHENTICATION_FINGERPRINT_ERROR = "FAILED TO FIDO VERIFICATION (FINGERPRINT VERIFICATION)";
    public static final String MSG_IS_NOT_TRY_FINGERPRINT_AUTHENTICATE = "CAN'T USE FINGERPRINT AUTHENTICATION";
    public static final String MSG_IS_NOT_REGISTERED_FINGERPRINT = "UNREGISTERED FINGERPRINT";
    public static final String MSG_IS_FAILED_FIDO_REGISTRATION_ERROR = "FAILED TO FIDO REGISTRATION";
    public static final String MSG_IS_FAILED_FIDO_AUTHENTICATION_ERROR = "FAILED TO FIDO AUTHENTICATION";
    public static final String MSG_IS_FAILED_FIDO_DELETION_ERROR = "FAILED TO FIDO DELETION";
    public static final String MSG_CANCELED_TO_AUTHENTICATION_ERROR = "CANCEL TO AUTHENTICATION";
    public static final String MSG_NO_HAVE_PERMISSION_FOR_APP = "NO HAVE PERMISSION FOR APP";
    public static final String MSG_UNTRUSTED_FACET_ID = "UNTRUSTED FACET ID";
    public static final String MSG_NO_SUITABLE_AUTHENTICATOR = "NO SUITABLE AUTHENTICATOR";
    public static final String MSG_WORKED_FINGERPRINT_TIME_LOCK = "WORKED FINGERPRINT TIME LOCK";
    public static final String MSG_ENTERED_IN_FINGERPRINT_LOCKMODE_ERROR = "ENTERED IN FINGERPRINT LOCKMODE";
    /**
     * One text with no AT_ or LT_ prefix; there is no separate message constant for each of the
     * two BIO_INFO_HAS_BEEN_CHANGED codes.
     */
    public static final String MSG_BIO_INFO_HAS_BEEN_CHANGED = "BIO INFO HAS BEEN CHANGED";
    public static final String MSG_UNKNOWN = "UNKNOWN";
    public static final String MSG_CONTEXT_IS_NULL = "CONTEXT IS NULL";
    public static final String MSG_LICENSE_CHECK_FAILED = "LICENSE CHECK FAILED";
    public static final String MSG_COMPANY_CODE_IS_EMPTY = "COMPANY CODE IS EMPTY";
    public static final String MSG_CONF_FILE_OPEN_FAILED = "CONF FILE OPEN FAILED";
    public static final String MSG_CONF_FILE_JSON_PARSE_FAILED = "CONF FILE JSON PARSE FAILED";
    public static final String MSG_CONF_FILE_IS_EMPTY = "CONF FILE IS EMPTY";
    public static final String MSG_AAID_IS_EMPTY = "AAID IS EMPTY";
    public static final String MSG_DAT_FILE_OPEN_FAILED = "DAT FILE OPEN FAILED";
    public static final String MSG_DAT_FILE_IS_EMPTY = "DAT FILE IS EMPTY";
    public static final String MSG_INCORRECT_PASSWORD_ERROR = "The password is incorrect.";
    public static final String MSG_BAD_PASSCODE_PROTOCOL_ERROR = "BAD PROTOCOL";
    public static final String MSG_IS_FAILED_TA_PROVISIONING_ERROR = "FAILED TO TA-PINPAD INSTALLATION";
    public static final String MSG_IS_FAILED_PINCODE_REGISTRATION_ERROR = "FAILED TO PIN REGISTRATION";
    public static final String MSG_IS_ALREADY_REGISTERED_PINCODE = "ALREADY REGISTERED PIN";
    public static final String MSG_IS_FAILED_PINCODE_MODIFICATION_ERROR = "FAILED TO PIN CHANGE";
    public static final String MSG_IS_FAILED_PINCODE_DELETION_ERROR = "FAILED TO PIN REMOVE";
    public static final String MSG_IS_FAILED_TA_REGISTRATION_ERROR = "FAILED TO TA-PIN REGISTRATION";
    public static final String MSG_IS_ALREADY_REGISTERED_TA_CLIENT_PINCODE_ERROR = "ALREADY REGISTERED TA-PIN";
    public static final String MSG_IS_FAILED_TA_MODIFICATION_ERROR = "FAILED TO TA-PIN REMOVE";
    public static final String MSG_IS_FAILED_TA_DELETION_ERROR = "FAILED TO TA-PIN REMOVE";
    public static final String MSG_IS_NOT_AUTHORITYED_TA_CLIENT_ERROR = "No TA-PINPAD PERMISSION";
    /**
     * These two texts are in Korean while the others are English, and neither has an ErrorCode
     * constant of matching name.
     */
    public static final String MSG_OPEN_TA_CLIENT_ERROR = "TA Client Open에 실패하였습니다.";
    public static final String MSG_PINCODE_DIGIT_ERROR = "핀코드 6자리를 입력해 주세요.";
    public static final String MSG_DB_INSERT_ERROR = "DB INSERT FAIL";
    public static final String MSG_DB_DELETE_ERROR = "DB DELETE FAIL";
    public static final String MSG_FIDO_LICENSE_IS_USER_VERIFY_NONE = "FIDO License policy is USER_VERIFY_NONE.";
    public static final String MSG_FIDO_LICENSE_TYPE_IS_PURE_FIDO = "FIDO License type is PURE FIDO.";
    public static final String MSG_FIDO_LICENSE_TYPE_IS_CERTIFICATE_FIDO = "FIDO License type is CERTIFICATE_FIDO.";
    public static final String MSG_FIDO_LICENSE_DOES_NOT_HAVE_THE_USER_VERIFY_FINGERPRINT = "FIDO License does not have the USER_VERIFY_FINGERPRINT.";
    public static final String MSG_FIDO_LICENSE_DOES_NOT_HAVE_THE_USER_VERIFY_PATTERN = "FIDO License does not have the USER_VERIFY_PATTERN.";
    public static final String MSG_FIDO_LICENSE_DOES_NOT_HAVE_THE_USER_VERIFY_PASSCODE = "FIDO License does not have the USER_VERIFY_PASSCODE.";
    public static final String MSG_FIDO_LICENSE_DOES_NOT_HAVE_THE_USER_VERIFY_EYEPRINT = "FIDO License does not have the USER_VERIFY_EYEPRINT.";
    /**
     * No ErrorCode constant carries a matching name for this message.
     */
    public static final String MSG_SAVE_CERT_ERROR = "It failed to save Cert.";
    public static final String MSG_REGISTERED_PASSWORD = "Registered password, please.";
    public static final String MSG_UAF_REQUEST_COUNT_IS_EMPTY = "UafRequest count is 0.";
    public static final String MSG_ALREADY_REGISTERED_AAID = "Already registered AAID.";
    public static final String MSG_UAF_REQUEST_POLICY_IS_EMPTY = "There is no UafRequest policy.";
    public static final String MSG_UAF_REQUEST_POLICY_ACCEPTED_IS_EMPTY = "There is no accepted UafRequest policy.";
    public static final String MSG_CAN_NOT_USE_FINGERPRINT = "CAN'T USE A FINGERPRINT.";
}
