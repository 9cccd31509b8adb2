package com.quasarix.core_libs.fido.data

// Codes as in net.ib.android.smcard.solution.fido.after.data.FidoMessageCondition; Success = the FIDO library's NO_ERROR (0).
/** FIDO 요청/응답 메시지 처리 결과 */
sealed class FidoMessageCondition(val code: Int, val description: String) {
    object Success : FidoMessageCondition(0, "")
    object ErrorOnCreateMessage : FidoMessageCondition(2000, "")
    object ErrorOnServerMessage : FidoMessageCondition(2001, "")
}
