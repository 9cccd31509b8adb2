/*
 * Holds three string values in a data class that both kotlinx.serialization and Java serialization
 * can handle.
 */
package com.quasarix.common.model.terms

import kotlinx.serialization.Serializable
import unnamed.STLcnt

/**
 * Each default comes from the same STLcnt.STLcoo call. Only mrktNotyRcvYn is a var, so it alone
 * can change after construction.
 */
@Serializable
data class PrvMktPrvAgData(
    val mnmNotyMediDvC: String = STLcnt.STLcoo(255567022, ByteArray(0), 2094505392, -1883218354, 805059921, false),
    val mnmPrvId: String = STLcnt.STLcoo(255567022, ByteArray(0), 2094505392, -1883218354, 805059921, false),
    var mrktNotyRcvYn: String = STLcnt.STLcoo(255567022, ByteArray(0), 2094505392, -1883218354, 805059921, false),
) : java.io.Serializable {

    // Plain concatenation of the field values, without labels or separators
    override fun toString(): String = "$mnmNotyMediDvC$mnmPrvId$mrktNotyRcvYn"
}
