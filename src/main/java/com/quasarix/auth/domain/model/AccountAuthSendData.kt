/*
 * Holds four string fields as a serializable record whose toString concatenates them in
 * declaration order.
 */
package com.quasarix.auth.domain.model

import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization uses these property names as keys, so renaming one changes the encoded
 * format.
 */
@Serializable
data class AccountAuthSendData(
    val owDpAkKeyCn: String,
    val owDpAkRcpDtm: String,
    val owDpAkTskDvC: String,
    val procsRsDtlC: String
) {
    // Field values joined without labels or separators
    override fun toString(): String =
        "" + owDpAkKeyCn + "" + owDpAkRcpDtm + "" + owDpAkTskDvC + "" + procsRsDtlC + ""
}
