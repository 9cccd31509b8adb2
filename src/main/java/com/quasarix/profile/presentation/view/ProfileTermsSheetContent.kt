/*
 * Fills a bottom-sheet column with the profile sync-terms sheet and passes the terms data,
 * affiliate list and term-event handler straight through. The two buttons become ProfileAction
 * dispatches: the later button sends SyncLater, and the approve button sends SyncOk with the terms
 * the sheet hands back. If the dispatcher is null, both buttons do nothing, but term events still
 * reach termsEventHandler.
 */
package com.quasarix.profile.presentation.view

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.quasarix.common.model.terms.PrvGrpData
import com.quasarix.common.model.terms.TermEvent
import com.quasarix.profile.domain.model.AffiliatesType
import com.quasarix.profile.presentation.view.data.ProfileAction
import com.quasarix.profile.presentation.view.data.ProfileActionDispatcher

class ProfileTermsSheetContent(
    private val termsViewData: List<PrvGrpData>,
    private val affiliatesWhether: List<AffiliatesType>,
    private val termsEventHandler: (TermEvent) -> Unit,
    private val dispatcher: ProfileActionDispatcher?,
) {

    @Composable
    fun ColumnScope.invoke() {
        ProfileSyncTermsBottomSheet(
            termsViewData = termsViewData,
            affiliatesWhether = affiliatesWhether,
            termsEventHandler = termsEventHandler,
            onSyncLaterClick = {
                dispatcher?.dispatch(ProfileAction.SyncLater)
            },
            onSyncApproveClick = { terms ->
                dispatcher?.dispatch(ProfileAction.SyncOk(terms))
            }
        )
    }
}
