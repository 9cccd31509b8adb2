/*
 * Gson maps a timestamped response carrying a list of bridge service entries, and missing keys
 * stay null.
 */
package net.ib.android.smcard.net.policy.data

import com.google.gson.annotations.SerializedName

data class AflBridgeService(
    @SerializedName("timeStamp")
    val timeStamp: Long? = null,
    @SerializedName("data")
    val data: List<AflBridgeServiceData>? = null,
)
