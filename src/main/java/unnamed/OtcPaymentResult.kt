package unnamed

// The approval data of a barcode or QR payment, as the OTC result callbacks name it.
typealias OtcPaymentResult = BarcodePaymentOtcResultData
