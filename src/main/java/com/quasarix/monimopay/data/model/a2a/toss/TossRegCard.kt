/*
 * Carries five mutable values: four strings that share one decoded default, and requestChannelId,
 * which defaults to 1.
 */
package com.quasarix.monimopay.data.model.a2a.toss

import unnamed.StringDecoder

/**
 * Because this is a data class, equals, hashCode and copy cover all five constructor properties.
 */
data class TossRegCard (
    var ci: String = StringDecoder.decode(-1549770360, byteArrayOf(), -481353953, -122637665, false),
    var cardId: String = StringDecoder.decode(-1549770360, byteArrayOf(), -481353953, -122637665, false),

    var transactionId: String = StringDecoder.decode(-1549770360, byteArrayOf(), -481353953, -122637665, false),
    var appCardSessionKey: String = StringDecoder.decode(-1549770360, byteArrayOf(), -481353953, -122637665, false),

    var requestChannelId: Int = 1
)
