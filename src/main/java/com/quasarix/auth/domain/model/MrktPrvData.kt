/*
 * Holds four string fields in a serializable data class. Each field's default comes from a
 * StringDecoder.decode call with identical arguments, and toString joins the values with no
 * separators.
 */
package com.quasarix.auth.domain.model

import kotlinx.serialization.Serializable
import unnamed.StringDecoder

@Serializable
data class MrktPrvData(
    val mnmCstMngtNo    : String = StringDecoder.decode(-803232807,916709863,-972072109,ByteArray(0),12992437,false),
    val mnmPrvId        : String = StringDecoder.decode(-803232807,916709863,-972072109,ByteArray(0),12992437,false),
    val mnmNotyMediDvC  : String = StringDecoder.decode(-803232807,916709863,-972072109,ByteArray(0),12992437,false),
    val mrktNotyRcvYn   : String = StringDecoder.decode(-803232807,916709863,-972072109,ByteArray(0),12992437,false),
) {
    // Plain concatenation of the field values, without field labels
    override fun toString(): String =
        "" + mnmCstMngtNo + "" + mnmPrvId + "" + mnmNotyMediDvC + "" + mrktNotyRcvYn + ""
}
