package com.quasarix.base

import com.quasarix.common.screeninfo.QuasarixScreenInfo
import com.quasarix.util.android.EventFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filterIsInstance

/**
 * Collects the screen info events of [EventFlow] and hands each one to [block].
 */
internal suspend inline fun CoroutineScope?.srnIdReceiverInlinedCollect(crossinline block: suspend CoroutineScope?.(QuasarixScreenInfo) -> Unit) {
            EventFlow.eventFlowValue.filterIsInstance<QuasarixScreenInfo>().collect { block(it) }
        }
