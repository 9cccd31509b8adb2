/*
 * Serializable record that Gson fills from JSON, holding one emergency menu link: its menu name,
 * link URL and a third string field.
 */
package net.ib.android.smcard.refac.data.cdn

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class EmergencyLinkData(
        @SerializedName("") val aflcmpC: String = "",
        @SerializedName("menuNm") val menuNm: String = "",
        @SerializedName("linkUrl") val linkUrl: String = ""
) : Serializable
