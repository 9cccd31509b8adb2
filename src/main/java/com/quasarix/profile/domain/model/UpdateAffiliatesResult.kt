/*
 * Pairs an affiliate type with its contact fields as a kotlinx.serialization data class; only
 * affiliate must be given, and every other field has a default.
 */
package com.quasarix.profile.domain.model

import kotlinx.serialization.Serializable
import unnamed.StringDecoder

/**
 * All six string fields share the same decodeString default, so any that are omitted from decoded
 * input take that one value; houseLocationChange defaults to false.
 */
@Serializable
data class UpdateAffiliatesResult(
    val affiliate: AffiliatesType,
    val mobile: String = StringDecoder.decodeString(-772449999, -762182774, -655436366, -421887034, byteArrayOf(), false),
    val email: String = StringDecoder.decodeString(-772449999, -762182774, -655436366, -421887034, byteArrayOf(), false),
    val homePhone: String = StringDecoder.decodeString(-772449999, -762182774, -655436366, -421887034, byteArrayOf(), false),
    val homeAddress: String = StringDecoder.decodeString(-772449999, -762182774, -655436366, -421887034, byteArrayOf(), false),
    val officePhone: String = StringDecoder.decodeString(-772449999, -762182774, -655436366, -421887034, byteArrayOf(), false),
    val officeAddress: String = StringDecoder.decodeString(-772449999, -762182774, -655436366, -421887034, byteArrayOf(), false),
    val houseLocationChange: Boolean = false,
)
