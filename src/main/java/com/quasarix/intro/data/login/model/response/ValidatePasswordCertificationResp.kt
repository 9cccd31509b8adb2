/*
 * Parses the password certification check reply's three string fields into
 * ValidatePasswordCertificationData.
 */
package com.quasarix.intro.data.login.model.response

import com.google.gson.annotations.SerializedName
import com.quasarix.intro.domain.login.model.ValidatePasswordCertificationData
import com.quasarix.network.model.base.ApiResponse
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class ValidatePasswordCertificationResp(
    @SerializedName("vdRsCn")
    val vdRsCn: String? = null,
    @SerializedName("ctfPswdVlYnCn")
    val ctfPswdVlYnCn: String? = null,
    @SerializedName("mnmCtfSn")
    val mnmCtfSn: String? = null,
) : ApiResponse<@Contextual ValidatePasswordCertificationData>() {
    /**
     * All three fields map absent values to empty strings, and each is handed over without
     * parsing, so the domain data carries no null.
     */
    override fun toMapper() = ValidatePasswordCertificationData(
        vdRsCn = vdRsCn.orEmpty(),
        ctfPswdVlYnCn = ctfPswdVlYnCn.orEmpty(),
        mnmCtfSn = mnmCtfSn.orEmpty(),
    )
}
