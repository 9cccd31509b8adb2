package com.quasarix.intro.domain.intro.model

import com.google.gson.annotations.SerializedName
import com.quasarix.common.model.storage.EmergencyLinkData
import com.quasarix.common.model.storage.NoticeData
import com.quasarix.common.model.storage.QuickLinkData
import kotlinx.serialization.Serializable

/**
 * 로그인 이전 보여지는 팝업 정보
 */
@Serializable
data class BeforeLoginPopupsData(
    @SerializedName("notice") val noticeData: NoticeData?,
    @SerializedName("quickLink") val quickLinkData: QuickLinkData?,
    @SerializedName("emergencyLink") val emergencyLinkData: EmergencyLinkData?,
)
