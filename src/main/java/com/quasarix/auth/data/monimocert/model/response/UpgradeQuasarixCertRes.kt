/*
 * Maps a certificate upgrade reply into UpgradeQuasarixCertData, which carries only mnmCerts.
 */
package com.quasarix.auth.data.monimocert.model.response

import kotlinx.serialization.Contextual
import com.google.gson.annotations.SerializedName
import com.quasarix.auth.domain.model.UpgradeQuasarixCertData
import com.quasarix.network.model.base.ApiResponse
import kotlinx.serialization.Serializable

@Serializable
data class UpgradeQuasarixCertRes(
    @SerializedName("mnmCerts")
    val mnmCerts: String? = null,
) : ApiResponse<@Contextual UpgradeQuasarixCertData>() {
    /**
     * A missing mnmCerts maps to "", so an empty value marks a reply without it.
     */
    override fun toMapper() = UpgradeQuasarixCertData(
        mnmCerts = mnmCerts ?: "",
    )
}
