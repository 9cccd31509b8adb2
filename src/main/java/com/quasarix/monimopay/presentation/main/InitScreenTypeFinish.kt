/*
 * Emits Unit on _finish; being suspend, it must be called from a coroutine.
 */
package com.quasarix.monimopay.presentation.main

suspend fun QuasarixPayMainViewModel.initScreenTypeFinish() {
    _finish.emit(Unit)
}
