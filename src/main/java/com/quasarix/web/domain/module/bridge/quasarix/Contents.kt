/*
 * Serializable content record; description and link take default values when absent from the
 * input.
 */
package com.quasarix.web.domain.module.bridge.quasarix

import kotlinx.serialization.Serializable
import unnamed.StringDecoder

/**
 * Decoding throws unless title and imageUrl appear, since they have no defaults.
 */
@Serializable
public data class Contents(
    val title: String,
    val description: String = StringDecoder.decode(1105640236, byteArrayOf(), -1146907267, -935308938, -1599150995, false),
    val imageUrl: String,
    val link: Link = Link()
)
