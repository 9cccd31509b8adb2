package com.quasarix.intro.domain.intro.model

import kotlinx.serialization.Serializable
import unnamed.STLcnt

@Serializable
data class IntCategoryGrpCdData(
    val trdtaCtgC: String = STLcnt.STLcoq(-1326791906, -1899730461, -1120176165, byteArrayOf(), 1160522072, false),
    val trdtaCtgCn: String = STLcnt.STLcoq(-1326791906, -1899730461, -1120176165, byteArrayOf(), 1160522072, false),
    val intGrpCdList: List<IntGrpCdData> = listOf(),
    var isSelectAll: Boolean = false
) {
    // Only the first and last fields carry a label; the others are appended as-is.
    override fun toString(): String =
        "IntCategoryGrpCdData(trdtaCtgC=" + trdtaCtgC + "" + trdtaCtgCn + "" +
            intGrpCdList + ", isSelectAll=" + isSelectAll + ")"
}
