/*
 * Gson fills the single expsrYn string of this response from JSON.
 */
package net.ib.android.smcard.net.dataclass

import com.google.gson.annotations.SerializedName

data class CreditBadge (
    @SerializedName("expsrYn")
    val expsrYn: String = ""
)
