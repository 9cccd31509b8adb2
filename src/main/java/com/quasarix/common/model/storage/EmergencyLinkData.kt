/*
 * Holds one emergency link record as three strings, serializable through kotlinx.serialization,
 * Gson field names and java.io.Serializable.
 */
package com.quasarix.common.model.storage

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable
import unnamed.STLcnt

/**
 * Each omitted constructor argument falls back to the result of the same STLcnt.STLcog call.
 */
@Serializable
data class EmergencyLinkData(
    @SerializedName("")
    val aflcmpC: String = STLcnt.STLcog(byteArrayOf(), 659500909, -1010421593, false),
    @SerializedName("menuNm")
    val menuNm: String = STLcnt.STLcog(byteArrayOf(), 659500909, -1010421593, false),
    @SerializedName("linkUrl")
    val linkUrl: String = STLcnt.STLcog(byteArrayOf(), 659500909, -1010421593, false)
) : java.io.Serializable
