package unnamed

data class BarcodePaymentOtcResultData(
    val aprno: String, // 승인번호
    val aprAm: String, // 승인금액
    val aprDt: String, // 승인일자
    val aprHh: String, // 승인시간
    val mrcNm: String, // 가맹점 정보
    val rspC: String, // Response Code
) {

    override fun toString(): String {

        return "BarcodePaymentOtcResultData(aprno=$aprno$aprAm$aprDt$aprHh$mrcNm$rspC)"
    }
}
