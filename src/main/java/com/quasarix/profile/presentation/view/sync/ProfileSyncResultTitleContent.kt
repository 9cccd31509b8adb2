/*
 * Draws the title of the sync result list from the given name and the result data. The isAll flag
 * picks its branch by whether succeed has any entries.
 */
package com.quasarix.profile.presentation.view.sync

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.quasarix.profile.presentation.model.ProfileSyncResultData

import unnamed.StringDecoder

internal class ProfileSyncResultTitleContent(
    private val name: String,
    private val data: ProfileSyncResultData,
) : ProfileSyncResultContent {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        ProfileSyncResultTitle(
            name = name,
            // Both outcomes come from encoded constants.
            isAll = if (data.succeed.isNotEmpty())
                StringDecoder.decodeShortForm(-497953948, byteArrayOf(-1), -1941888687, false).toInt() > 0
            else
                StringDecoder.decodeLongForm(
                    -1987169877, 1679163567, byteArrayOf(-93), -1723762439, -778205908, false
                ).toInt() > 1
        )
    }
}
