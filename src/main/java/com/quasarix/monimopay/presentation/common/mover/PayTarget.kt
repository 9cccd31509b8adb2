/*
 * Sealed base shared by these movement targets. It holds the context, an optional result launcher
 * and a mutable doNotCheckLive switch that defaults to false.
 */
package com.quasarix.monimopay.presentation.common.mover

import android.content.Context
import android.content.Intent

import androidx.activity.result.ActivityResultLauncher

sealed class PayTarget(
    val context: Context,
    val launcher: ActivityResultLauncher<Intent>?,
    var doNotCheckLive: Boolean = false,
)
