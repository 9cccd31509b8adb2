/*
 * Response model for the common-attributes call, holding the returned cmnPrpList entries with an
 * empty list as default.
 */
package com.quasarix.monimopay.data.model.management

import com.google.gson.annotations.SerializedName
import com.quasarix.common.model.apc.ApcApiResp

data class SAPCMM1503S04Resp(
        @SerializedName("cmnPrpList")
        val cmnPrpList: List<CmnPrpList> = listOf()
): ApcApiResp() {

    /**
     * Prints only the list's own string form.
     */
    override fun toString(): String = "" + cmnPrpList + ""
}
