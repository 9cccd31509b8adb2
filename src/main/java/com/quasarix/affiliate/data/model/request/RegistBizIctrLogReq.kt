/*
 * Holds four string fields of a log request, serialized by kotlinx.serialization, with Gson names
 * on each field.
 */
package com.quasarix.affiliate.data.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Required
import kotlinx.serialization.Serializable
import unnamed.StringDecoder

@Serializable
data class RegistBizIctrLogReq(
    @SerializedName("") val bizIctrLogTskDvC : String,
    @Required @SerializedName("") var mblOsDvC : String = StringDecoder.decode(byteArrayOf(-73, 17), -488769161, -1867088986, false),
    @SerializedName("") val bizIctrLogRsC : String,
    @SerializedName("bizIctrLogCn") val bizIctrLogCn : String
)
