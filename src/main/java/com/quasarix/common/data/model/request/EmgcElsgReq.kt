/*
 * Holds six string fields for a request body; Gson serializes it under the SerializedName keys,
 * while kotlinx.serialization uses the property names.
 */
package com.quasarix.common.data.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable
import unnamed.STLcnt

/**
 * Each field left out at construction, or missing when kotlinx decodes, gets its default from the
 * same STLcnt.STLcoh call with identical arguments.
 */
@Serializable
data class EmgcElsgReq(
    @SerializedName("signedData")
    val signedData: String = STLcnt.STLcoh(-541004840, ByteArray(0), -827730257, false),
    @SerializedName("")
    val mnmAflcmpC: String = STLcnt.STLcoh(-541004840, ByteArray(0), -827730257, false),
    @SerializedName("mnmCstMngtNo")
    val mnmCstMngtNo: String = STLcnt.STLcoh(-541004840, ByteArray(0), -827730257, false),
    @SerializedName("")
    val mnmCstSvDtlPgmNm: String = STLcnt.STLcoh(-541004840, ByteArray(0), -827730257, false),
    @SerializedName("")
    val mnmCstSvDvC: String = STLcnt.STLcoh(-541004840, ByteArray(0), -827730257, false),
    @SerializedName("srnId")
    val srnId: String = STLcnt.STLcoh(-541004840, ByteArray(0), -827730257, false)
)
