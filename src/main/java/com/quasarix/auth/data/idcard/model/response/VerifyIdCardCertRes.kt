/*
 * Turns an ID card check reply into VerifyIdCardCertResultModel, pairing a typed code with the
 * message.
 */
package com.quasarix.auth.data.idcard.model.response

import kotlinx.serialization.Contextual
import com.google.gson.annotations.SerializedName
import com.quasarix.auth.domain.idcard.model.IdCardCertResponseCode
import com.quasarix.auth.domain.idcard.model.VerifyIdCardCertResultModel
import com.quasarix.network.model.base.ApiResponse
import kotlinx.serialization.Serializable

@Serializable
data class VerifyIdCardCertRes(
    @SerializedName("message")
    val message: String? = null,
) : ApiResponse<@Contextual VerifyIdCardCertResultModel>() {
    /**
     * The inherited code is compared by exact name with IdCardCertResponseCode entries. "TIME_OUT"
     * maps to TIME_OUT, and a value that matches no name gets the default model's code.
     */
    override fun toMapper() = VerifyIdCardCertResultModel(
        code = IdCardCertResponseCode.entries.firstOrNull { it.name == code } ?: VerifyIdCardCertResultModel().code,
        message = message ?: "",
    )
}
