/*
 * QuasarixPay command requesting a password reset, optionally flagged with isA2A.
 */
package net.ib.android.smcard.refac.ui.monimopay.base

/**
 * Callers that omit isA2A get false.
 */
class GoPasswordReset(
    val isA2A: Boolean = false
) : QuasarixPayCommand()
