/*
 * Gson-mapped notice response; toMapper replaces a null wcmsList with an empty list, so
 * WakWcmsNoticeData never receives null.
 */
package com.quasarix.health.data.model.response.wcms

import com.google.gson.annotations.SerializedName
import com.quasarix.health.domain.model.wcms.WakWcmsNoticeData
import com.quasarix.network.model.base.ApiResponse

data class WakWcmsNoticeRes(
    @SerializedName("wcmsList")
    val wcmsList: List<String>?,
) : ApiResponse<WakWcmsNoticeData>() {
    override fun toMapper() = WakWcmsNoticeData(wcmsList = wcmsList ?: emptyList())
}
