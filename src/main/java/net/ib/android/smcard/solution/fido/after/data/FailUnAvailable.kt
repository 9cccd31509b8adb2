package net.ib.android.smcard.solution.fido.after.data

/***
 * 인증 불가
 */
object FailUnAvailable : OperationResult()
