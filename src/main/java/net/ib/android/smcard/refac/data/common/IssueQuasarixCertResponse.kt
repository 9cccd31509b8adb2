/*
 * Holds the mnmCerts string that Gson reads from a JSON response body.
 */
package net.ib.android.smcard.refac.data.common

import com.google.gson.annotations.SerializedName

data class IssueQuasarixCertResponse(
    @SerializedName("mnmCerts") val mnmCerts: String
)
