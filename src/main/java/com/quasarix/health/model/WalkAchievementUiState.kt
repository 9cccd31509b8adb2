/*
 * Immutable state whose defaults describe an idle, empty screen: not loading, default mission
 * data, no days.
 */
package com.quasarix.health.model

data class WalkAchievementUiState(
    val isLoading: Boolean = false,
    val dailyMissionUiData: WalkAchivMissionUiData = WalkAchivMissionUiData(),
    val monthlyCompletedDaysData: List<Int> = emptyList(),
)
