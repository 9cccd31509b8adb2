/*
 * Carries a response that Gson fills from JSON, binding each field to a key via @SerializedName.
 */
package net.ib.android.smcard.refac.data.signup

import com.google.gson.annotations.SerializedName

/**
 * Gson sets fields reflectively, so a missing key can leave these non-null types null.
 */
data class CheckFidoTokenResponse(
    @SerializedName("ctfTknRngCn")
    val ctfTknRngCn: String,
    @SerializedName("")
    val ctfTknVlYnCn: String,
    @SerializedName("fidoStcCn")
    val fidoStcCn: String,
    @SerializedName("mnmCtfSn")
    val mnmCtfSn: Int,
)
