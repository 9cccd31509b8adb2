/*
 * Declares no fields, so nothing from the reply body is kept; toMapper always returns a fresh,
 * empty ProcessQuasarixMemberGradeEstimateData whatever the server sends.
 */
package com.quasarix.common.data.model.response

import com.google.gson.annotations.SerializedName
import com.quasarix.common.domain.model.member.ProcessQuasarixMemberGradeEstimateData
import com.quasarix.network.model.base.ApiResponse
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
class ProcessMnmMbGdEstmResp : ApiResponse<@Contextual ProcessQuasarixMemberGradeEstimateData>() {
    override fun toMapper() = ProcessQuasarixMemberGradeEstimateData()
}
