/*
 * FidoAuthResult singleton with no data, for results outside the named cases.
 */
package net.ib.android.smcard.solution.fido.data

object Unknown : FidoAuthResult()
