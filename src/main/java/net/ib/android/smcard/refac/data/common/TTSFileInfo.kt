/*
 * Gson fills two nullable strings from JSON; either may stay null.
 */
package net.ib.android.smcard.refac.data.common

import com.google.gson.annotations.SerializedName

data class TTSFileInfo(
    @SerializedName(value = "")
    val serviceCode: String?,
    @SerializedName(value = "fcstBrchId")
    val serviceId: String?
)
