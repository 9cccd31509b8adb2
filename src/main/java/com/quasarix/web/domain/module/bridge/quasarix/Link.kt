/*
 * Holds a serializable set of web link strings, each with a default computed by a StringDecoder
 * call when the value is not supplied.
 */
package com.quasarix.web.domain.module.bridge.quasarix

import kotlinx.serialization.Serializable
import unnamed.StringDecoder

/**
 * The two URL defaults pass identical arguments to decodeString, while isOpenWeb is a String whose
 * default comes from decodeText instead.
 */
@Serializable
data class Link(
    val webUrl: String = StringDecoder.decodeString(
        -733627417,
        -1438953260,
        byteArrayOf(),
        -1290619891,
        false
    ),
    val mobileWebUrl: String = StringDecoder.decodeString(
        -733627417,
        -1438953260,
        byteArrayOf(),
        -1290619891,
        false
    ),
    val isOpenWeb: String = StringDecoder.decodeText(
        -587703922,
        750933889,
        -388710903,
        byteArrayOf(),
        -123073446,
        false
    ),
)
