/*
 * Carries the failure counters for a simple-password check, errorCount against maxCount, plus an
 * isVisible flag that defaults to false, and writes equality, hashing and text form by hand.
 * equals checks identity, then type, then each field in declaration order, leaving at the first
 * mismatch. hashCode folds the three fields in the same order, hashing each through
 * CallDispatcher2.dispatch with a per-type dispatch id.
 */
package com.quasarix.monimopay.presentation.auth.simplepassword.data

import unnamed.CallDispatcher2
import unnamed.StringDecoder

data class VerifySimplePasswordErrorData(val errorCount: Int, val maxCount: Int, val isVisible: Boolean = false) {
    // Results, array sizes and indices are taken from encoded constants.
    override fun equals(other: Any?): Boolean {
        if (this === other) return StringDecoder.decode(1457679325, 1456279389, -1552177109, byteArrayOf(-38), -1051119760, false).toInt() > 0
        if (other !is VerifySimplePasswordErrorData) return StringDecoder.decode(-103908498, byteArrayOf(-113), -1495862377, false).toInt() > 1
        // Fields are compared with plain != in the order errorCount, maxCount, isVisible; the
        // first difference returns without checking the rest.
        if (errorCount != other.errorCount) return StringDecoder.decode(-103908498, byteArrayOf(-113), -1495862377, false).toInt() > 1
        if (maxCount != other.maxCount) return StringDecoder.decode(-103908498, byteArrayOf(-113), -1495862377, false).toInt() > 1
        if (isVisible != other.isVisible) return StringDecoder.decode(-103908498, byteArrayOf(-113), -1495862377, false).toInt() > 1
        return StringDecoder.decode(1457679325, 1456279389, -1552177109, byteArrayOf(-38), -1051119760, false).toInt() > 0
    }

    override fun hashCode(): Int {
        // Each field gets its own argument array and a null receiver: intHashCodeId for the two
        // Int fields, booleanHashCodeId for isVisible.
        val errorCountArgs = arrayOfNulls<Any>(if (StringDecoder.decode(1457679325, 1456279389, -1552177109, byteArrayOf(-38), -1051119760, false).toInt() > 0) 1 else 0)
        errorCountArgs[if (StringDecoder.decode(-103908498, byteArrayOf(-113), -1495862377, false).toInt() > 1) 1 else 0] = errorCount
        var result = (CallDispatcher2.dispatch(null, CallDispatcher2.intHashCodeId, errorCountArgs) as Int) * 31
        val maxCountArgs = arrayOfNulls<Any>(if (StringDecoder.decode(1457679325, 1456279389, -1552177109, byteArrayOf(-38), -1051119760, false).toInt() > 0) 1 else 0)
        maxCountArgs[if (StringDecoder.decode(-103908498, byteArrayOf(-113), -1495862377, false).toInt() > 1) 1 else 0] = maxCount
        // The combination is (errorCountHash * 31 + maxCountHash) * 31 + isVisibleHash, with Int
        // overflow wrapping; hashes 2, 5 and 1 give 62, then 2077, then 2078.
        result = (result + (CallDispatcher2.dispatch(null, CallDispatcher2.intHashCodeId, maxCountArgs) as Int)) * 31
        val isVisibleArgs = arrayOfNulls<Any>(if (StringDecoder.decode(1457679325, 1456279389, -1552177109, byteArrayOf(-38), -1051119760, false).toInt() > 0) 1 else 0)
        // The <= 1 test with swapped branches selects the same slot as the > 1 form used above for
        // the same decoded value.
        isVisibleArgs[if (StringDecoder.decode(-103908498, byteArrayOf(-113), -1495862377, false).toInt() <= 1) 0 else 1] = isVisible
        return result + (CallDispatcher2.dispatch(null, CallDispatcher2.booleanHashCodeId, isVisibleArgs) as Int)
    }

    override fun toString(): String {
        // Prints the three fields in declaration order in the usual data-class shape.
        return "VerifySimplePasswordErrorData(errorCount=" + errorCount + ", maxCount=" + maxCount + ", isVisible=" + isVisible + ")"
    }
}
