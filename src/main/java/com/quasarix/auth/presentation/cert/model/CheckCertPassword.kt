/*
 * Results of a certificate password check: empty, valid, or why invalid.
 */
package com.quasarix.auth.presentation.cert.model

enum class CheckCertPassword {
    EMPTY,
    VALID,
    WRONG_LENGTH,
    WRONG_CHAR,
    WRONG_MIX
}
