/*
 * Granted is a singleton case of PermissionState whose equals, hashCode and toString are each
 * produced by a StringDecoder.decode call made on every invocation.
 */
package com.quasarix.base.model.permission

import unnamed.StringDecoder

object Granted : PermissionState() {
    // Each result is computed from a decoded numeric constant.
    override fun equals(other: Any?): Boolean {
        // Identity and another Granted share one decode call compared with > 0. Other types use a
        // different call compared with > 1.
        return if (this === other) {
            (StringDecoder.decode(byteArrayOf(44), 980429076, -1657090412, false)).toInt() > 0
        } else if (other !is Granted) {
            (StringDecoder.decode(-1996052885, -655796211, -557744017, byteArrayOf(-39), false)).toInt() > 1
        } else {
            (StringDecoder.decode(byteArrayOf(44), 980429076, -1657090412, false)).toInt() > 0
        }
    }

    override fun hashCode(): Int {
        // Gives -2140402500 when the decoded value is at most -2140402499, otherwise -2140402499.
        return if ((StringDecoder.decode(-1714523559, 55062909, byteArrayOf(), false)).toInt() <= -2140402499) {
            -2140402500
        } else {
            -2140402499
        }
    }

    override fun toString(): String {
        // The decoded string is returned directly.
        return StringDecoder.decode(-1461214045, byteArrayOf(), -1852374617, 1117656840, false)
    }
}
