/*
 * Sync screen state; it starts at PROGRESS with an empty name and empty results.
 */
package com.quasarix.profile.presentation.view.sync.data

import com.quasarix.profile.presentation.model.ProfileSyncResultData

data class ProfileSyncUiState(
    val step: ProfileSyncStep = ProfileSyncStep.PROGRESS,
    val name: String = "",
    val resultData: ProfileSyncResultData = ProfileSyncResultData(),
)
