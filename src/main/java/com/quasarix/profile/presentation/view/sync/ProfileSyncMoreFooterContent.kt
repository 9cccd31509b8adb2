/*
 * Draws the footer of the more-sync list. Its click sends EtcConfirm, not an affiliate-specific
 * UpdateEtc, through the optional dispatcher. If the dispatcher is null, the click does nothing.
 */
package com.quasarix.profile.presentation.view.sync

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.quasarix.profile.presentation.view.sync.data.ProfileSyncAction
import com.quasarix.profile.presentation.view.sync.data.ProfileSyncActionDispatcher

internal class ProfileSyncMoreFooterContent(
    private val dispatcher: ProfileSyncActionDispatcher?
) : ProfileSyncMoreContent {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        ProfileSynMoreFooter(
            onClick = {
                dispatcher?.dispatch(ProfileSyncAction.EtcConfirm)
            }
        )
    }
}
