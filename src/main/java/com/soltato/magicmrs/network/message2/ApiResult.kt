/*
 * Models a call outcome as one of three cases: a success carrying data, or a failure or an error
 * each carrying a MagicMRSResult. Each case overrides all three callbacks, runs only the block
 * matching its own kind and returns itself. So calls such as
 * onSuccess{...}.onFailure{...}.onError{...} chain in any order, and only the matching block runs.
 */
package com.soltato.magicmrs.network.message2

import com.soltato.magicmrs.MagicMRSResult

sealed class ApiResult<out T> {
    data class SuccessResult<out T>(
        val data: T,
    ) : ApiResult<T>() {
        override fun onSuccess(block: (data: T) -> Unit): SuccessResult<T> {
            block(data)
            return this
        }

        override fun onFailure(block: (error: MagicMRSResult) -> Unit): SuccessResult<T> {
            return this
        }

        override fun onError(block: (error: MagicMRSResult) -> Unit): SuccessResult<T> {
            return this
        }

        override fun toString(): String {
            return "Success(data=$data)"
        }
    }

    /**
     * Typed as ApiResult<Nothing>; because T is declared out, this is a subtype of ApiResult<T>
     * for every T, so one instance fits any expected result type.
     */
    data class FailureResult(val error: MagicMRSResult) : ApiResult<Nothing>() {
        override fun onSuccess(block: (data: Nothing) -> Unit): FailureResult {
            return this
        }

        override fun onFailure(block: (error: MagicMRSResult) -> Unit): FailureResult {
            block(error)
            return this
        }

        override fun onError(block: (error: MagicMRSResult) -> Unit): FailureResult {
            return this
        }

        override fun toString(): String {
            return "Failure(error=$error)"
        }
    }

    /**
     * Same shape as FailureResult, but only onError fires, which keeps the two kinds apart for
     * callers.
     */
    data class ErrorResult(val error: MagicMRSResult): ApiResult<Nothing>() {
        override fun onSuccess(block: (data: Nothing) -> Unit): ErrorResult {
            return this
        }

        override fun onFailure(block: (error: MagicMRSResult) -> Unit): ErrorResult {
            return this
        }

        override fun onError(block: (error: MagicMRSResult) -> Unit): ErrorResult {
            block(error)
            return this
        }

        override fun toString(): String {
            return "Error(error=$error)"
        }
    }

    abstract fun onSuccess(block: (data: T) -> Unit): ApiResult<T>

    abstract fun onFailure(block: (error: MagicMRSResult) -> Unit): ApiResult<T>

    abstract fun onError(block: (error: MagicMRSResult) -> Unit): ApiResult<T>
}
