/*
 * Gson model of the auto-login registration reply; each @SerializedName key maps a JSON field to a
 * property.
 */
package net.ib.android.smcard.refac.network.data

import com.google.gson.annotations.SerializedName

data class RegisterAutoLoginResponseData(
    @SerializedName(value = "fidoStcCn")
    val status: String,
    @SerializedName(value = "")
    val isValidToken: Boolean,
    @SerializedName(value = "autoLgnDrmNo")
    val encryptedAutoLoginId: String,
)
