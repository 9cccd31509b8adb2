/*
 * Holds three serializable string fields, each defaulting to the result of one identical
 * StringDecoder.decode call.
 */
package com.quasarix.auth.domain.model

import kotlinx.serialization.Serializable
import unnamed.StringDecoder

/**
 * When decoding, kotlinx.serialization fills any field missing from the input with its default.
 */
@Serializable
data class TransMethodTermData(
    val mnmNotyMediDvC: String = StringDecoder.decode(-1594195039, ByteArray(0), -361673573, -117118013, false),
    val mnmPrvId: String = StringDecoder.decode(-1594195039, ByteArray(0), -361673573, -117118013, false),
    val mrktNotyRcvYn: String = StringDecoder.decode(-1594195039, ByteArray(0), -361673573, -117118013, false)
)
