/*
 * Generic serializable envelope that pairs a ResponseState with a payload of any type T; encoding
 * or decoding it needs a serializer for T as well.
 */
package com.soltato.magicmrs.network.message2

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.soltato.magicmrs.network.a.c.d")
data class MrsResponseMessage<T>(
    val responseState: ResponseState,
    val responseData: T
) {

    init {
        require(ResponseState.entries.contains(responseState))
    }

    override fun toString(): String = "MRSResponseMessage(" +
            "responseState=$responseState, " +
            "responseData=$responseData)"
}
