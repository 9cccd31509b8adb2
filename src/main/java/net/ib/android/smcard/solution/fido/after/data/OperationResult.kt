/*
 * Sealed root of operation outcomes, so convertToAuthResult matches subclasses exhaustively.
 */
package net.ib.android.smcard.solution.fido.after.data

sealed class OperationResult
