/*
 * Holds the fixed values of a UAF authenticator-specific module layer: request codes, status
 * codes, intent-extra and bundle keys, the assertion scheme and hash algorithm names, and the
 * authenticator's title and description text. Nested holder classes group related constants, two
 * enums name request kinds and registration states, and a small mutable class carries one
 * authenticator's index, name and package name. Nothing here computes anything; other code reads
 * these values by name.
 */
package com.fendetra.fidota.asm;

public class ASMValues {
    /**
     * Kept apart from RequestCode, and 207 collides with none of the values there (100, 200 to
     * 204, 210).
     */
    public static final int ASM_REQ_CODE_AUTH = 207;
    public static final String ASM_TOKEN = "asm_token";
    public static final int ASM_VERSION_ACCEPTABLE_MAJOR = 1;
    public static final int ASM_VERSION_ACCEPTABLE_MINOR = 0;
    public static final String ASSERTION_SCHEME = "UAFV1TLV";
    public static final String AUTHENTICATOR_FILE_NAME = "auth.info";
    public static final int KHACCESS_TOKEN_SIZE = 32;
    public static final int ONE_BYTE = 127;

    /**
     * Three descriptive flags, each false; the class is private, so only code inside ASMValues can
     * read them.
     */
    private static class BTPAuthenticatorInfo {
        public static final boolean HAS_SETTINGS = false;
        public static final boolean ROAMING_AUTHENTICATOR = false;
        public static final boolean SECOND_FACTOR_ONLY = false;
    }

    /**
     * Algorithm name in the form accepted by java.security.MessageDigest.getInstance.
     */
    public static final String HASH_ALGORITHM = "SHA-256";
    public static final String AUTHENTICATOR_TITLE = "Examplesoft FIDO UAF PASSCODE Authenticator";
    public static final String AUTHENTICATOR_DESCRIPTION = "Examplesoft FIDO UAF PASSCODE Authenticator Description";
    public static final String HAS_ASM_TOKEN = "has_token";
    /**
     * String keys for a command bundle's entries: command, authenticator index, key ID, TLV
     * payload, result and authenticator error code.
     */
    public static final String TAG_AUTH_CMD_BUNDLE = "CS_FIDO_AUTH_CMD_BUNDLE";
    public static final String TAG_AUTH_CMD = "CS_FIDO_AUTH_CMD";
    public static final String TAG_AUTH_AUTHENTICATOR_INDEX = "CS_FIDO_AUTH_INDEX";
    public static final String TAG_AUTH_KEY_ID = "CS_FIDO_AUTH_CMD_KEYID";
    public static final String TAG_AUTH_TLV_DATA = "CS_FIDO_AUTH_TLV_DATA";
    public static final String TAG_AUTH_RESP_RESULT = "CS_FIDO_AUTH_RESP_RESULT";
    public static final String TAG_AUTH_RESP_AUTHENTICATOR_ERROR_CODE = "CS_FIDO_AUTH_ERRCODE";

    public static class IntentExtra {
        public static final String AUTH_ERROR_CODE = "autherrcode";
        public static final String COMMAND = "command";
        public static final String MESSAGE = "message";
        public static final String TYPE = "type";
    }

    /**
     * Authenticator command statuses as shorts; 0 means success and 1 to 7 each name one failure
     * kind.
     */
    public static class AUTHStatusCode {
        public static final short UAF_CMD_STATUS_ERR_UNKNOWN = 1;
        public static final short UAF_CMD_STATUS_OK = 0;
        public static final short UAF_CMD_STATUS_ACCESS_DENIED = 2;
        public static final short UAF_CMD_STATUS_USER_NOT_ENROLLED = 3;
        public static final short UAF_CMD_STATUS_CANNOT_RENDER_TRANSACTION_CONTENT = 4;
        public static final short UAF_CMD_STATUS_USER_CANCELLED = 5;
        public static final short UAF_CMD_STATUS_CMD_NOT_SUPPORTED = 6;
        public static final short UAF_CMD_STATUS_ATTESTATION_NOT_SUPPORTED = 7;
    }

    /**
     * Declaration order fixes each constant's ordinal, so reordering changes ordinal() values.
     */
    public enum Request {
        GetInfo,
        Register,
        Authenticate,
        Deregister,
        GetRegistrations,
        OpenSettings
    }

    /**
     * A separate numbering from AUTHStatusCode: equal numbers mean different things, for example 3
     * is user-cancelled here but user-not-enrolled there, so a code must be read against the table
     * it came from.
     */
    public static class ASMStatusCode {
        public static final short UAF_ASM_STATUS_ERROR = 1;
        public static final short UAF_ASM_STATUS_OK = 0;
        public static final short UAF_ASM_STATUS_ACCESS_DENIED = 2;
        public static final short UAF_ASM_STATUS_USER_CANCELLED = 3;
    }

    public enum RegisterStatus {
        UNREGISTERED,
        REGISTERED,
        REGISTER_FAIL,
        REGISTER_NOT_CHECKED,
        AUTH_NOT_LOCATED
    }

    /**
     * Each value is distinct, so one code identifies one operation.
     */
    public static class RequestCode {
        public static final int ASM_REQUEST_CODE_TLV_AUTH = 100;
        public static final int ASM_REQUEST_CODE_LOCATE_AUTH = 200;
        public static final int ASM_REQUEST_CODE_IS_REGISTERED_AUTH = 201;
        public static final int ASM_REQUEST_CODE_REGISTER_AUTH = 202;
        public static final int ASM_REQUEST_CODE_VERIFY_AUTH = 203;
        public static final int ASM_REQUEST_CODE_DISCOVERY_AUTH = 204;
        public static final int ASM_REQUEST_CODE_IS_REGISTERED = 210;
    }

    /**
     * Plain mutable holder with no validation; the index is a byte, so it holds only -128 to 127,
     * and the strings stay null until set.
     */
    static class AuthenticatorPackageInfo {
        private byte authenticatorIndex;
        private String name;
        private String packageName;

        public String getPackageName() {
            return this.packageName;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public byte getAuthenticatorIndex() {
            return this.authenticatorIndex;
        }

        public void setAuthenticatorIndex(byte authenticatorIndex) {
            this.authenticatorIndex = authenticatorIndex;
        }

        public String getName() {
            return this.name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
