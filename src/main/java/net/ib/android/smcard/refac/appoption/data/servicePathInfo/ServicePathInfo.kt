package net.ib.android.smcard.refac.appoption.data.servicePathInfo

// 각 서비스 화면에 보여지는 웹뷰 주소
interface ServicePathInfo {
    val CHECK_ATTENDANCE_URL: String

    // 홈 > 더
    val TAB_MORE_URL: String

    // 홈 > 혜택
    val TAB_BENEFIT_URL: String

    //상품
    val TAB_PRODUCT_URL: String

    // 홈 > 오늘
    val TAB_TODAY_URL: String

    // 주식 긴급대응팀
    val STOCK_EMERGENCY_URL: String

    // 설정 - 공인인증서 발급 이력
    val SETTING_CERT_HISTORY: String

    // 설정 - 보안관심사항 체크하러가기
    val SETTING_SECURITY_INTERESTING_URL: String

    // 설정 - 알림관리
    val SETTING_NOTIFICATION_URL: String

    // 설정 - 정보보안규정
    val SETTING_SECURITY_INFO_RULE_URL: String

    // 설정 - 회원탈퇴하러가기
    val SETTING_QUIT_MEMBER_URL: String

    // 마이데이터 본인인증 - 카드 회원가입
    val TERMS_MEMBER_JOIN_CARD: String

    // 마이데이터 본인인증 - 휴대폰 회원가입
    val TERMS_MEMBER_JOIN_PHONE: String

    // 마이데이터 본인인증 - 카드 본인인증
    val TERMS_AUTH_CARD: String

    // 마이데이터 본인인증 - 휴대폰 본인인증
    val TERMS_AUTH_PHONE: String

    val TERM_CHANNEL_AFFILIATE: String


    val TERMS_DETAIL_VIEW: String

    // 헬스 앱 약관
    val TERM_SAMSUNG_HEALTH: String

    // 보험금 지급 Fraud 탐지
    val TERMS_FIRE_FAKE_FINDER: String

    // 마이탭 - 생명 카드
    val MYTAB_LIFE_URL: String

    // 마이탭 - 화재 카드
    val MYTAB_FIRE_URL: String

    // 마이탭 - 증권 카드
    val MYTAB_STOCK_URL_1: String

    // 마이탭 - 증권 카드
    val MYTAB_STOCK_URL_2: String

    // 마이탭 - 카드 혜택
    val MYTAB_CARD_URL: String

    // 마이탭 - 마이데이터
    val MYTAB_MYDATA_URL: String

    // 생명보험 자료 제출 주의
    val TERMS_LIFE_FDS: String

    // 증권 자료 제출 주의
    val TERMS_STOCK_FDS: String

    // 주소 변경
    val PROFILE_HOME_ADDRESS_URL: String

    val SEARCH_URL: String

    fun dispatch(i: Int, vararg objArr: Any?): Any?
}
