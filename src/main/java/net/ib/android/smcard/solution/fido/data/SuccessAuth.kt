/*
 * Successful FidoAuthResult carrying a token, which callers may leave out.
 */
package net.ib.android.smcard.solution.fido.data

class SuccessAuth(val token: String = "") : FidoAuthResult()
