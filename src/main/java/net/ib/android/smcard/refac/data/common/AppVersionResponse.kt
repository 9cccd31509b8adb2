/*
 * Reply to an app version query that Gson fills from JSON, with every field nullable so keys
 * absent from the payload come back as null.
 */
package net.ib.android.smcard.refac.data.common

import com.google.gson.annotations.SerializedName

data class AppVersionResponse(
    @SerializedName("mblSappVerNm") val mblSappVerNm: String?,
    @SerializedName("") val mblSappRectVerNm: String?,
    @SerializedName("mblSappUpdtTpc") val mblSappUpdtTpc: String?,
    @SerializedName("mblSappUpdtApstUrl") val mblSappUpdtApstUrl: String?,
    @SerializedName("msgCn") val msgCn: String?,
)
