/*
 * Response of the auto login certification call, with all three fields nullable. toMapper turns it
 * into CertificationAutoLoginData and replaces each missing field with an empty string, so a
 * response lacking autoLgnDlngId maps with autoLgnDlngId as an empty string.
 */
package com.quasarix.autologin.data.model.response

import kotlinx.serialization.Contextual
import com.google.gson.annotations.SerializedName
import com.quasarix.autologin.domain.model.CertificationAutoLoginData
import com.quasarix.network.model.base.ApiResponse
import kotlinx.serialization.Serializable

@Serializable
data class CertificationAutoLoginResp(
    @SerializedName("ctfVlYn")
    val ctfVlYn: String?,
    @SerializedName("mnmCtfCn")
    val mnmCtfCn: String?,
    @SerializedName("autoLgnDlngId")
    val autoLgnDlngId: String?,
) : ApiResponse<@Contextual CertificationAutoLoginData>() {
    override fun toMapper() = CertificationAutoLoginData(
        ctfVlYn = ctfVlYn ?: "",
        mnmCtfCn = mnmCtfCn ?: "",
        autoLgnDlngId = autoLgnDlngId ?: "",
    )
}
