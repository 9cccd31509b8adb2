/*
 * Gson-mapped auto-login reply whose validity flag is text; its serial number and transaction ID
 * may be null.
 */
package net.ib.android.smcard.refac.network.data

import com.google.gson.annotations.SerializedName

data class AutoLoginResponseData(
  @SerializedName("ctfVlYnCn") val isValid: String,
  @SerializedName("mnmCtfSn") val authSerialNumber: Int? = null,
  @SerializedName("autoLgnDlngId") val transactionId: String? = null
)
