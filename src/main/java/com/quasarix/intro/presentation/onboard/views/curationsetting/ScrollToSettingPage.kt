/*
 * Jumps the pager straight to the page index held in the shared settingIndex state, with no
 * animation, and suspends until the scroll finishes.
 */
package com.quasarix.intro.presentation.onboard.views.curationsetting

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.CoroutineScope

@Suppress("ktlint:standard:function-naming")
internal suspend fun CoroutineScope.scrollToSettingPage(
    pagerState: PagerState,
    settingIndex: MutableIntState
) {
    val currentIndex = settingIndex.intValue
    pagerState.scrollToPage(currentIndex)
}
