/*
 * Holds a group identifier and two agreement lists, serializable by both kotlinx.serialization and
 * Java serialization; every field has a default, so a no-argument instance works.
 */
package com.quasarix.common.model.terms

import kotlinx.serialization.Serializable
import unnamed.STLcnt

@Serializable
data class TotalAgreeData(
    val mnmPrvGrpId: String = STLcnt.STLcoq(-1645908363, 640664852, 433353902, ByteArray(0), -1064202357, false),
    val prvAgList: List<PrvAgData> = emptyList(),
    val prvMktPrvAgList: List<PrvMktPrvAgData> = emptyList()
) : java.io.Serializable {
    /**
     * Joins the three values without field names or separators, so adjacent values run together.
     */
    override fun toString(): String = "" + mnmPrvGrpId + "" + prvAgList + "" + prvMktPrvAgList + ""
}
