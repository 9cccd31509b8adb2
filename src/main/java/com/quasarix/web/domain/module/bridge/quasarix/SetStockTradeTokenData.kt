/*
 * Holds an access and refresh token pair for kotlinx serialization.
 */
package com.quasarix.web.domain.module.bridge.quasarix

import kotlinx.serialization.Serializable
import unnamed.StringDecoder

/**
 * Either field may be left out when deserializing; it then takes the same StringDecoder.decode
 * default.
 */
@Serializable
data class SetStockTradeTokenData(
  val accessToken: String = StringDecoder.decode(ByteArray(0), 16004076, 1389340697, false),
  val refreshToken: String = StringDecoder.decode(ByteArray(0), 16004076, 1389340697, false),
)
