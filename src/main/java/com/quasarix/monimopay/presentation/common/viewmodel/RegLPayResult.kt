/*
 * Wraps a no-argument callback in a suspend block that calls it when run.
 */
package com.quasarix.monimopay.presentation.common.viewmodel

import kotlinx.coroutines.CoroutineScope

fun regLPayResult(
    onResult: () -> Unit
): suspend CoroutineScope.() -> Unit = {
    onResult()
}
