/*
 * Renders the failure part of a ProfileSyncResultData as a lazy-list item. Calling the instance
 * from composable code passes that failure, together with the held dispatcher, to
 * ProfileSyncFailure.
 */
package com.quasarix.profile.presentation.view.sync

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.quasarix.profile.presentation.model.ProfileSyncResultData
import com.quasarix.profile.presentation.view.sync.data.ProfileSyncActionDispatcher

class ProfileSyncResultFailureItem(
    private val data: ProfileSyncResultData,
    private val dispatcher: ProfileSyncActionDispatcher
) {

    @Composable
    operator fun invoke(lazyItemScope: LazyItemScope) = with(data) {

        // The `failure` argument is read from `data` through the surrounding `with` block.
        ProfileSyncFailure(
            data = failure,
            dispatcher = dispatcher
        )
    }
}
