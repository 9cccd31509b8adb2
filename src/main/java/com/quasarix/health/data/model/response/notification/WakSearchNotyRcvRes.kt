/*
 * Maps the single optional mnmSvNotyRcvYn into NotificationReceiveInquiryData, using "" when it is
 * null, the same conversion WakNotyRes.toData performs.
 */
package com.quasarix.health.data.model.response.notification

import com.google.gson.annotations.SerializedName
import com.quasarix.network.model.base.ApiResponse
import com.quasarix.health.domain.model.notification.NotificationReceiveInquiryData
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class WakSearchNotyRcvRes(
    @SerializedName("mnmSvNotyRcvYn") val mnmSvNotyRcvYn: String?,
) : ApiResponse<@Contextual NotificationReceiveInquiryData>() {
    override fun toMapper() = NotificationReceiveInquiryData(
        mnmSvNotyRcvYn = mnmSvNotyRcvYn ?: "",
    )
}
