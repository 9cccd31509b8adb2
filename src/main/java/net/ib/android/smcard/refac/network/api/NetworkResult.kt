/*
 * Holds a call's outcome as either Success with data or Error with a Failure.
 */
package net.ib.android.smcard.refac.network.api

sealed class NetworkResult<out T> {
    class Success<T>(val data: T) : NetworkResult<T>()
    class Error<T>(val failure: Failure) : NetworkResult<T>()

    fun handleResult(
        onSuccess: ((T) -> Unit)? = null,
        onFailure: ((Failure) -> Unit)? = null
    ) {
        /**
         * A null callback for the matching case means nothing runs.
         */
        when (this) {
            is Success -> onSuccess?.invoke(this.data)
            is Error -> onFailure?.invoke(this.failure)
        }
    }
}
