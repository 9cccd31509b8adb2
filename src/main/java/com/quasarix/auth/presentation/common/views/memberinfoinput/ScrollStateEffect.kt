/*
 * Jumps the scroll state to maxValue, its bottom, without animation.
 */
package com.quasarix.auth.presentation.common.views.memberinfoinput

import androidx.compose.foundation.ScrollState

suspend fun scrollStateEffect(scrollState: ScrollState) {
    scrollState.scrollTo(scrollState.maxValue)
}
