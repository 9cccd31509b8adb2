package com.quasarix.web.domain.module.bridge.quasarix

import kotlinx.serialization.Serializable
import unnamed.STLcnt

@Serializable
data class GetFDSInfoData(
    val mnmAflcmpC: String,
    val svId: String = STLcnt.STLcop(988552832, 1271367322, byteArrayOf(), -1761998992, -2002151743, false)
) {
    // Joins the field values without labels or separators.
    override fun toString(): String = "" + mnmAflcmpC + "" + svId + ""
}
