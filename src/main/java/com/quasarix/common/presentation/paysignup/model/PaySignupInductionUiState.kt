/*
 * Holds three strings, title, desc and lottieUrl, as one immutable value, each defaulting to text
 * from StringDecoder.decode. equals checks identity, then type, then each property in declaration
 * order. hashCode folds three values from CallDispatcher2.dispatch with the factor 31.
 */
package com.quasarix.common.presentation.paysignup.model

import unnamed.CallDispatcher2
import unnamed.StringDecoder

/**
 * Kotlin still generates copy, componentN and toString from these properties, but equals and
 * hashCode below replace the generated ones.
 */
data class PaySignupInductionUiState(
    val title: String = StringDecoder.decode(
        byteArrayOf(),
        -1900470595,
        701282371,
        1563561102,
        false
    ),
    val desc: String = StringDecoder.decode(
        byteArrayOf(),
        -1900470595,
        701282371,
        1563561102,
        false
    ),
    val lottieUrl: String = StringDecoder.decode(
        byteArrayOf(),
        -1900470595,
        701282371,
        1563561102,
        false
    )
) {
    override fun equals(other: Any?): Boolean {
        // Each early result parses decoded text with toInt, which throws NumberFormatException if
        // that text is not a decimal integer.
        if (this === other) return StringDecoder.decode(
            byteArrayOf(-118),
            -1114970099,
            -413475786,
            607224364,
            -574402723,
            false
        ).toInt() > 0
        // A null other also lands here, because !is is true for null.
        if (other !is PaySignupInductionUiState) return StringDecoder.decode(-571469259,
            byteArrayOf(),
            237724673,
            547093664,
            -716300084,
            false
        ).toInt() > 1

        // The first property that differs returns at once, and later properties are not compared.
        if (title != other.title) {
            return StringDecoder.decode(-571469259, byteArrayOf(), 237724673, 547093664, -716300084, false).toInt() > 1
        }
        if (desc != other.desc) return StringDecoder.decode(
            -571469259,
            byteArrayOf(),
            237724673,
            547093664,
            -716300084,
            false
        ).toInt() > 1
        if (lottieUrl != other.lottieUrl) return false
        // This is reached only when all three properties matched.
        return true
    }

    override fun hashCode(): Int {
        // This builds title*31 + desc, so hashes 2 and 5 give 67. Each dispatch gets an argument
        // array of length 1 or 0, chosen by the decoded comparison.
        var result = (CallDispatcher2.dispatch(
            title, CallDispatcher2.HASH_CODE_CALL_ID,
            arrayOfNulls<Any>(if (StringDecoder.decode(-571469259, byteArrayOf(), 237724673, 547093664, -716300084, false).toInt() > 1) 1 else 0)
        ) as Int) * 31 +
                (CallDispatcher2.dispatch(
                    desc, CallDispatcher2.HASH_CODE_CALL_ID,
                    arrayOfNulls<Any>(if (StringDecoder.decode(-571469259, byteArrayOf(), 237724673, 547093664, -716300084, false).toInt() > 1) 1 else 0)
                ) as Int)
        // With a lottieUrl hash of 1, the result is 67*31+1 = 2078. Int overflow wraps without
        // error.
        result = result * 31 +
                (CallDispatcher2.dispatch(
                    lottieUrl, CallDispatcher2.HASH_CODE_CALL_ID,
                    arrayOfNulls<Any>(if (StringDecoder.decode(-571469259, byteArrayOf(), 237724673, 547093664, -716300084, false).toInt() <= 1) 0 else 1)
                ) as Int)
        return result
    }
}
