/*
 * Carries two strings and a list of IntCategoryGrpCdData, serialized via kotlinx.serialization.
 */
package com.quasarix.intro.domain.intro.model

import kotlinx.serialization.Serializable
import unnamed.STLcnt

/**
 * Defaults let decoding succeed when fields are missing from input.
 */
@Serializable
data class SearchCtgIntGrpCdData(
    val cratDvCNm: String = STLcnt.STLcoo(-1664183349, byteArrayOf(), 1060009055, 124127198, 812980181, false),
    val intRcmdMsg: String = STLcnt.STLcoo(-1664183349, byteArrayOf(), 1060009055, 124127198, 812980181, false),
    val intCategoryGrpCdList: List<IntCategoryGrpCdData> = emptyList()
) {
    /**
     * Prints cratDvCNm's value without a label, then the labeled fields.
     */
    override fun toString(): String =
        "$cratDvCNm, intRcmdMsg=$intRcmdMsg, intCategoryGrpCdList=$intCategoryGrpCdList)"
}
