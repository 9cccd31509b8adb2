package unnamed

// The approval data of a barcode or QR payment, as the payment result lambdas name it.
typealias PaymentOtcResult = BarcodePaymentOtcResultData
