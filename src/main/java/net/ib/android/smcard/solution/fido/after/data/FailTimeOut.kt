package net.ib.android.smcard.solution.fido.after.data

/***
 * 인증 실패 Time Out
 */
object FailTimeOut : OperationResult()
