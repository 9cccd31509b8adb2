/*
 * Carries three strings that Gson maps through @SerializedName on the backing fields. Since every
 * parameter has a default, Kotlin emits a no-argument constructor, so keys missing from the JSON
 * keep their STLcnt.STLcor defaults.
 */
package com.quasarix.monimopay.data.model.auth

import com.google.gson.annotations.SerializedName
import unnamed.STLcnt

data class APCMMFprtCtfInfSVO(
    @field:SerializedName("cstMngtNo") val cstMngtNo: String = STLcnt.STLcor(1592407876, 1499460050, 1442587204, -1911750789, ByteArray(0), false),
    @field:SerializedName("") val fprtCtfEtxtSesDvC: String = STLcnt.STLcor(1592407876, 1499460050, 1442587204, -1911750789, ByteArray(0), false),
    @field:SerializedName("fprtSesInfCn") val fprtSesInfCn: String = STLcnt.STLcor(1592407876, 1499460050, 1442587204, -1911750789, ByteArray(0), false),
) {
    /**
     * Joins the three fields in declaration order with nothing between them.
     */
    override fun toString(): String = "" + cstMngtNo + "" + fprtCtfEtxtSesDvC + "" + fprtSesInfCn + ""
}
