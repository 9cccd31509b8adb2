/*
 * Holds one serializable request-code entry whose mutable flags track selection and visibility.
 */
package net.ib.android.smcard.common.dataclass

import java.io.Serializable

/**
 * 요청 코드 정보 데이터클래스
 */
data class ReqCodeInfo(
    val CD_ABRV_NM     : String = "",
    val CD_NM          : String = "",
    val SCCD           : String = "",
    var isChecked      : Boolean = false,
    var isShow         : Boolean = true
) : Serializable {
    /** 유효성 체크 */
    fun isValid(): Boolean {
        // The default empty SCCD makes an entry invalid; names and flags are ignored.
        return SCCD.isNotEmpty()
    }
}
