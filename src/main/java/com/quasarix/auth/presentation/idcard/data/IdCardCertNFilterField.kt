/*
 * Identifies which secure-keypad input an action refers to: two RRN fields and three DLN fields,
 * sent with IdCardCertAction.ShowNFilter.
 */
package com.quasarix.auth.presentation.idcard.data

enum class IdCardCertNFilterField {
    RRN_FIRST,
    RRN_SECOND,
    DLN_FIRST,
    DLN_SECOND,
    DLN_THIRD
}
