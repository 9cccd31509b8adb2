package net.ib.android.smcard.refac.data.common

/**
 * 인증서 업그레이드 요청
 */
data class UpgradeQuasarixCertRequest(
    val cstNm: String,
    val mnmCertsIdno: String,
    val mnmCertsSignAkCn: String,
    val mnmCstMngtNo: String,
    val mnmCtfSn: String
) {
}
