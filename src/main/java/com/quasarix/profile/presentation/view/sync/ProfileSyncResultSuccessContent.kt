/*
 * Draws the success section of the sync result list, passing only the succeed field of the result
 * data on to ProfileSyncSuccess.
 */
package com.quasarix.profile.presentation.view.sync

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.quasarix.profile.presentation.model.ProfileSyncResultData

internal class ProfileSyncResultSuccessContent(
    private val data: ProfileSyncResultData
) : ProfileSyncResultContent {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        ProfileSyncSuccess(data.succeed)
    }
}
