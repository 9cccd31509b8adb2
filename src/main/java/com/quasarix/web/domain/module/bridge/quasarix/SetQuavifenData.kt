/*
 * Serializable holder for two strings, each defaulting to the result of the same STLcnt.STLcom
 * call.
 */
package com.quasarix.web.domain.module.bridge.quasarix

import kotlinx.serialization.Serializable
import unnamed.STLcnt

/**
 * When decoding, an absent field takes its default, and by default a field equal to its default is
 * not encoded.
 */
@Serializable
data class SetQuavifenData(
    val setYn: String = STLcnt.STLcom(-75944169, -2141173917, -930244389, byteArrayOf(), false),
    val srnId: String = STLcnt.STLcom(-75944169, -2141173917, -930244389, byteArrayOf(), false)
)
