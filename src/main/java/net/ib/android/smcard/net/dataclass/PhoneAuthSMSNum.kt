/*
 * Holds four strings from a response parsed by Gson, with dlngSn and rspMsg read from the JSON
 * keys of the same names.
 */
package net.ib.android.smcard.net.dataclass

import com.google.gson.annotations.SerializedName

data class PhoneAuthSMSNum(
        @SerializedName("")
        val ctfRspC: String,
        @SerializedName("dlngSn")
        val dlngSn: String,
        @SerializedName("")
        val rspC: String,
        @SerializedName("rspMsg")
        val rspMsg: String
)
