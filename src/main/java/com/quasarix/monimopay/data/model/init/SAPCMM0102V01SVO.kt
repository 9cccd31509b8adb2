/*
 * Carries three Gson-mapped strings, each defaulting to the same decoded value, and joins them in
 * toString.
 */
package com.quasarix.monimopay.data.model.init

import com.google.gson.annotations.SerializedName
import unnamed.StringDecoder

data class SAPCMM0102V01SVO(
    @SerializedName("cstMngtNo") val cstMngtNo: String =
        StringDecoder.decode(825902413, 957694949, -692633114, -966012193, byteArrayOf(), false),
    @SerializedName("mblDvcDrmNo") val dvcCtfInf: String =
        StringDecoder.decode(825902413, 957694949, -692633114, -966012193, byteArrayOf(), false),
    @SerializedName("encMpno") val encMpno: String =
        StringDecoder.decode(825902413, 957694949, -692633114, -966012193, byteArrayOf(), false)
) {
    // Plain concatenation of the values, without field names
    override fun toString(): String = "" + cstMngtNo + "" + dvcCtfInf + "" + encMpno + ""
}
