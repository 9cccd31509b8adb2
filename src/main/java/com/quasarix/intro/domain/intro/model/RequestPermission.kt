/*
 * Singleton init step whose equality, hash and text form each come from strings built at runtime
 * by StringDecoder.
 */
package com.quasarix.intro.domain.intro.model

import unnamed.StringDecoder

/**
 * <pre>
 *      desc   : 权限申请
 * </pre>
 */
object RequestPermission : IntroInitData() {

    override fun equals(other: Any?): Boolean {
        return when {
            // The identity and fallback branches use the same decoded value, so they answer alike;
            // toInt throws if that text is not numeric.
            this === other -> StringDecoder.decodeStringBytesSecond(-1048533228, byteArrayOf(), -1486926946, 1469795417, -94258545, false).toInt() > 0
            other !is RequestPermission -> StringDecoder.decodeStringBytesFifth(-499259825, 1866408511, -1208384490, -2009630524, byteArrayOf(113), false).toInt() > 1
            else -> StringDecoder.decodeStringBytesSecond(-1048533228, byteArrayOf(), -1486926946, 1469795417, -94258545, false).toInt() > 0
        }
    }

    override fun hashCode(): Int {
        // Picks one of two adjacent constants by comparing a decoded number with the smaller one.
        return if (StringDecoder.decodeStringBytesFourth(-572898429, -1817763989, 1537909798, byteArrayOf(), false).toInt() > -1283689456) -1283689455 else -1283689456
    }

    override fun toString(): String = StringDecoder.decodeStringBytesSecond(-1753229273, byteArrayOf(), 299723318, -320456931, -1795828110, false)
}
