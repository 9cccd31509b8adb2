/*
 * Gson-mapped request body that carries one string under the JSON key "data".
 */
package net.ib.android.smcard.refac.data.mnmafl

import com.google.gson.annotations.SerializedName

data class MnmAflReqData (
    @SerializedName("data")
    val data : String
)
