/*
 * Defines the database table and column names for the FIDO data, one nested constants class per
 * table, plus integer codes for passcode types. Every nested class extends Base, so each table
 * exposes _ID as well as its own names. Nothing here creates tables or runs queries.
 */
package com.fendetra.fidota.db;

import android.provider.BaseColumns;

/**
 * Implementing BaseColumns also gives the outer class _ID and _COUNT; it holds no instance state.
 */
public final class TableDef implements BaseColumns {

    /**
     * Redeclares _ID with the same value "_id" that BaseColumns already supplies, so every table
     * class below resolves _ID to that name.
     */
    private static class Base implements BaseColumns {
        public static final String _ID = "_id";
    }

    /**
     * Shares its simple name with the bean com.fendetra.fidota.db.FidoAuthInfo in the same
     * package, so code that uses both must qualify this one as TableDef.FidoAuthInfo.
     */
    public static final class FidoAuthInfo extends Base {
        public static final String TABLE_NAME = "fido_auth_info";
        public static final String COMPANY_CODE = "company_code";
        public static final String USER_NAME = "user_name";
        public static final String KEY_ID = "key_id";
        public static final String AUTH_TYPE = "auth_type";
        public static final String KEY_HANDLE = "key_handle";
        public static final String CERT = "cert";
        /**
         * The constant says passcode but the column text is pincode_info_seq; SQL must use the
         * constant, not a name built from the constant's name.
         */
        public static final String PASSCODE_INFO_SEQ = "pincode_info_seq";
        public static final String FINGERPRINT_INFO_SEQ = "fingerprint_info_seq";
        public static final String REG_DATE_TIME = "reg_date_time";
    }

    public static final class FidoFingerprintInfo extends Base {
        public static final String TABLE_NAME = "fido_fingerprint_info";
        public static final String SEQ = "seq";
        public static final String USER_NAME = "user_name";
        public static final String USER_PURE_AUTH_ERROR_COUNT = "user_pure_auth_error_count";
        public static final String USER_CERT_AUTH_ERROR_COUNT = "user_cert_auth_error_count";
        public static final String REG_DATE_TIME = "reg_date_time";

        public static final String FINGERPRINT_HASH_UUID = "fingerprint_hash_uuid";
        public static final String FINGERPRINT_INDEX = "fingerprint_index";
    }

    public static final class FidoPasscodeInfo extends Base {
        /**
         * Passcode rows live in a table named fido_pincode_info, not one named after this class.
         */
        public static final String TABLE_NAME = "fido_pincode_info";
        public static final String SEQ = "seq";
        public static final String USER_NAME = "user_name";
        public static final String USER_PURE_AUTH_ERROR_COUNT = "user_pure_auth_error_count";
        public static final String USER_CERT_AUTH_ERROR_COUNT = "user_cert_auth_error_count";
        public static final String REG_DATE_TIME = "reg_date_time";

        public static final String KEY = "key";
        public static final String COMPANY_CODE = "company_code";
        public static final String PIN_TYPE = "pin_type";
        /**
         * Values stored in the pin_type column: 0 for the TUI kind and 1 for the normal-world
         * kind.
         */
        public static final int PASSCODE_TYPE_TUI = 0;
        public static final int PASSCODE_TYPE_NORMAL_WORLD = 1;
    }

    public static final class FidoPatternInfo extends Base {
        public static final String TABLE_NAME = "fido_pattern_info";
        public static final String SEQ = "seq";
        public static final String USER_NAME = "user_name";
        public static final String USER_PURE_AUTH_ERROR_COUNT = "user_pure_auth_error_count";
        public static final String USER_CERT_AUTH_ERROR_COUNT = "user_cert_auth_error_count";
        public static final String REG_DATE_TIME = "reg_date_time";

        public static final String KEY = "key";
        public static final String COMPANY_CODE = "company_code";
        /**
         * Same 0 and 1 codes as the passcode table, but this class declares no PIN_TYPE column to
         * hold them.
         */
        public static final int PASSCODE_TYPE_TUI = 0;
        public static final int PASSCODE_TYPE_NORMAL_WORLD = 1;
    }

    public static final class FidoVoiceInfo extends Base {
        public static final String TABLE_NAME = "fido_voice_info";
        public static final String SEQ = "seq";
        public static final String USER_NAME = "user_name";
        public static final String USER_PURE_AUTH_ERROR_COUNT = "user_pure_auth_error_count";
        public static final String USER_CERT_AUTH_ERROR_COUNT = "user_cert_auth_error_count";
        public static final String REG_DATE_TIME = "reg_date_time";
    }
}
