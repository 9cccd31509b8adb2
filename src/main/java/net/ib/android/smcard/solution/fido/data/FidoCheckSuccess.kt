/*
 * Successful FidoValidationResult; both fields have defaults when the caller omits them.
 */
package net.ib.android.smcard.solution.fido.data

class FidoCheckSuccess(
    val authSerialNumber: Int = 0,
    val transactionId: String = ""
) : FidoValidationResult()
