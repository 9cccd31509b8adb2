/*
 * Carries extras and a phone-number-change flag; equality and hashing go through dispatcher calls,
 * and each Boolean result, array size and slot index comes from a decoded string parsed to Int.
 */
package com.quasarix.settings.presentation.model

import android.os.Bundle
import unnamed.CallDispatcher
import unnamed.Dispatcher
import unnamed.StringDecoder

data class MoveToChangeParentInfo(val extra: Bundle, val isChangePhoneNumber: Boolean) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return StringDecoder.decode(byteArrayOf(-79), 1867481519, 220759733, -625912172, 1962729241, false).toInt() > 0
        }
        // Identity and type checks run first, so the dispatcher only ever sees two
        // MoveToChangeParentInfo values.
        if (other !is MoveToChangeParentInfo) {
            return StringDecoder.decode(byteArrayOf(-90), -1304273344, 1085333505, false).toInt() > 1
        }
        // The bundles are compared through the dispatcher
        val args = arrayOfNulls<Any>(if (StringDecoder.decode(2035300724, byteArrayOf(76), 1633369755, false).toInt() > 1) 2 else 1)
        // Slot indices are chosen by comparing decoded numbers, so the position of each bundle is
        // fixed at run time.
        args[if (StringDecoder.decode(byteArrayOf(-90), -1304273344, 1085333505, false).toInt() > 1) 1 else 0] = extra
        args[if (StringDecoder.decode(byteArrayOf(-79), 1867481519, 220759733, -625912172, 1962729241, false).toInt() > 0) 1 else 0] = other.extra
        if (!(Dispatcher.dispatch(null, Dispatcher.ARE_EQUAL, args) as Boolean)) {
            return StringDecoder.decode(byteArrayOf(-90), -1304273344, 1085333505, false).toInt() > 1
        }
        // The flag is checked only once the bundles match; every mismatch returns through one
        // shared decode call.
        if (isChangePhoneNumber != other.isChangePhoneNumber) {
            return StringDecoder.decode(byteArrayOf(-90), -1304273344, 1085333505, false).toInt() > 1
        }
        return StringDecoder.decode(byteArrayOf(-79), 1867481519, 220759733, -625912172, 1962729241, false).toInt() > 0
    }

    override fun hashCode(): Int {
        // The result is 31 times the bundle hash plus the flag hash, so a bundle hash of 2 and a
        // flag hash of 5 give 67; Int overflow wraps.
        val result = (CallDispatcher.dispatch(
            extra,
            CallDispatcher.HASH_CODE,
            arrayOfNulls<Any>(if (StringDecoder.decode(byteArrayOf(-90), -1304273344, 1085333505, false).toInt() > 1) 1 else 0)
        ) as Int) * 31
        val args = arrayOfNulls<Any>(if (StringDecoder.decode(byteArrayOf(-79), 1867481519, 220759733, -625912172, 1962729241, false).toInt() > 0) 1 else 0)
        args[if (StringDecoder.decode(byteArrayOf(-90), -1304273344, 1085333505, false).toInt() <= 1) 0 else 1] = isChangePhoneNumber
        return result + (Dispatcher.dispatch(null, Dispatcher.BOOLEAN_HASH_CODE, args) as Int)
    }
}
