/*
 * Holds four string fields for a request body, each tied by @SerializedName to a JSON key of the
 * same name and marked @Serializable for kotlinx.serialization.
 */
package com.quasarix.profile.data.model.request

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable
import unnamed.STLcnt

/**
 * Each field defaults to the same STLcnt.STLcoi call with identical arguments, so any field left
 * out at construction gets that value.
 */
@Serializable
data class SearchAflcmpItgMbInfReq(
    @SerializedName("slfCntrCstYn")
    val slfCntrCstYn: String = STLcnt.STLcoi(937521941, -939818540, ByteArray(0), false),

    @SerializedName("ssfCntrCstYn")
    val ssfCntrCstYn: String = STLcnt.STLcoi(937521941, -939818540, ByteArray(0), false),

    @SerializedName("hppCntrCstYn")
    val hppCntrCstYn: String = STLcnt.STLcoi(937521941, -939818540, ByteArray(0), false),

    @SerializedName("sssCntrCstYn")
    val sssCntrCstYn: String = STLcnt.STLcoi(937521941, -939818540, ByteArray(0), false)
) {
    // Concatenates the field values without any labels or separators
    override fun toString(): String =
        "" + slfCntrCstYn + "" + ssfCntrCstYn + "" + hppCntrCstYn + "" + sssCntrCstYn + ""
}
