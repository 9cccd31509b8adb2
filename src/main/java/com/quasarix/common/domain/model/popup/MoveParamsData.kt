/*
 * Holds five string fields as a serializable data class, each defaulting to the result of the same
 * StringDecoder call.
 */
package com.quasarix.common.domain.model.popup

import kotlinx.serialization.Serializable
import unnamed.StringDecoder

/**
 * kotlinx.serialization generates a serializer here, and because every property has a default,
 * input that omits any of the five fields still decodes, with the missing ones taking their
 * default.
 */
@Serializable
data class MoveParamsData(
    val browserType: String = StringDecoder.decodeString(ByteArray(0), 106645772, 2112012748, false),
    val movingStepYn: String = StringDecoder.decodeString(ByteArray(0), 106645772, 2112012748, false),
    val headerYn: String = StringDecoder.decodeString(ByteArray(0), 106645772, 2112012748, false),
    val headerTitle: String = StringDecoder.decodeString(ByteArray(0), 106645772, 2112012748, false),
    val backYn: String = StringDecoder.decodeString(ByteArray(0), 106645772, 2112012748, false),
)
