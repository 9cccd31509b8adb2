/*
 * Carries the two identifiers Gson serializes as an auto-login request body.
 */
package net.ib.android.smcard.refac.network.data

import com.google.gson.annotations.SerializedName

data class AutoLoginRequestData(
  @SerializedName("autoLgnDrmNo") val autoLoginId: String,
  @SerializedName("mnmCstMngtNo") val quasarixId: String
)
