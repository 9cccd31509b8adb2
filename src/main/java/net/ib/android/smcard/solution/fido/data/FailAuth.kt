/*
 * FidoAuthResult that carries an int code, which is 0 when the caller omits it.
 */
package net.ib.android.smcard.solution.fido.data

class FailAuth(val code: Int = 0) : FidoAuthResult()
