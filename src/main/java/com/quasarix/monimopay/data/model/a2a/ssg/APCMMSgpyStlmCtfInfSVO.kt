/*
 * Holds two string fields, cstMngtNo and cdnoId, that Gson maps to and from JSON keys of the same
 * names, with equals, hashCode and toString written by hand. Field comparison and hashing go
 * through CallDispatcher2.dispatch with EQUALS_ID or HASH_CODE_ID rather than calling the methods
 * directly. The early return values in equals are computed from parsed integers rather than
 * literals. hashCode reads the fields in the same order that equals checks them.
 */
package com.quasarix.monimopay.data.model.a2a.ssg

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import unnamed.CallDispatcher2
import unnamed.StringDecoder

data class APCMMSgpyStlmCtfInfSVO(
    @SerializedName("cstMngtNo")
    @Expose
    var cstMngtNo: String = StringDecoder.decodeBytesFirst(ByteArray(0), 1406947435, 70085404, 1654591195, -929862159, false),

    @SerializedName("cdnoId")
    @Expose
    var cdnoId: String = StringDecoder.decodeBytesFirst(ByteArray(0), 1406947435, 70085404, 1654591195, -929862159, false)) {

    // Array sizes, slots and results come from strings decoded at runtime.
    override fun equals(other: Any?): Boolean {
        // Reference identity is checked before any field dispatch.
        if (this === other) {
            return if (Integer.parseInt(StringDecoder.decodeBytesFirstShort(byteArrayOf(98), -1885405240, -1317936661, false)) > 0) true else false
        }
        // A value of another type, including null, is turned away here, which lets the smart cast
        // make other.cstMngtNo and other.cdnoId readable below.
        if (other !is APCMMSgpyStlmCtfInfSVO) {
            return if (Integer.parseInt(StringDecoder.decodeFourKeys(1224880697, -77371466, 1092819385, byteArrayOf(), 1860203164, false)) > 1) true else false
        }

        val cstMngtNoArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeTwoKeys(-1586220671, -108261549, byteArrayOf(), false)) > 1) 2 else 1)
        cstMngtNoArgs[if (Integer.parseInt(StringDecoder.decodeFourKeys(1224880697, -77371466, 1092819385, byteArrayOf(), 1860203164, false)) > 1) 1 else 0] = cstMngtNo
        cstMngtNoArgs[if (Integer.parseInt(StringDecoder.decodeBytesFirstShort(byteArrayOf(98), -1885405240, -1317936661, false)) > 0) 1 else 0] = other.cstMngtNo
        // The receiver is null, so dispatch gets both values only through the argument array, and
        // the cast to Boolean throws if it returns anything else.
        if (!(CallDispatcher2.dispatch(null, CallDispatcher2.EQUALS_ID, cstMngtNoArgs) as Boolean)) {
            return if (Integer.parseInt(StringDecoder.decodeFourKeys(1224880697, -77371466, 1092819385, byteArrayOf(), 1860203164, false)) > 1) true else false
        }

        val cdnoIdArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeTwoKeys(-1586220671, -108261549, byteArrayOf(), false)) > 1) 2 else 1)
        cdnoIdArgs[if (Integer.parseInt(StringDecoder.decodeFourKeys(1224880697, -77371466, 1092819385, byteArrayOf(), 1860203164, false)) > 1) 1 else 0] = cdnoId
        cdnoIdArgs[if (Integer.parseInt(StringDecoder.decodeBytesFirstShort(byteArrayOf(98), -1885405240, -1317936661, false)) > 0) 1 else 0] = other.cdnoId
        if (!(CallDispatcher2.dispatch(null, CallDispatcher2.EQUALS_ID, cdnoIdArgs) as Boolean)) {
            return if (Integer.parseInt(StringDecoder.decodeFourKeys(1224880697, -77371466, 1092819385, byteArrayOf(), 1860203164, false)) > 1) true else false
        }
        // Reached only when both field comparisons returned true.
        return true
    }

    override fun hashCode(): Int {
        var result = CallDispatcher2.dispatch(cstMngtNo, CallDispatcher2.HASH_CODE_ID,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeFourKeys(1224880697, -77371466, 1092819385, byteArrayOf(), 1860203164, false)) > 1) 1 else 0)) as Int
        // With field hashes 5 and 7, the result is 5*31+7 = 162, and Int arithmetic wraps on
        // overflow.
        result = result * 31 + CallDispatcher2.dispatch(cdnoId, CallDispatcher2.HASH_CODE_ID,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeFourKeys(1224880697, -77371466, 1092819385, byteArrayOf(), 1860203164, false)) <= 1) 0 else 1)) as Int
        return result
    }

    override fun toString(): String {
        // The output has cstMngtNo before cdnoId.
        return ((("" + cstMngtNo) + "") + cdnoId) + ""
    }
}
