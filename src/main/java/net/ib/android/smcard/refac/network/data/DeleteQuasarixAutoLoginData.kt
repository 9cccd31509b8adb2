/*
 * Request body for the delete call, holding one reason string that defaults to empty.
 */
package net.ib.android.smcard.refac.network.data

import com.google.gson.annotations.SerializedName

data class DeleteQuasarixAutoLoginData(
  @SerializedName("") val deleteReason: String = ""
)
