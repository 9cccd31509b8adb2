package com.quasarix.common.model.network

import unnamed.StringDecoder

sealed class RequestResult<out T> {
    // Fallback values handed to onError when the result carries no usable code or message
    val SERVER_ERROR_CODE: String =
        StringDecoder.decode(258172718, -521661781, -130866570, 359040238, byteArrayOf(), false)
    val SERVER_ERROR_MESSAGE: String =
        StringDecoder.decode(1722318977, byteArrayOf(), 467729160, -2130114212, 1637676265, false)

    data class Success<T>(val data: T) : RequestResult<T>()
    data class Error(
        val code: String? = null,
        val message: String? = null,
        val exception: Exception? = null
    ) : RequestResult<Nothing>()

    fun onError(error: (ErrorData, Exception?) -> Unit): RequestResult<T> {
        if (this is Error && code != null) {
            // An empty message from the server is replaced by the default one
            val errorMessage = if (message.isNullOrEmpty()) SERVER_ERROR_MESSAGE else message
            error(ErrorData(code, errorMessage), null)
        } else if (this is Error && exception != null) {
            error(ErrorData(SERVER_ERROR_CODE, SERVER_ERROR_MESSAGE), exception)
        }
        return this
    }

    fun onSuccess(success: (T) -> Unit): RequestResult<T> {
        if (this !is Success<T>) return this
        success(data)
        return this
    }
}
