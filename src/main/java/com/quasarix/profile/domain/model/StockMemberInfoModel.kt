/*
 * Holds a member's default info plus home and office fax strings, serializable with
 * kotlinx.serialization, with a default for every field.
 */
package com.quasarix.profile.domain.model

import kotlinx.serialization.Serializable
import unnamed.StringDecoder

/**
 * Because every field has a default, decoding accepts input that omits any of them, and the fax
 * defaults run StringDecoder.decodeString on each construction.
 */
@Serializable
data class StockMemberInfoModel(
    val default: DefaultMemberInfo = DefaultMemberInfo(),
    val homeFax: String = StringDecoder.decodeString(ByteArray(0), -454990252, -658307817, false),
    val officeFax: String = StringDecoder.decodeString(ByteArray(0), -454990252, -658307817, false)
)
