/*
 * Failed auto-validation result that holds the FidoAuthResult giving its reason.
 */
package net.ib.android.smcard.solution.fido.data

class AuthAutoValidationFailed(val reason: FidoAuthResult) : AuthAutoValidationResult
