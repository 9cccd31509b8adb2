/*
 * Gson fills a success flag and a nested MnmAflCardMessage from the matching JSON keys.
 */
package net.ib.android.smcard.refac.data.aflcard

import com.google.gson.annotations.SerializedName

data class VerifyCertResponse(
    @SerializedName("success") val success: Boolean,
    @SerializedName("message") val message: MnmAflCardMessage,
)
