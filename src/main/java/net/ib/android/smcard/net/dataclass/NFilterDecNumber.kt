/*
 * Carries one pswd string that Gson maps to and from the JSON key pswd.
 */
package net.ib.android.smcard.net.dataclass

import com.google.gson.annotations.SerializedName

data class NFilterDecNumber(
    @SerializedName("pswd")
    val pswd: String
)
