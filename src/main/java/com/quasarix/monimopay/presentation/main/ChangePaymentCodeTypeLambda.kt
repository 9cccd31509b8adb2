/*
 * Suspend function object that logs the requested code mode and switches the view model's barcode
 * manager to barcode or QR display; the scope argument is not used.
 */
package com.quasarix.monimopay.presentation.main

import com.quasarix.monimopay.presentation.main.model.enums.CodeType
import kotlinx.coroutines.CoroutineScope
import unnamed.Logger

internal class ChangePaymentCodeTypeLambda(
    private val isBarcode: Boolean,
    private val model: QuasarixPayMainViewModel,
) : suspend (CoroutineScope) -> Unit {
    
    override suspend fun invoke(scope: CoroutineScope) {
        Logger.ErrorLogger.log(
            tag = QuasarixPayMainViewModel.TAG,
            msg = "changePaymentCodeType isBarcode: $isBarcode"
        )
        model.barcodeManager.changeType(
            type = if (isBarcode) CodeType.BARCODE else CodeType.QR
        )
    }
}
