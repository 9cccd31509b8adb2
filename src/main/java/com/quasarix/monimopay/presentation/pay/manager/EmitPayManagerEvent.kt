/*
 * Logs each PayManagerEvent at debug level, then emits it through _payManagerEvent.
 */
package com.quasarix.monimopay.presentation.pay.manager

import unnamed.Logger

suspend fun QuasarixPayPayManager.emitPayManagerEvent(event: PayManagerEvent) {
    Logger.d(message = "sendEvent $event")

    _payManagerEvent.emit(event)
}
