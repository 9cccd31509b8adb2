package net.ib.android.smcard.refac.data.common

data class UpdateAffilateState( // 제휴카드 변경요청
    val aflcmpChnlCstYn: String, // 제휴처 채널 고객 여부
    val aflcmpCntrCstYn: String, // 제휴처 콜 고객 여부
    val mnmAflcmpC: String, // 제휴처 코드
    val mnmCstMngtNo: String, // 고객 관리 번호
    val mnmJSugtYn: String
)
