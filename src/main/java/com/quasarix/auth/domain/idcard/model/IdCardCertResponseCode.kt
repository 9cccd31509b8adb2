/*
 * Lists the result codes matched by exact name to an ID card reply's code, so etc matches only
 * when sent lowercase.
 */
package com.quasarix.auth.domain.idcard.model

enum class IdCardCertResponseCode {
    SUCCESS,
    ERROR,
    ERROR_RECOGNIZE,
    TIME_OUT,
    TEMPORARY_ERROR,
    DISABLED_FEATURE,
    etc
}
