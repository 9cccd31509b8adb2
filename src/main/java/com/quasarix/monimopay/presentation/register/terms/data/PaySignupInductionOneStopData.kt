/*
 * Bundles three text fields, title, desc and lottieUrl, into an immutable data class with
 * generated equality and copy.
 */
package com.quasarix.monimopay.presentation.register.terms.data

import unnamed.StringDecoder

data class PaySignupInductionOneStopData(
    val title: String = StringDecoder.decodeBytesFourKeys(
        byteArrayOf(), -289261748, -555679972, 1501225511, -1994744048, false
    ),
    val desc: String = StringDecoder.decodeBytesFourKeys(
        byteArrayOf(), -289261748, -555679972, 1501225511, -1994744048, false
    ),
    val lottieUrl: String = StringDecoder.decodeBytesFourKeys(
        byteArrayOf(), -289261748, -555679972, 1501225511, -1994744048, false
    )
)
