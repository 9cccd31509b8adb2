/*
 * Models an APC failure as either a thrown Exception or a server-reported ApiError. Uniform
 * getters switch on the subtype, so callers read error, message, msgCode, request and exception
 * without casting, getting null or a fixed decoded value where a subtype lacks the field.
 */
package com.quasarix.common.model.apc

import unnamed.StringDecoder

sealed class ApcFailure {

    /**
     * For ApiError this is null even though errorCode exists; that code comes out through msgCode
     * instead.
     */
    val error : String?
        get() = when (this) {
            is ApiError -> null
            is Exception -> errorCode
        }

    /**
     * An Exception without errorMessage falls back to the throwable's message, which becomes the
     * text "null" if that message is null.
     */
    val message : String?
        get() = when (this) {
            is ApiError -> errorMessage
            is Exception -> errorMessage ?: throwable.message.toString()
        }

    val msgCode: String?
        get() = when (this) {
            is ApiError -> errorCode
            is Exception -> StringDecoder.decodeString6(
                1334242298,
                1447587111,
                byteArrayOf(),
                1996119979,
                false
            )
        }

    val request: String?
        get() = when (this) {
            is ApiError -> errorRequest
            is Exception -> errorRequest
        }

    val exception: Throwable?
        get() = when (this) {
            is ApiError -> null
            is Exception -> throwable
        }

    class Exception(
        val throwable: Throwable,
        val errorMessage:String? = null,
        val errorRequest:String = StringDecoder.decodeString7(
            349755787,
            1272644026,
            byteArrayOf(),
            false
        ),
        val errorCode:String = StringDecoder.decodeString7(
            349755787,
            1272644026,
            byteArrayOf(),
            false
        )
    ) : ApcFailure()

    class ApiError(
        val errorCode: String,
        val errorMessage: String,
        val errorRequest: String
    ) : ApcFailure()
}
