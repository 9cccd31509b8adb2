package net.ib.android.smcard.refac.data.signup

data class PhoneAuthSMSNumRequest(
    val frnm: String = "",                /* 이름 */
    val bird: String = "",                /* 생년월일 */
    val mpno: String = "",                /* 휴대전화번호 */
    val mtcmcoDvC: String = "",           /* 통신사 코드 */
    val bkpsnRrnoe: String? = null,       /* 주민번호 뒷자리 */
    val sexC: String? = null,             /* 성별 코드 */
    val ctfChar: String = ""
)
