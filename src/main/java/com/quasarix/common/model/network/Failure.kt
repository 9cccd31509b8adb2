/*
 * Represents a failed network call either as a server error code with its message or as a caught
 * throwable.
 */
package com.quasarix.common.model.network

import unnamed.STLcnt

sealed class Failure {
    class ApiError(val errorCode: String, val errorMessage: String) : Failure()

    class Exception(val throwable: Throwable) : Failure()

    /**
     * A throwable without a message gives the text "null", because toString runs on the nullable
     * message.
     */
    fun getMessage(): String {
        return when (this) {
            is ApiError -> errorMessage
            is Exception -> throwable.message.toString()
        }
    }

    fun getMsgCode(): String {
        return when (this) {
            is ApiError -> errorCode
            is Exception -> STLcnt.STLcom(1019404409, -679194571, 1610012376, ByteArray(0), false)
        }
    }
}
