/*
 * Holds the rsC and rsMsg fields that Gson maps from an API reply onto an ApcApiResp subtype, with
 * each field defaulting to a StringDecoder result.
 */
package com.quasarix.monimopay.data.model.a2a.coupang

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.quasarix.common.model.apc.ApcApiResp
import unnamed.StringDecoder

// Default values are produced by the string decoder
data class SAPCMM0511I01Resp(
    @SerializedName("rsC")
    @Expose
    var rsC: String = StringDecoder.decodeTwoKeys(ByteArray(0), -816618784, 687515692, false),
    @SerializedName("rsMsg")
    @Expose
    var rsMsg: String = StringDecoder.decodeTwoKeys(ByteArray(0), -816618784, 687515692, false)
) : ApcApiResp() {
    /**
     * Joins the fields by plain concatenation: rsC first, then the ", rsMsg=" label and rsMsg,
     * closed by ")".
     */
    override fun toString(): String {
        return "" + rsC + ", rsMsg=" + rsMsg + ")"
    }
}
