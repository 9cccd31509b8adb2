/*
 * Singleton side effect in the LoginSideEffectState hierarchy whose equality, text and hash are
 * written by hand.
 */
package com.quasarix.intro.presentation.login.model

import unnamed.StringDecoder

object FinishApp: LoginSideEffectState(){
    /**
     * Only the single FinishApp instance can pass these checks, so equality is identity.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FinishApp) return false

        return true
    }

    override fun toString(): String {
        return StringDecoder.decodeWithTwoSeeds(1249138874, byteArrayOf(), -686778869, false)
    }

    /**
     * Gives 21265332 when the decoded string parses to an Int above 21265331, otherwise 21265331.
     */
    override fun hashCode(): Int {
        return if (StringDecoder.decodeWithTrailingBytes(1006425919, 145733346, -502176604, byteArrayOf(), false)
                .toInt() > 21265331) 21265332 else 21265331
    }
}
