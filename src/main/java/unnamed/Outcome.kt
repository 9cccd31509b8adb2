/*
 * Models a request's state as idle, loading, success carrying data, failure carrying an
 * ApcFailure, or empty. It hands each state to optional callbacks. handleResult does all the
 * dispatching, and every handleResultWithDefaults form only chooses which callbacks to forward to
 * it. Idle and Empty reach the empty else branch, so they invoke nothing and log nothing.
 */
package unnamed

import com.quasarix.common.model.apc.ApcFailure

sealed class Outcome<out T> {
    object Idle : Outcome<Nothing>()
    object Loading : Outcome<Nothing>()
    class Success<out T>(val data: T) : Outcome<T>()
    class Failure2<out T>(val error: ApcFailure) : Outcome<T>()
    class Empty<out T> : Outcome<T>()

    /**
     * Invokes only the callback that matches the current state, then logs it. A null callback is
     * skipped, but the log line is still written.
     */
    fun handleResult(
        onSuccess: ((data: T) -> Unit)? = null,
        onError: ((error: ApcFailure) -> Unit)? = null,
        onLoading: (() -> Unit)? = null,
    ) {
        when (this) {
            is Success -> {
                onSuccess?.invoke(this.data)
                Logger.log(EMPTY, "onSuccess ${this.data}")
            }

            is Failure2 -> {
                onError?.invoke(this.error)
                Logger.log(EMPTY, "onError ${this.error}")
            }

            is Loading -> {
                onLoading?.invoke()
                Logger.log(EMPTY, StringDecoder.decodeText(-1762669353, 1359500083, 426210989, byteArrayOf(), false))
            }

            else -> {}
        }
    }
    /**
     * Takes alias names for each callback and forwards the first non-null one in elvis order. For
     * example, if both success and fnSuccess are given, success wins because it comes earlier. On
     * the failure side, onFailure outranks onSpecificFailure, and onSpecificFailure outranks the
     * rest.
     */
    fun handleResultWithDefaults(
        onSuccess: ((data: T) -> Unit)? = null,
        onFailure: ((error: ApcFailure) -> Unit)? = null,
        onLoading: (() -> Unit)? = null,
        success: ((data: T) -> Unit)? = null,
        failure: ((error: ApcFailure) -> Unit)? = null,
        onError: ((error: ApcFailure) -> Unit)? = null,
        onFail: ((error: ApcFailure) -> Unit)? = null,
        fnSuccess: ((data: T) -> Unit)? = null,
        fnFailure: ((error: ApcFailure) -> Unit)? = null,
        successHandler: ((data: T) -> Unit)? = null,
        failureHandler: ((error: ApcFailure) -> Unit)? = null,
        onSpecificFailure: ((error: ApcFailure) -> Unit)? = null,
    ) = handleResult(
        onSuccess ?: success ?: fnSuccess ?: successHandler,
        onFailure ?: onSpecificFailure ?: failure ?: onError ?: onFail ?: fnFailure ?: failureHandler,
        onLoading
    )

    companion object {
        // Tag passed to Logger.log for every message written by handleResult.
        const val EMPTY = ""

        // Static form that takes the outcome first and forwards the callbacks unchanged.
        fun <T> handleResultWithDefaults(
            outcome: Outcome<T>,
            onSuccess: ((data: T) -> Unit)? = null,
            onFailure: ((error: ApcFailure) -> Unit)? = null,
            onLoading: (() -> Unit)? = null,
        ) = outcome.handleResult(onSuccess, onFailure, onLoading)

        // The compiled $default form: the mask and marker of the defaults come after the arguments.
        fun <T> handleResultWithDefaults(outcome: Outcome<T>, onSuccess: ((data: T) -> Unit)?, onFailure: ((error: ApcFailure) -> Unit)?, onLoading: (() -> Unit)?, mask: Int, marker: Any?) = outcome.handleResult(onSuccess, onFailure, onLoading)
    }
}
