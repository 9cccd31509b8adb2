/*
 * Decoded server error: construction fails unless the code is four digits, optionally negative,
 * and the message is non-empty.
 */
package com.soltato.magicmrs.network.message2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.soltato.magicmrs.network.a.c.b")
data class MRSErrorMessage(
    val errorCode : Int,
    val errorMsgContent : String
) {
    init {
        require(Regex("-?\\d{4}").matches(errorCode.toString()))
        require(errorMsgContent.isNotEmpty())
    }
}
