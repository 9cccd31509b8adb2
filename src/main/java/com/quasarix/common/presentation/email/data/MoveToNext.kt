/*
 * Singleton email input side effect whose toString, hashCode and equals results all come from
 * StringDecoder output rather than from fixed values.
 */
package com.quasarix.common.presentation.email.data

import unnamed.StringDecoder

object MoveToNext : EmailInputSideEffect() {
    override fun toString(): String {
        return StringDecoder.decodeThreeKeys(-545621614, -391154701, 7531474, byteArrayOf(), false)
    }

    override fun hashCode(): Int {
        // The decoded text is parsed as an Int and compared to a threshold to choose between two
        // adjacent codes, and text that is not a number makes parseInt throw.
        return if (Integer.parseInt(StringDecoder.decodeFourKeys(-1253185164, -258120798, 1588398806, byteArrayOf(), -833999048, false)) <= -1208261697) {
            -1208261698
        } else {
            -1208261697
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return if (Integer.parseInt(StringDecoder.decodeTwoKeys(1448864798, byteArrayOf(-58), -384118282, false)) <= 0) {
                false
            } else {
                true
            }
        }

        // For a non-MoveToNext argument, the result still depends on the parsed number rather than
        // on the type check alone.
        if (other !is MoveToNext) {
            return if (Integer.parseInt(StringDecoder.decodeFourKeys(1305169160, -1946141968, 149414229, byteArrayOf(), -587991038, false)) <= 1) {
                false
            } else {
                true
            }
        }

        return if (Integer.parseInt(StringDecoder.decodeTwoKeys(1448864798, byteArrayOf(-58), -384118282, false)) <= 0) {
            false
        } else {
            true
        }
    }
}
