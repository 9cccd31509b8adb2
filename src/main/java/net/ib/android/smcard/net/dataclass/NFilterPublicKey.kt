/*
 * Wraps one encrKeyCn string that Gson maps to and from the JSON key encrKeyCn.
 */
package net.ib.android.smcard.net.dataclass

import com.google.gson.annotations.SerializedName

data class NFilterPublicKey(
    @SerializedName("encrKeyCn")
    val encrKeyCn: String,
)
