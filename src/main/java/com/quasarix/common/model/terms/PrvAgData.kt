/*
 * Data holder for three strings, usable with kotlinx.serialization and Java serialization, each
 * field defaulting to the same STLcnt.STLcoj call.
 */
package com.quasarix.common.model.terms

import kotlinx.serialization.Serializable
import unnamed.STLcnt

@Serializable
data class PrvAgData(
    val mnmPrvId: String = STLcnt.STLcoj(ByteArray(0), 1765330985, 422853774, -290524312, false),
    val prvAgYn: String = STLcnt.STLcoj(ByteArray(0), 1765330985, 422853774, -290524312, false),
    val wconFomDvC: String = STLcnt.STLcoj(ByteArray(0), 1765330985, 422853774, -290524312, false),
) : java.io.Serializable {
    /**
     * Joins the fields with no separator, so ("a","bc","") and ("ab","c","") both print "abc".
     */
    override fun toString(): String = "$mnmPrvId$prvAgYn$wconFomDvC"
}
