/*
 * Renders the sync result footer as a lazy-list item; confirming in the footer sends ResultConfirm
 * through the dispatcher, if one was given.
 */
package com.quasarix.profile.presentation.view.sync

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.quasarix.profile.presentation.view.sync.data.ProfileSyncAction
import com.quasarix.profile.presentation.view.sync.data.ProfileSyncActionDispatcher

class ProfileSyncResultFooterItem(
    private val dispatcher: ProfileSyncActionDispatcher?
) {

    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope) {

        // If the dispatcher is null, the confirm tap does nothing.
        ProfileSyncFooter(onConfirm = {
            dispatcher?.dispatch(ProfileSyncAction.ResultConfirm)
        })
    }
}
