/*
 * Gson fills these three string properties from JSON keys named exactly as in each
 * @SerializedName.
 */
package net.ib.android.smcard.refac.data.common

import com.google.gson.annotations.SerializedName

data class DeviceInfoResponse(
    @SerializedName("dvcNewYn") val dvcNewYn: String,
    @SerializedName("mnmCstMngtNo") val mnmCstMngtNo: String,
    @SerializedName("sappReIstYn") val sappReIstYn: String
)
