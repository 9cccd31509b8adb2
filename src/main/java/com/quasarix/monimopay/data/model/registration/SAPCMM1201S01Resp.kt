/*
 * Holds the customer management number from the registration reply, read by Gson, on top of the
 * fields that ApcApiResp adds.
 */
package com.quasarix.monimopay.data.model.registration

import com.google.gson.annotations.SerializedName
import com.quasarix.common.model.apc.ApcApiResp
import unnamed.StringDecoder

data class SAPCMM1201S01Resp(
        @SerializedName("cstMngtNo")
        val cstMngtNo: String = StringDecoder.decodeThirdBytes(-1779208640, 888814311, byteArrayOf(),
                -1807261608, false)
) : ApcApiResp() {

    /**
     * Prints only cstMngtNo, not the inherited fields.
     */
    override fun toString(): String = "" + cstMngtNo + ""
}
