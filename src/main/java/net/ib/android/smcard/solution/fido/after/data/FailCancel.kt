package net.ib.android.smcard.solution.fido.after.data

/***
 * 사용자가 중지
 */
object FailCancel : OperationResult()
