/*
 * Failed FidoValidationResult that wraps the FidoAuthResult behind the failure.
 */
package net.ib.android.smcard.solution.fido.data

class FidoCheckFailed(val reason: FidoAuthResult) : FidoValidationResult()
