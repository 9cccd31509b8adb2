/*
 * Works exactly like ErrorLogCollector: each received ErrorData and its type go to the info log,
 * with no further handling.
 */
package com.quasarix.monimopay.presentation.main

import com.quasarix.monimopay.presentation.main.model.enums.ErrorData

import unnamed.Logger

internal class ErrorTypeLogCollector : suspend (ErrorData) -> Unit {
    override suspend fun invoke(value: ErrorData) {
        val type = value.type
        Logger.i(QuasarixPayMainActivity.TAG, "error type: $type / data: $value")
    }
}
