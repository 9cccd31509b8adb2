/*
 * Carries one JSON string field that Gson reads under the "mnmCerts" key.
 */
package net.ib.android.smcard.net.dataclass

import com.google.gson.annotations.SerializedName

data class QuasarixIssueCert(
    @SerializedName("mnmCerts") val mnmCerts: String
)
