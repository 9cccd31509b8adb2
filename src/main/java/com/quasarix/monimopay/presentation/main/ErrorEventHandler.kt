/*
 * Passes each ErrorData straight into the view model's _error flow with a suspending emit.
 */
package com.quasarix.monimopay.presentation.main

import com.quasarix.monimopay.presentation.main.model.enums.ErrorData

internal class ErrorEventHandler(private val model: QuasarixPayMainViewModel) {

    suspend fun handle(error: ErrorData) {
        model._error.emit(error)
    }
}
