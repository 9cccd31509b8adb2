/*
 * Wraps a network call outcome as data, a data-less success, an ApcFailure error, or Loading.
 * handleResult sends it to the matching optional callback, then logs it.
 */
package com.belrelor.appcard.data.repository.base

import com.quasarix.util.log.MLog

sealed class NetworkResult<T> {
    companion object {
        private val TAG = "NetworkResult"
    }

    /**
     * A missing callback is skipped, but the log still runs. Any other case, such as Loading,
     * reaches no callback and logs nothing.
     */
    fun handleResult(
        onSuccess: ((data: T) -> Unit)? = null,
        onFailure: ((apcFailure: ApcFailure) -> Unit)? = null,
        onJustSuccess: (() -> Unit)? = null,
    ) {
        when (this) {
            is Success -> {
                onSuccess?.invoke(data)
                MLog.i(TAG, "onSuccess ${data}")
            }

            is Error -> {
                onFailure?.invoke(apcFailure)
                MLog.i(TAG, "onError ${apcFailure}")
            }

            is JustSuccess -> {
                onJustSuccess?.invoke()
                MLog.i(TAG, "onJustSuccess")
            }

            else -> {}
        }
    }

    class Success<T>(val data: T) : NetworkResult<T>()

    class JustSuccess<T> : NetworkResult<T>()

    class Error<T>(val apcFailure: ApcFailure) : NetworkResult<T>()

    object Loading : NetworkResult<Nothing>()
}
