/*
 * Pairs an ErrorData with two flags: needToClose defaults to true, insertLog to false.
 */
package com.quasarix.monimopay.presentation.main.model.enums

data class PayErrorData(
    val errorData: ErrorData,
    val needToClose: Boolean = true,
    val insertLog: Boolean = false
)
