/*
 * Wraps a nullable list of DailyMissionAchievementYnData for kotlinx serialization.
 */
package com.quasarix.health.domain.model

import kotlinx.serialization.Serializable

/**
 * The list is var and nullable, so readers must null-check it.
 */
@Serializable
data class DailyMissionAchievementYnListData(
    var wakDailyMisnAchvYnList: List<DailyMissionAchievementYnData>?
)
