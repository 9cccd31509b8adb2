/*
 * Holds the cstMngtNo and msgC values Gson reads from the response JSON, next to what ApcApiResp
 * carries; both properties default to one identical decoded string.
 */
package com.quasarix.monimopay.data.model.auth

import com.google.gson.annotations.SerializedName
import com.quasarix.common.model.apc.ApcApiResp
import unnamed.StringDecoder

data class SAPCMM0302S07Resp(
    @SerializedName("cstMngtNo")
    var cstMngtNo: String = StringDecoder.decodeWithTwoKeys(-99190787, 796675435, byteArrayOf(), false),
    @SerializedName("msgC")
    var msgC: String = StringDecoder.decodeWithTwoKeys(-99190787, 796675435, byteArrayOf(), false)
) : ApcApiResp() {
    override fun toString(): String {
        return "$cstMngtNo, msgC=$msgC)"
    }
}
