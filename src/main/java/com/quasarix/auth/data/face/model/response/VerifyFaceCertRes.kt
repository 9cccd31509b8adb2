/*
 * Turns a face check reply into VerifyFaceCertResultModel, pairing a typed result code with the
 * message.
 */
package com.quasarix.auth.data.face.model.response

import kotlinx.serialization.Contextual
import com.google.gson.annotations.SerializedName
import com.quasarix.auth.domain.face.model.FaceCertResponseCode
import com.quasarix.auth.domain.face.model.VerifyFaceCertResultModel
import com.quasarix.network.model.base.ApiResponse
import kotlinx.serialization.Serializable

@Serializable
data class VerifyFaceCertRes(
    @SerializedName("message")
    val message: String? = null,
) : ApiResponse<@Contextual VerifyFaceCertResultModel>() {
    /**
     * code is inherited, not declared in this class. It is matched case-sensitively against
     * FaceCertResponseCode names, so "FACE_INCONSISTENCY" maps to that entry, while
     * "face_inconsistency" or any other unmatched value falls back to the code of a default
     * VerifyFaceCertResultModel().
     */
    override fun toMapper() = VerifyFaceCertResultModel(
        code = FaceCertResponseCode.entries.firstOrNull { it.name == code } ?: VerifyFaceCertResultModel().code,
        message = message ?: "",
    )
}
