/*
 * Carries four response fields, three strings and one integer, which Gson fills from the JSON keys
 * given in each annotation.
 */
package net.ib.android.smcard.refac.data.signup

import com.google.gson.annotations.SerializedName

data class PhoneAuthResultResponse(
    @SerializedName("") val ctfRspC: String,
    @SerializedName("mnmCtfSn") val mnmCtfSn: Int,
    @SerializedName("") val rspC: String,
    @SerializedName("rspMsg") val rspMsg: String
)
