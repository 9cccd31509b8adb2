/*
 * Serializable holder for one notice string, with a default built at construction.
 */
package com.quasarix.profile.domain.model

import kotlinx.serialization.Serializable
import unnamed.StringDecoder

/**
 * If notice is left out when building or deserializing, StringDecoder.decode supplies it.
 */
@Serializable
data class ProfileNoticeModel(
    val notice: String = StringDecoder.decode(513514151, ByteArray(0), 1304677783, 1560040841, false)
)
