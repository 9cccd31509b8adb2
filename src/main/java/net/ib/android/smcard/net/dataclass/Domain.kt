/*
 * Wraps one name string that Gson reads from the JSON key name.
 */
package net.ib.android.smcard.net.dataclass

import com.google.gson.annotations.SerializedName

data class Domain(
    @SerializedName("name")
    val name: String
)
