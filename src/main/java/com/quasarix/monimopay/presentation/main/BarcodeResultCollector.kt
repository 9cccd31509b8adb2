/*
 * Forwards each collected barcode result to the view model's resultBarcode handler, suspending
 * until it returns.
 */
package com.quasarix.monimopay.presentation.main

import com.quasarix.monimopay.presentation.main.model.manager.BarcodeResult

class BarcodeResultCollector(private val viewModel: QuasarixPayMainViewModel) {
    suspend fun collect(result: BarcodeResult) {
        viewModel.resultBarcode(result)
    }
}
