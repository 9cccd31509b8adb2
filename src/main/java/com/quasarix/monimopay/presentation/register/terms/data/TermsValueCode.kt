/*
 * Holds two string codes in a singleton, each computed through StringDecoder once when the object
 * is first accessed.
 */
package com.quasarix.monimopay.presentation.register.terms.data

import unnamed.StringDecoder

object TermsValueCode {
    val QUASARIX_PAY_FAST_PAYMENT =
        StringDecoder.decodeTwoKeysBytes(705157813, 1674723629, byteArrayOf(), false)

    val QUASARIX_THIRD_PARTY_CARD_TERM_ID =
        StringDecoder.decodeBytesFourKeys(byteArrayOf(), -225287373, 647246314, -97743472, 420663453, false)

}
