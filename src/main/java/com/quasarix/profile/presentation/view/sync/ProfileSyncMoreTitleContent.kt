/*
 * Draws the heading of the more-sync list from the given name, with no click handling.
 */
package com.quasarix.profile.presentation.view.sync

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class ProfileSyncMoreTitleContent(
    private val name: String
) : ProfileSyncMoreContent {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        ProfileSynMoreTitle(name = name)
    }
}
