/*
 * Holds an optional CreditBadge that Gson maps from the JSON key creditBadge; it is null when not
 * set.
 */
package net.ib.android.smcard.net.dataclass

import com.google.gson.annotations.SerializedName

data class MyAssetUIPolicy(
    @SerializedName("creditBadge")
    val creditBadge: CreditBadge? = null
)
