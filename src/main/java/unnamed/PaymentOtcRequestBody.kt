package unnamed

// Request bodies of the OTC requests that PaymentRepository's OTC functions build (fields in the callers' order).
data class BarcodePayOtcData(
    val app: String,
    val version: String,
    val os: String,
    val orderID: String,
    val userID: String,
    val driverID: String
)

data class ThirdPartyBarcodePayOtcData(
    val app: String,
    val version: String,
    val os: String,
    val orderID: String,
    val userID: String,
    val merchantID: String,
    val pasargadToken: String
)

data class PaymentOtcRequestBody(val data: BarcodePayOtcData)

data class PaymentOtcRequestBodyQR(val data: BarcodePayOtcData)

data class ThirdPartyPaymentOtcRequestBody(val data: ThirdPartyBarcodePayOtcData)

data class BarcodeFastPaymentAgreementRequestBody(val data: BarcodeFastPaymentAgreementData)
