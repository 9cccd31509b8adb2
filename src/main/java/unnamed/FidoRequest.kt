/*
 * Sealed AuthItem family whose Entry holds an auth serial number and a transaction id.
 */
package unnamed

sealed interface FidoRequest : AuthItem {
    class Entry(val authSerialNumber: String, val transactionId: String) : FidoRequest
}
