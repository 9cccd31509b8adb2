/*
 * Models a failed call as either an API error code and text or a caught Throwable, read through
 * the shared message and msgCode.
 */
package net.ib.android.smcard.refac.network.api

sealed class Failure {
    class ApiError(
        val errorCode: String,
        val errorMessage: String
    ) : Failure()

    class Exception(val throwable: Throwable) : Failure()

    val message: String
        get() {
            // For an Exception whose throwable has a null message, toString() yields the text
            // "null".
            return (this as? ApiError)?.errorMessage ?: (this as? Exception)?.throwable?.message.toString()
        }

    val msgCode: String
        get() {
            return (this as? ApiError)?.errorCode ?: ""
        }
}
