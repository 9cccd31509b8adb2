/*
 * Maps a certificate issue reply of two String keys into IssueQuasarixCertData.
 */
package com.quasarix.auth.data.monimocert.model.response

import kotlinx.serialization.Contextual
import com.google.gson.annotations.SerializedName
import com.quasarix.auth.domain.quasarix.model.IssueQuasarixCertData
import com.quasarix.network.model.base.ApiResponse
import kotlinx.serialization.Serializable

@Serializable
data class IssueQuasarixCertRes(
    @SerializedName("mnmCerts")
    val mnmCerts: String? = null,
    @SerializedName("mnmCertsGdDvC")
    val mnmCertsGdDvC: String? = null,
) : ApiResponse<@Contextual IssueQuasarixCertData>() {
    /**
     * mnmCerts stays the raw string that was sent and is not decoded here. Either key, if missing,
     * becomes "".
     */
    override fun toMapper() = IssueQuasarixCertData(
        mnmCerts = mnmCerts ?: "",
        mnmCertsGdDvC = mnmCertsGdDvC ?: "",
    )
}
