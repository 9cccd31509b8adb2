/*
 * Holds shared FIDO constants and two message-failure conditions, each pairing a private numeric
 * code with its description.
 */
package net.ib.android.smcard.solution.fido.after.data

private const val RequestMessageFailedCode = 2000
private const val ResponseMessageFailedCode = 2001
const val SERVICE_NAME = ""
private const val ResponseMessageFailed = ""
private const val RequestMessageFailed = ""
const val FIDO_SERVER_URL = ""
const val FIDO_LICENSE = ""

/** FIDO 요청/응답 메시지 처리 결과 */
sealed class FidoMessageCondition(val code: Int, val description: String) {
    object ErrorOnCreateMessage : FidoMessageCondition(RequestMessageFailedCode, RequestMessageFailed)
    /**
     * convertToAuthResult reports this, with code 2001, when a Success has a null result map.
     */
    object ErrorOnServerMessage : FidoMessageCondition(ResponseMessageFailedCode, ResponseMessageFailed)
}
