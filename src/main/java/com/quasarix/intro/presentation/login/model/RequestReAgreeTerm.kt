/*
 * A singleton login side effect, a subtype of LoginSideEffectState, whose equality, hash and text
 * form each come from StringDecoder.decode at call time rather than from fixed values.
 */
package com.quasarix.intro.presentation.login.model

import unnamed.StringDecoder

object RequestReAgreeTerm : LoginSideEffectState() {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return StringDecoder.decode(-1105814714, -185219301, byteArrayOf(112), -1193739272, false).toInt() > 0
        }
        if (other !is RequestReAgreeTerm) {
            return StringDecoder.decode(-1652737107, -1213051442, -1787762022, -1484275956, byteArrayOf(125), false)
                .toInt() > 1
        }
        return StringDecoder.decode(-1105814714, -185219301, byteArrayOf(112), -1193739272, false).toInt() > 0
    }

    /**
     * Picks 887528912 when the decoded number is at most 887528913 and 887528913 otherwise; toInt
     * throws if the decoded text is not a number.
     */
    override fun hashCode(): Int =
        if (StringDecoder.decode(-55173662, 944259914, byteArrayOf(), 1775677843, 1432486239, false).toInt() <= 887528913) {
            887528912
        } else {
            887528913
        }

    override fun toString(): String =
        StringDecoder.decode(2112971112, byteArrayOf(), -140733326, 2011304973, 498773765, false)
}
