/*
 * Gson maps a timestamped response that wraps one CardChannelOpenData object rather than a list.
 */
package net.ib.android.smcard.net.policy.data

import com.google.gson.annotations.SerializedName

data class CardChannelOpen(
    @SerializedName("timeStamp")
    val timeStamp: Long? = null,
    @SerializedName("data")
    val data: CardChannelOpenData? = null
)
