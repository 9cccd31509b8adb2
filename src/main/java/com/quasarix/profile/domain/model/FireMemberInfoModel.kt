/*
 * Holds a member's default info plus extra phone and address strings, all defaulted so an instance
 * needs no arguments.
 */
package com.quasarix.profile.domain.model

import kotlinx.serialization.Serializable
import unnamed.STLcnt

/**
 * Since every property has a default, decoding input that lacks a field uses that default instead
 * of failing.
 */
@Serializable
data class FireMemberInfoModel(
    val default: com.quasarix.profile.domain.model.DefaultMemberInfo = com.quasarix.profile.domain.model.DefaultMemberInfo(),
    val etcPhone: String = STLcnt.STLcoi(1400111397, -1939685259, byteArrayOf(), false),
    val etcAddress: String = STLcnt.STLcoi(1400111397, -1939685259, byteArrayOf(), false)
)
