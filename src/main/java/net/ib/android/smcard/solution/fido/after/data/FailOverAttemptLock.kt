package net.ib.android.smcard.solution.fido.after.data

/***
 * 인증 실패 횟수 초과 + 잠금
 */
object FailOverAttemptLock : OperationResult()
