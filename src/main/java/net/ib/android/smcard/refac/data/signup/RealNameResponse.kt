/*
 * Signup response model; Gson fills its three string fields from the JSON keys named in its
 * annotations.
 */
package net.ib.android.smcard.refac.data.signup

import com.google.gson.annotations.SerializedName

data class RealNameResponse(
    @SerializedName(value = "")
    val fnmVdRsC: String,
    @SerializedName("procsRsC")
    val procsRsC: String,
    @SerializedName("mbYn")
    val mbYn: String,
)
