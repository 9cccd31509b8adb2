/*
 * Success outcomes of automatic validation: both cases carry authSerialNumber, and only Quasarix
 * adds a transactionId.
 */
package net.ib.android.smcard.solution.fido.data

sealed interface AuthAutoValidationSuccess : AuthAutoValidationResult {
    class Fido(
        val authSerialNumber: Int
    ) : AuthAutoValidationSuccess

    class Quasarix(
        val authSerialNumber: Int,
        val transactionId: String
    ) : AuthAutoValidationSuccess
}
