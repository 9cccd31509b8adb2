package unnamed

// The approval of an on-site (barcode/QR) payment, as the payment result inquiry answers it.
data class ApprovedData(
    val oacoMsgGenrIzaCd: String? = null,
    val tradingDate: String? = null,
    val tradingTime: String? = null,
    val fastId: String? = null,
    val companyName: String? = null,
)

typealias PaymentResultData = ApprovedData
