/*
 * Holds two serializable strings, each defaulting to the same STLcnt.STLcoq call result when not
 * supplied.
 */
package com.quasarix.intro.domain.intro.model

import kotlinx.serialization.Serializable
import unnamed.STLcnt

@Serializable
data class SearchCratData(
    val cratDvC: String = STLcnt.STLcoq(-353533198, -764146767, -1912669452, byteArrayOf(), -678486410, false),
    val cratDvCNm: String = STLcnt.STLcoq(-353533198, -764146767, -1912669452, byteArrayOf(), -678486410, false)
) {
    /**
     * Fields are joined with no separator, so cratDvC "A" and cratDvCNm "B" give
     * "SearchCratData(cratDvC=AB)".
     */
    override fun toString(): String = "SearchCratData(cratDvC=" + cratDvC + "" + cratDvCNm + ")"
}
