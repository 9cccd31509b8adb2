package net.ib.android.smcard.solution.fido.after.data

/***
 * 인증 실패
 */
@Suppress("unused")
class FailAuthFailed(val code: Int = 0) : OperationResult()
