/*
 * Gson request body with two String flags; isUseAutoLogin is serialized under the key
 * "autoLgnUseYn".
 */
package net.ib.android.smcard.refac.data.setting

import com.google.gson.annotations.SerializedName

data class RequestSaveLoginMethodData(
    @SerializedName("autoLgnUseYn")
    val isUseAutoLogin : String,

    @SerializedName("")
    val isUseBio : String
)
