/*
 * Wraps a reply that holds a list of AlfcmpEncrDtaData and passes that list to the domain
 * ProcessTrsDtaEncrData.
 */
package com.quasarix.affiliate.data.model.response

import kotlinx.serialization.Contextual
import com.google.gson.annotations.SerializedName
import com.quasarix.affiliate.domain.model.AlfcmpEncrDtaData
import com.quasarix.affiliate.domain.model.ProcessTrsDtaEncrData
import com.quasarix.network.model.base.ApiResponse
import kotlinx.serialization.Serializable

@Serializable
data class ProcessTrsDtaEncrResp(
    @SerializedName("alfcmpEncrDtaList") val alfcmpEncrDtaList: List<AlfcmpEncrDtaData>?,
) : ApiResponse<@Contextual ProcessTrsDtaEncrData>() {
    /**
     * The list passes through as it is, so a missing key stays null and does not become an empty
     * list.
     */
    override fun toMapper() = ProcessTrsDtaEncrData(alfcmpEncrDtaList = alfcmpEncrDtaList)
}
