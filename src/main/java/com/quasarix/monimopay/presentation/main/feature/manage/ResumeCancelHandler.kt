package com.quasarix.monimopay.presentation.main.feature.manage

import kotlin.coroutines.CoroutineContext

object ResumeCancelHandler : (Throwable, Boolean, CoroutineContext) -> Unit {
    // Nothing to release when a resumed result is dropped on cancellation.
    override fun invoke(cause: Throwable, value: Boolean, context: CoroutineContext) {
    }
}
