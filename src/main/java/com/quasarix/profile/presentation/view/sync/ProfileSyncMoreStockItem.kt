/*
 * Draws the STOCK row of the more-sync list as one lazy-list item. Tapping it sends an UpdateEtc
 * action for STOCK through the optional dispatcher, and a null dispatcher turns the tap into a
 * no-op.
 */
package com.quasarix.profile.presentation.view.sync

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.quasarix.profile.domain.model.AffiliatesType
import com.quasarix.profile.presentation.R
import com.quasarix.profile.presentation.view.sync.data.ProfileSyncAction
import com.quasarix.profile.presentation.view.sync.data.ProfileSyncActionDispatcher

internal class ProfileSyncMoreStockItem(
    private val dispatcher: ProfileSyncActionDispatcher?
) : ProfileSyncMoreContent {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        ProfileSynMoreItem(
            title = R.string.etc_edit_item_stock_title,
            description = R.string.etc_edit_item_stock_description,
            tooltip = stringResource(R.string.etc_edit_item_tooltip_text),
            onClick = {
                dispatcher?.dispatch(ProfileSyncAction.UpdateEtc(AffiliatesType.STOCK))
            }
        )
    }
}
