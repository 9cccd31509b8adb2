/*
 * Suspend extension step that passes isRequest, unchanged, to _requestCall.emit.
 */
package com.quasarix.monimopay.presentation.auth.ars

internal suspend fun QuasarixPayAuthArsViewModel.requestCallStep(isRequest: Boolean) {
    _requestCall.emit(isRequest)
}
