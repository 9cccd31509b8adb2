/*
 * Jumps the given scroll state to its bottom by scrolling to its current maximum offset.
 */
package com.quasarix.auth.presentation.common.views.memberinfoinput

import androidx.compose.foundation.ScrollState
import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.MemberInfoInputScrollEffect(scrollState: ScrollState) {
    // scrollTo moves instantly without animation and suspends until the scroll finishes.
    scrollState.scrollTo(scrollState.maxValue)
}
