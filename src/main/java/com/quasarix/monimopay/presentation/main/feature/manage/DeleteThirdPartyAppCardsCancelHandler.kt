package com.quasarix.monimopay.presentation.main.feature.manage

import kotlin.coroutines.CoroutineContext

object DeleteThirdPartyAppCardsCancelHandler : (Throwable, Boolean, CoroutineContext) -> Unit {
    override fun invoke(
        cause: Throwable,
        value: Boolean,
        context: CoroutineContext
    ) {
        // Nothing to release when the resumed value is dropped on cancellation
    }
}
