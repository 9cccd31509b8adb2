/*
 * Collects integer constants: a success code, a cancel code, error codes grouped by range, the
 * certificate usage codes that MRSCertificate.getKeyUsage returns, and operation type codes.
 */
package com.soltato.magicmrs

object MagicMRSConfig {
    const val MAGICMRS_RESULT_SUCCESS = 0

    const val MAGICMRS_USER_CANCEL = 999

    const val MAGICMRS_CERT_PWD_NULL = 1002
    const val MAGICMRS_QRCODE_READ_FAIL = 1003
    const val MAGICMRS_EXPORT_SESSION_TIMEOUT = 1004
    const val MAGICMRS_EXPORT_CERT_NOT_EXITST = 1005
    const val MAGICMRS_INVALID_SERVERCERTIFICATE = 1006
    const val MAGICMRS_RETRYOVER_AUTHCODE = 1007
    const val MAGICMRS_WRONG_PASSWORD = 1008
    const val MAGICMRS_NOT_MATCHED_KEY_PAIR = 1009
    const val MAGICMRS_AUTHCODE_NOT_MATCH = 1010
    const val MAGICMRS_CRYPTO_FAIL = 1011
    const val MAGICMRS_NOT_INSERTED_QRCODE_DATA = 1012
    const val MAGICMRS_NOT_INSERTED_AUTHCODE = 1013
    const val MAGICMRS_SCAN_EXPIRED_QRCODE = 1015
    const val MAGICMRS_CAMERA_PERMISSION_DENIED = 1016
    const val MAGICMRS_INVALID_CERTIFICATE = 1017
    const val MAGICMRS_INVALID_LICENSE = 1018

    /**
     * Error values group by their thousands digit: 1002–1018 for the 1000-series codes above,
     * 2001–2003 for network, 3001 for server and 4001 for the dependency setting.
     */
    const val MAGICMRS_DEPENDENCY_SETTING_ERROR = 4001

    const val MAGICMRS_CERT_USAGE_SIGN = 1
    const val MAGICMRS_CERT_USAGE_KM = 2
    /**
     * ALL is SIGN plus KM, so 1 + 2 = 3. getKeyUsage returns ALL only when all four certificate
     * arrays are non-null.
     */
    const val MAGICMRS_CERT_USAGE_ALL = 3

    const val MAGICMRS_TYPE_EXPORT = 1
    const val MAGICMRS_TYPE_IMPORT_QRCODE = 2
    const val MAGICMRS_TYPE_IMPORT_AUTHCODE = 3

    // server error
    const val MAGICMRS_SERVER_ERROR = 3001

    // network error
    const val MAGICMRS_NETWORK_ERROR = 2001
    const val MAGICMRS_URL_INIT_FAIL = 2002
    const val MAGICMRS_SSL_CERT_VERIFY_FAIL = 2003

}
