/*
 * Draws the LIFE row of the more-sync list as one lazy-list item. Tapping it sends an UpdateEtc
 * action for LIFE through the optional dispatcher, and the row has no tooltip.
 */
package com.quasarix.profile.presentation.view.sync

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.quasarix.profile.domain.model.AffiliatesType
import com.quasarix.profile.presentation.R
import com.quasarix.profile.presentation.view.sync.data.ProfileSyncAction
import com.quasarix.profile.presentation.view.sync.data.ProfileSyncActionDispatcher

/**
 * With a null dispatcher the row still shows, but the safe call makes a tap do nothing.
 */
internal class ProfileSyncMoreLifeItem(
    private val dispatcher: ProfileSyncActionDispatcher?
) : ProfileSyncMoreContent {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        ProfileSynMoreItem(
            title = R.string.etc_edit_item_life_title,
            description = R.string.etc_edit_item_life_description,
            tooltip = null,
            onClick = {
                dispatcher?.dispatch(ProfileSyncAction.UpdateEtc(AffiliatesType.LIFE))
            }
        )
    }
}
