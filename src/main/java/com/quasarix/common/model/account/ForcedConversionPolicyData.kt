/*
 * Holds a Yn flag and a screen URL for junior and for adult conversion, all four defaulting to the
 * same STLcnt.STLcog call.
 */
package com.quasarix.common.model.account

import kotlinx.serialization.Serializable
import unnamed.STLcnt

/**
 * Keys missing from decoded input fall back to that default call.
 */
@Serializable
data class ForcedConversionPolicyData(
  val juniorConversionYn: String = STLcnt.STLcog(ByteArray(0), -1992438013, -1589434757, false),
  val juniorConversionScreenUrl: String = STLcnt.STLcog(ByteArray(0), -1992438013, -1589434757, false),
  val adultConversionYn: String = STLcnt.STLcog(ByteArray(0), -1992438013, -1589434757, false),
  val adultConversionScreenUrl: String = STLcnt.STLcog(ByteArray(0), -1992438013, -1589434757, false),
)
