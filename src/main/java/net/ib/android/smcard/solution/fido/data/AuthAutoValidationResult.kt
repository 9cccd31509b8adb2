/*
 * Sealed interface, so its implementations must share this module and package.
 */
package net.ib.android.smcard.solution.fido.data

sealed interface AuthAutoValidationResult
