/*
 * Logs the completion flag and then publishes it through the _complete flow.
 */
package com.quasarix.monimopay.presentation.pay.viewmodel

import unnamed.Logger

internal suspend fun QuasarixPayPayViewModel.emitComplete(isComplete: Boolean) {
    Logger.log(QuasarixPayPayViewModel.TAG, "setComplete: $isComplete")
    _complete.emit(isComplete)
}
