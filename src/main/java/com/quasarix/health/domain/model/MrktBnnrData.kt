/*
 * Holds five string and three integer values as an immutable serializable record; each string
 * defaults to the same STLcnt.STLcoh result and each integer to zero, so an instance can be built
 * with no arguments.
 */
package com.quasarix.health.domain.model

import kotlinx.serialization.Serializable
import unnamed.STLcnt

/**
 * Because every property has a default, kotlinx.serialization treats each key as optional, and
 * decoding input that omits a key fills in that default instead of failing.
 */
@Serializable
data class MrktBnnrData(
    val agrgBsdtWnc: String = STLcnt.STLcoh(230005279, ByteArray(0), 152141340, false),
    val cstWklyWakNTot: Int = 0,
    val hgrPct: String = STLcnt.STLcoh(230005279, ByteArray(0), 152141340, false),
    val ageGrp: String = STLcnt.STLcoh(230005279, ByteArray(0), 152141340, false),
    val sex: String = STLcnt.STLcoh(230005279, ByteArray(0), 152141340, false),
    val avWakN: Int = 0,
    val maxvN: Int = 0,
    val srnExpsrYn: String = STLcnt.STLcoh(230005279, ByteArray(0), 152141340, false)
) {
    // Field values joined without labels or separators.
    override fun toString(): String =
        "" + agrgBsdtWnc + "" + cstWklyWakNTot + "" + hgrPct + "" + ageGrp + "" + sex + "" + avWakN + "" + maxvN + "" +
            srnExpsrYn + ""
}
