package com.quasarix.common.model.affiliate

data class UpdateAffiliateState(
    val aflcmpChnlCstYn: String,// 제휴 채널 고객 여부 (Y/N)
    val aflcmpCntrCstYn: String,// 제휴 채널 센터 고객 여부
    val mnmAflcmpC: String,// 모니모 제휴 코드
    val dgtlMmbrIdNoe: String,// 디지털 회원 ID 암호화 값
) {
    // 필드 값을 구분자 없이 이어 붙인다
    override fun toString(): String = "$aflcmpChnlCstYn$aflcmpCntrCstYn$mnmAflcmpC$dgtlMmbrIdNoe"
}
