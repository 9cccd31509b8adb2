/*
 * Animates scrollState to the stored password offset converted to pixels, first subtracting 46
 * from it when showCvc is true.
 */
package com.quasarix.monimopay.presentation.auth.cardpassword

import android.content.Context

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableIntState

import unnamed.DeviceUtils

internal suspend fun scrollToPasswordEffect(
    showCvc: Boolean,
    scrollState: ScrollState,
    context: Context,
    passwordScrollTo: MutableIntState,
) {
    if (showCvc) {
        // For example, an offset of 300 gives a target of toPx(254).
        scrollState.animateScrollTo(DeviceUtils.toPx(passwordScrollTo.intValue - 46, context))
    } else {
        scrollState.animateScrollTo(DeviceUtils.toPx(passwordScrollTo.intValue, context))
    }
}
