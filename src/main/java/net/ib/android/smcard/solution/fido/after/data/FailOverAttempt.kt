package net.ib.android.smcard.solution.fido.after.data

/***
 * 인증 실패 횟수 초과
 */
object FailOverAttempt: OperationResult()
