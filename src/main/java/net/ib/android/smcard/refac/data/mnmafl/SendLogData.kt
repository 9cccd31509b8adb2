/*
 * Gson-mapped pair of string codes; rsC is read and written under the JSON key "rsC".
 */
package net.ib.android.smcard.refac.data.mnmafl

import com.google.gson.annotations.SerializedName

data class SendLogData (
    @SerializedName("")
    val tskDvC : String,
    @SerializedName("rsC")
    val rsC : String

)
