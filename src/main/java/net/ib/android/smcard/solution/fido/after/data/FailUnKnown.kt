package net.ib.android.smcard.solution.fido.after.data

/***
 * 알 수 없는 실패
 */
object FailUnKnown : OperationResult()
