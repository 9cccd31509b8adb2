package net.ib.android.smcard.refac.ui.cert.data

/**
 * 상태 클래스는 UI 관련 데이터를 모은 것입니다.
 */
data class CertVerifyUiState (
    /** 인증서 명 */
    var certName: String = "",

    /** 인증서의 종류 */
    var certKind : String = "",

    /** 인증서 발급자 */
    var certIssuer : String = "",

    /** 인증서 만료일 */
    var certExpiredDate : String = "",

    /** 인증서 만료됨 */
    val isExpired: Boolean = false,  // true 만료 됨, false 유효함.

    /** 사업자 등록번호 표시/비표시 */
    val isShowRegNo: Boolean = true,

    /** 확인 버튼 활성화 */
    val isEnableConfirmButton: Boolean = false,

)
