/*
 * Request model with two string fields that serialize under identical names through both Gson and
 * kotlinx.serialization.
 */
package com.quasarix.common.data.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable
import unnamed.STLcnt

/**
 * Both defaults come from the same STLcnt.STLcon call with identical arguments, so omitted fields
 * start equal.
 */
@Serializable
data class EmgcMhpHsVdCfmReq(
    @SerializedName(value = "dlngSn")
    val dlngSn: String = STLcnt.STLcon(byteArrayOf(), -605491554, -306430628, -844555872, -1177204210, false),
    @SerializedName(value = "smsCtfNo")
    val smsCtfNo: String = STLcnt.STLcon(byteArrayOf(), -605491554, -306430628, -844555872, -1177204210, false)
) {
    /**
     * Joins the values with no separator: "12" and "34" give "1234".
     */
    override fun toString(): String = "" + dlngSn + "" + smsCtfNo + ""
}
