/*
 * Gson maps the policy payload's four named sections onto nullable fields, and any section missing
 * from the JSON stays null.
 */
package net.ib.android.smcard.net.policy.data

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("ViewCategory") val viewCategory:ViewCategory? = null,
    @SerializedName("CardChannelOpen")val cardChannelOpen:CardChannelOpen? = null,
    @SerializedName("ContactRemit")val contactRemit:ContactRemit? = null,
    @SerializedName("AflBridgeService")val aflBridgeService:AflBridgeService? = null
)
