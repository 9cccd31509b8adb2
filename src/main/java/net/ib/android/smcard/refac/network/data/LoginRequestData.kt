/*
 * Holds the fields of a login request; Gson reads and writes them under the keys given in each
 * SerializedName annotation, not under the Kotlin property names.
 */
package net.ib.android.smcard.refac.network.data

import com.google.gson.annotations.SerializedName

/**
 * The last three properties default to null, so callers may leave them out when building a
 * request.
 */
data class LoginRequestData(
    @SerializedName("autoLgnUseYn")
    val useAutoLogin: String,
    @SerializedName("")
    val useBioLogin: String,
    @SerializedName("mnmCstMngtNo")
    val quasarixId: String,
    @SerializedName("mnmCtfSn")
    val authSerialNumber: Int,
    @SerializedName("")
    val authCode: String,
    @SerializedName("mblDvcDrmNo")
    val deviceNumber: String,
    @SerializedName("autoLgnSignCn")
    val autoLoginSign: String? = null,
    @SerializedName("autoLgnDrmNo")
    val autoLoginId: String? = null,
    @SerializedName("autoLgnDlngId")
    val autoLoginTransactionId: String? = null,
)
