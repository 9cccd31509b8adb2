/*
 * Gson fills the single encrKeyCn string from a JSON response.
 */
package net.ib.android.smcard.refac.data.common

import com.google.gson.annotations.SerializedName

data class NFilterPublicKeyResponse(
    @SerializedName("encrKeyCn")
    val encrKeyCn: String
)
