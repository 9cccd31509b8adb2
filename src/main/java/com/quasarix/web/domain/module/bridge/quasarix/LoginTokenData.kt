/*
 * Wraps one serializable string whose default comes from a StringDecoder call when none is
 * supplied.
 */
package com.quasarix.web.domain.module.bridge.quasarix

import kotlinx.serialization.Serializable
import unnamed.StringDecoder

@Serializable
data class LoginTokenData(
    val mnmAflcmpC: String = StringDecoder.decodeString(
        byteArrayOf(),
        -327292700,
        -443913380,
        1330946816,
        -2099321535,
        false
    )
) {
    /**
     * Returns the bare field, so string templates and logging print the value itself.
     */
    override fun toString(): String = mnmAflcmpC
}
