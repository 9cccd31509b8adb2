package unnamed

data class BarcodeFastPaymentAgreementData(
    var isAgree: Boolean,
    var session: String
)
