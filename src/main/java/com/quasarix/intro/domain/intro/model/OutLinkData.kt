package com.quasarix.intro.domain.intro.model

import kotlinx.serialization.Serializable
import unnamed.StringDecoder

@Serializable
data class OutLinkData(
    val currents: List<String> = emptyList(),
    val excludes: List<String> = emptyList(),
    // Default value is an encoded string resolved at runtime
    val os: String = StringDecoder.decode(2015843999, byteArrayOf(), -1103713188, false)
)
