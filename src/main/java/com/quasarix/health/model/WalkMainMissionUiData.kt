/*
 * Holds the immutable UI state of the walking mission screen: step counts, mission progress, the
 * jelly icon drawable and flags for the reward button, animation and completion modal.
 */
package com.quasarix.health.model

import androidx.annotation.DrawableRes
import com.quasarix.health.presentation.R

/**
 * The no-argument constructor gives a starting state with zero steps, INIT progress and the
 * receive button enabled, and since every property is val, changes go through copy.
 */
data class WalkMainMissionUiData(
    val currentSteps: Int = 0,
    val goalSteps: Int = 0,
    val remainSteps: Int = 0,
    val todaySteps: Int = 0,
    val missionProgressState: WalkDailyMissionState = WalkDailyMissionState.INIT,
    @DrawableRes val jellyIconResource: Int = R.drawable.normal_24_2d,
    val isReceiveJellyBtnImageSpecial: Boolean = false,
    val isEnableReceiveJellyBtn: Boolean = true,
    val showReceivedJellyAnim: Boolean = false,
    val isClosed: Boolean = false,
    val isJelly: Boolean = false,
    val isNormalMissionStart: Boolean = false,
    val isSubmittingReward: Boolean = false,
    val showRewardCompleteModal: Boolean = false,
)
