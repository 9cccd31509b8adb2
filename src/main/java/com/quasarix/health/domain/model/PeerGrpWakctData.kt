/*
 * Holds one set of peer-group values as a serializable model, with string fields defaulting to an
 * STLcnt.STLcop result, integer fields defaulting to zero, and a toString that joins every field.
 */
package com.quasarix.health.domain.model

import kotlinx.serialization.Serializable
import unnamed.STLcnt

/**
 * kotlinx.serialization uses the declared defaults for fields missing from decoded input. In
 * toString, adjacent numbers merge: avWakN 3 and maxvN 12 give "312", the same text as 31 and 2.
 */
@Serializable
data class PeerGrpWakctData(
    val agrgBsdtWnc: String = STLcnt.STLcop(-110858841, -1981677894, byteArrayOf(), -941173331, 995377989, false),
    val cstWklyWakNTot: Int = 0,
    val hgrPct: String = STLcnt.STLcop(-110858841, -1981677894, byteArrayOf(), -941173331, 995377989, false),
    val ageGrp: String = STLcnt.STLcop(-110858841, -1981677894, byteArrayOf(), -941173331, 995377989, false),            // 연령 구간
    val sex: String = STLcnt.STLcop(-110858841, -1981677894, byteArrayOf(), -941173331, 995377989, false),               // 성별
    val avWakN: Int = 0,
    val maxvN: Int = 0,
    val srnExpsrYn: String = STLcnt.STLcop(-110858841, -1981677894, byteArrayOf(), -941173331, 995377989, false)
) {
    // Field values joined without labels or separators
    override fun toString(): String =
        "$agrgBsdtWnc$cstWklyWakNTot$hgrPct$ageGrp$sex$avWakN$maxvN$srnExpsrYn"
}
