package com.quasarix.monimopay.presentation.common.viewmodel

import kotlinx.coroutines.CoroutineScope

/**
 * Invokes the result callback from within a coroutine.
 */
private class RegCouPayResultHandler(private val onResult: () -> Unit) {
    suspend operator fun invoke(scope: CoroutineScope) {
        onResult()
    }
}
