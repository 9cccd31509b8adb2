/*
 * Holds a barcode's CodeType and BarcodeStatus, with optional payment data.
 */
package com.quasarix.monimopay.presentation.main.model.manager

import com.quasarix.monimopay.presentation.main.model.enums.BarcodeStatus
import com.quasarix.monimopay.presentation.main.model.enums.CodeType
import unnamed.BarcodePaymentOtcData

data class BarcodeData(
    val codeType: CodeType,
    val status: BarcodeStatus,
    val data: BarcodePaymentOtcData? = null
)
