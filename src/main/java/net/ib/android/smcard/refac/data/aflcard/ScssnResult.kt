/*
 * Gson fills these six properties from JSON keys spelled like their names: four flags or strings,
 * the scssn string and one nested MnmAflCardMessage.
 */
package net.ib.android.smcard.refac.data.aflcard

import com.google.gson.annotations.SerializedName

data class ScssnResult(
    @SerializedName("valid") val valid: Boolean,
    @SerializedName("isDars") val isDars: Boolean,
    @SerializedName("cause") val cause: String,
    @SerializedName("isChatbot") val isChatbot: Boolean,
    @SerializedName("scssn") val scssn: String,
    @SerializedName("message") val message: MnmAflCardMessage,
)
