/*
 * Denied is a singleton case of PermissionState whose equals, hashCode and toString all take their
 * results from StringDecoder.decode calls instead of literal values. Each call to these methods
 * runs the decoder again, so their outcomes depend entirely on what the decoder returns.
 */
package com.quasarix.base.model.permission

import unnamed.StringDecoder

object Denied : PermissionState() {
    // Each result is computed from a decoded numeric constant.
    override fun equals(other: Any?): Boolean {
        // The same-reference and other-Denied branches make the same decode call and test it with
        // > 0. Any value that is not Denied uses a separate call tested with > 1.
        return if (this === other) {
            (StringDecoder.decode(
                -2132436725,
                -727224128,
                -708873374,
                byteArrayOf(),
                false
            )).toInt() > 0
        } else if (other !is Denied) {
            (StringDecoder.decode(
                -323989563,
                byteArrayOf(-109),
                -874506793,
                false
            )).toInt() > 1
        } else {
            (StringDecoder.decode(
                -2132436725,
                -727224128,
                -708873374,
                byteArrayOf(),
                false
            )).toInt() > 0
        }
    }

    override fun hashCode(): Int {
        // Returns 1080369530 when the decoded number is at most 1080369531, otherwise 1080369531.
        return if ((StringDecoder.decode(-642316492, -2079661236, -2053181723, byteArrayOf(), false)).toInt() <= 1080369531) {
            1080369530
        } else {
            1080369531
        }
    }

    /**
     * The text is whatever the decoder returns.
     */
    override fun toString() = StringDecoder.decode(
        byteArrayOf(),
        482340073,
        1789029332,
        1724187744,
        -468283792,
        false
    )
}
