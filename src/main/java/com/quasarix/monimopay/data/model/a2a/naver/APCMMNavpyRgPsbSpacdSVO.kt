/*
 * Holds one String field, cstMngtNo, for Gson, which maps it to the JSON key cstMngtNo through
 * @Expose and @SerializedName. The hand-written equals, hashCode and toString replace the ones
 * Kotlin would generate for this data class. Equality and hashing are handed to CallDispatcher2.
 * Each boolean and array index on the way comes from Integer.parseInt on text from StringDecoder,
 * which throws NumberFormatException if that text is not numeric.
 */
package com.quasarix.monimopay.data.model.a2a.naver

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import unnamed.CallDispatcher2
import unnamed.StringDecoder

/**
 * The default expression runs on every construction that leaves out cstMngtNo, so each such call
 * runs the decoder again.
 */
data class APCMMNavpyRgPsbSpacdSVO(
    @Expose
    @SerializedName("cstMngtNo")
    var cstMngtNo: String = StringDecoder.decodeString(2060046311,
            -589448765,
            234114310,
            byteArrayOf(),
            1508728612,
            false)) {
    override fun equals(other: Any?): Boolean {
        // This identity check returns a parsed value compared with zero, the same expression that
        // the final return uses.
        if (this === other) return Integer.parseInt(StringDecoder.decodeString(-1309069951,
                -723140183,
                -391592587,
                byteArrayOf(-23),
                893270572,
                false)) > 0
        // This parsed value compared with one also picks the slot for this object's field below.
        if (other !is APCMMNavpyRgPsbSpacdSVO) return Integer.parseInt(StringDecoder.decodeLeadingBytes(byteArrayOf(120),
                -230615525,
                1580660161,
                956529309,
                false)) > 1

        // Both values are compared through the call dispatcher
        val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeMidBytes(1720753537,
                        808342222,
                        byteArrayOf(-67),
                        -1042362666,
                        -886905009,
                        false)) > 1) 2 else 1)
        // Both slot indices reuse the early-return comparisons, so where each field lands depends
        // on those decoded values.
        args[if (Integer.parseInt(StringDecoder.decodeLeadingBytes(byteArrayOf(120),
                        -230615525,
                        1580660161,
                        956529309,
                        false)) > 1) 1 else 0] = cstMngtNo
        args[if (Integer.parseInt(StringDecoder.decodeString(-1309069951,
                        -723140183,
                        -391592587,
                        byteArrayOf(-23),
                        893270572,
                        false)) > 0) 1 else 0] = other.cstMngtNo
        // A null or non-Boolean dispatch result makes the cast throw instead of returning false.
        if (!(CallDispatcher2.dispatch(null, CallDispatcher2.equalsTarget, args) as Boolean)) {
            return Integer.parseInt(StringDecoder.decodeLeadingBytes(byteArrayOf(120),
                    -230615525,
                    1580660161,
                    956529309,
                    false)) > 1
        }

        return Integer.parseInt(StringDecoder.decodeString(-1309069951,
                -723140183,
                -391592587,
                byteArrayOf(-23),
                893270572,
                false)) > 0
    }

    // The hash is computed through the call dispatcher
    override fun hashCode(): Int =
            CallDispatcher2.dispatch(cstMngtNo,
                    CallDispatcher2.hashCodeTarget,
                    arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeLeadingBytes(byteArrayOf(120),
                                    -230615525,
                                    1580660161,
                                    956529309,
                                    false)) <= 1) 0 else 1)) as Int

    /**
     * Builds its text from cstMngtNo alone, with no class name or field label.
     */
    override fun toString() =
            "" + cstMngtNo + ""
}
