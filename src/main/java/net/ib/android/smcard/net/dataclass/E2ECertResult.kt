/*
 * Carries one string Gson reads from the svrCert JSON key.
 */
package net.ib.android.smcard.net.dataclass

import com.google.gson.annotations.SerializedName

data class E2ECertResult (
    @SerializedName("svrCert")
    val svrCert: String
)
