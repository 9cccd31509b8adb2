/*
 * Bundles the walk main screen's values into one immutable data class; the defaults are an unknown
 * health state with no error, empty mission and challenge data, notifications off and both banners
 * hidden.
 */
package com.quasarix.health.model

import com.quasarix.core_libs.health.data.HealthErrorType
import com.quasarix.core_libs.health.data.HealthStateType
import com.quasarix.health.domain.model.wcms.BannerUiData
import com.quasarix.health.domain.model.wcms.WakWcmsBannerData

/**
 * As a data class, changes go through copy(), and equals() compares all properties.
 */
data class WalkMainUiState(
    val ssHealthAppState: Pair<HealthStateType, HealthErrorType> = Pair(
        HealthStateType.UNKNOWN, HealthErrorType.NONE
    ),
    val missionData: WalkMainMissionUiData = WalkMainMissionUiData(),
    val challengeData: WalkMainChallengeUiData = WalkMainChallengeUiData(),
    val isNotiOn: Boolean = false,
    val showTopBanner: Boolean = false,
    val showBottomBanner: Boolean = false,
    val topBannerUiData: BannerUiData = BannerUiData(WakWcmsBannerData()),
    val bottomBannerUiDatas: List<BannerUiData> = emptyList(),
    val noticeDescUiData: List<String> = emptyList(),
    val healthStepGuide: HealthStepGuide? = null,
)
