/*
 * Response of the auto login register call, with four nullable string fields read by their
 * serialized names. toMapper copies them into RegisterAutoLoginData and turns each null into an
 * empty string, so the mapped data never holds null for these fields.
 */
package com.quasarix.autologin.data.model.response

import kotlinx.serialization.Contextual
import com.google.gson.annotations.SerializedName
import com.quasarix.autologin.domain.model.RegisterAutoLoginData
import com.quasarix.network.model.base.ApiResponse
import kotlinx.serialization.Serializable

@Serializable
data class RegisterAutoLoginResp(
    @SerializedName("autoLgnDrmNoEncr")
    val autoLgnDrmNoEncr: String?,
    @SerializedName("ctfTknRngCn")
    val ctfTknRngCn: String?,
    @SerializedName("ctfTknVlYnCn")
    val ctfTknVlYnCn: String?,
    @SerializedName("fidoStcCn")
    val fidoStcCn: String?,
) : ApiResponse<@Contextual RegisterAutoLoginData>() {
    override fun toMapper() = RegisterAutoLoginData(
        autoLgnDrmNoEncr = autoLgnDrmNoEncr ?: "",
        ctfTknRngCn = ctfTknRngCn ?: "",
        ctfTknVlYnCn = ctfTknVlYnCn ?: "",
        fidoStcCn = fidoStcCn ?: "",
    )
}
