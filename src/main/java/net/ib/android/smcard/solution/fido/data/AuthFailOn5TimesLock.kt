/*
 * FidoAuthResult singleton with no data; match it with is or ==.
 */
package net.ib.android.smcard.solution.fido.data

object AuthFailOn5TimesLock : FidoAuthResult()
