package com.quasarix.base

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.quasarix.common.screeninfo.QuasarixScreenInfo
import kotlinx.coroutines.CoroutineScope

/**
 * Receives screen info events while [lifecycleOwner] is at least in [lifecycleState].
 */
internal suspend inline fun CoroutineScope?.srnIdReceiverInlined(
        lifecycleOwner: LifecycleOwner,
        lifecycleState: Lifecycle.State,
        crossinline block: suspend CoroutineScope?.(QuasarixScreenInfo) -> Unit
) = lifecycleOwner.repeatOnLifecycle(lifecycleState) { srnIdReceiverInlinedCollect(block) }
