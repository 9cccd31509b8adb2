/*
 * Parses the before-login popups body and maps it to the domain model. The notice, quick link and
 * emergency link each default to null.
 */
package com.quasarix.intro.data.intro.model.response

import com.google.gson.annotations.SerializedName
import com.quasarix.common.model.storage.EmergencyLinkData
import com.quasarix.common.model.storage.NoticeData
import com.quasarix.common.model.storage.QuickLinkData
import com.quasarix.intro.domain.intro.model.BeforeLoginPopupsData
import com.quasarix.network.model.base.ApiResponse
import kotlinx.serialization.Contextual
import kotlinx.serialization.Serializable

@Serializable
data class BeforeLoginPopupsResp(
    @SerializedName("notice")
    val noticeData: @Contextual NoticeData? = null,
    @SerializedName("quickLink")
    val quickLinkData: @Contextual QuickLinkData? = null,
    @SerializedName("emergencyLink")
    val emergencyLinkData: @Contextual EmergencyLinkData? = null,
) : ApiResponse<@Contextual BeforeLoginPopupsData>() {
    /**
     * Hands each part over as is, so a key missing from the body stays null in the domain data
     * instead of becoming an empty object.
     */
    override fun toMapper() = BeforeLoginPopupsData(
        noticeData = noticeData,
        quickLinkData = quickLinkData,
        emergencyLinkData = emergencyLinkData,
    )
}
