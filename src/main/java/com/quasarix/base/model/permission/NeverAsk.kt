/*
 * NeverAsk is a singleton case of PermissionState whose equality, hash code and text all come from
 * StringDecoder.decode calls. These calls use the longer argument lists seen here and run again on
 * each invocation, so every result rests on the decoder's output.
 */
package com.quasarix.base.model.permission

import unnamed.StringDecoder

object NeverAsk : PermissionState() {
    // Each result is computed from a decoded numeric constant.
    override fun equals(other: Any?): Boolean {
        // Identity and another NeverAsk reuse the same six-argument decode call, tested with > 0.
        // A value that is not NeverAsk gets a separate call, tested with > 1.
        return if (this === other) {
            (StringDecoder.decode(
                1590962783,
                -1322425919,
                1678563690,
                byteArrayOf(28),
                1857960382,
                false
            )).toInt() > 0
        } else if (other !is NeverAsk) {
            (StringDecoder.decode(
                -1001279378,
                626272826,
                -1894367555,
                -1145427155,
                byteArrayOf(),
                false
            )).toInt() > 1
        } else {
            (StringDecoder.decode(
                1590962783,
                -1322425919,
                1678563690,
                byteArrayOf(28),
                1857960382,
                false
            )).toInt() > 0
        }
    }

    override fun hashCode(): Int {
        // This check uses a strict >, unlike the <= checks in Denied and Granted. It yields
        // -673036692 when the decoded value exceeds -673036693, and -673036693 otherwise.
        return if ((StringDecoder.decode(
                480445046,
                1283881544,
                byteArrayOf(),
                1210530220,
                false
            )).toInt() > -673036693
        ) {
            -673036692
        } else {
            -673036693
        }
    }

    override fun toString(): String {
        // The decoded string is returned as the display text.
        return StringDecoder.decode(-1476971034, -531171596, 1163593706, 238905331, byteArrayOf(), false)
    }
}
