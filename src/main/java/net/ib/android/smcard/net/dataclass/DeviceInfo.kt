/*
 * Gson fills these three String fields from same-named JSON keys; absent keys leave null despite
 * the types.
 */
package net.ib.android.smcard.net.dataclass

import com.google.gson.annotations.SerializedName

data class DeviceInfo(
    @SerializedName("dvcNewYn")
    val dvcNewYn: String,
    @SerializedName("mnmCstMngtNo")
    val mnmCstMngtNo: String,
    @SerializedName("sappReIstYn")
    val sappReIstYn: String
)
