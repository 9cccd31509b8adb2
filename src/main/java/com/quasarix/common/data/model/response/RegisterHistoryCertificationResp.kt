/*
 * Keeps no field of the reply body; toMapper always builds a new, empty
 * RegisterHistoryCertificationRespData, so the mapped result carries no data from the server.
 */
package com.quasarix.common.data.model.response

import com.google.gson.annotations.SerializedName
import com.quasarix.common.domain.model.fido.RegisterHistoryCertificationRespData
import com.quasarix.network.model.base.ApiResponse
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
class RegisterHistoryCertificationResp : ApiResponse<@Contextual RegisterHistoryCertificationRespData>() {
    override fun toMapper() = RegisterHistoryCertificationRespData()
}
