/*
 * Pairs an error count with its maximum count for a password verification.
 */
package net.ib.android.smcard.refac.ui.monimopay.auth.simplepassword.data

data class VerifySimplePasswordErrorData(
    val errorCount: Int,
    val maxCount: Int
)
