package com.quasarix.common.model.affiliate

data class AffiliateAccountData(
    val aflcmpChnlCstYn: String,   // 제휴사 채널 고객 여부
    val aflcmpCntrCstYn: String,   // 제휴사 계약 고객 여부
    val mnmAflcmpC: String,        // 제휴사 코드
    val dgtlMmbrIdNoe: String      // 디지털 회원 ID
) {
    override fun toString(): String = "" + aflcmpChnlCstYn + "" + aflcmpCntrCstYn +
        "" + mnmAflcmpC + "" + dgtlMmbrIdNoe + ""
}
