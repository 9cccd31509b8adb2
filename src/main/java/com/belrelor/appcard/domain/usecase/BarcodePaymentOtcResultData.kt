/*
 * Immutable holder of six string fields describing one barcode payment result.
 */
package com.belrelor.appcard.domain.usecase

data class BarcodePaymentOtcResultData(
    val aprno : String,
    val aprAm : String,
    val aprDt : String,
    val aprHh : String,
    val mrcNm : String,
    val rspC : String
)
