/*
 * Maps the countResult number of the reply to ValidateEmadrDupData.
 */
package com.quasarix.common.data.model.response

import com.google.gson.annotations.SerializedName
import com.quasarix.common.domain.model.email.ValidateEmadrDupData
import com.quasarix.network.model.base.ApiResponse
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class ValidateEmadrDupRes(
    @SerializedName("countResult")
    val countResult: Int? = null,
) : ApiResponse<@Contextual ValidateEmadrDupData>() {
    /**
     * A missing count becomes 0, which cannot be told apart from a count of zero sent by the
     * server.
     */
    override fun toMapper() = ValidateEmadrDupData(
        countResult = countResult ?: 0,
    )
}
