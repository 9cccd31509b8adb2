/*
 * Models a failed call as either a server-reported ApiError or a caught Exception. Shared
 * accessors let callers read code, message and request without type checks, each choosing its
 * source through an exhaustive when.
 */
package com.belrelor.appcard.data.repository.base

/**
 * Rest API 오류 정의 및 API 오류/Exception 의 공통 속성 제공
 */
sealed class ApcFailure {
    /**
     * ApiError yields its errorCode, while Exception yields an empty string even when its own
     * errorCode is set; that value is exposed only through error.
     */
    val msgCode
        get(): String {
            return when (this) {
                is ApcFailure.ApiError -> {
                    this.errorCode
                }

                is ApcFailure.Exception -> {
                    ""
                }
            }
        }

    val message
        get(): String {
            return when (this) {
                is ApcFailure.ApiError -> {
                    this.errorMessage
                }

                is ApcFailure.Exception -> {
                    // Falls back to the throwable's message when no errorMessage was given, and a
                    // null throwable message becomes the text "null" through toString.
                    this.errorMessage ?: throwable.message.toString()
                }
            }
        }

    val request
        get(): String {
            return when (this) {
                is ApcFailure.ApiError -> {
                    this.errorRequest
                }

                is ApcFailure.Exception -> {
                    this.errorRequest
                }
            }
        }

    val exception
        get() = when (this) {
            is ApcFailure.ApiError -> null
            is ApcFailure.Exception -> {
                this.throwable
            }
        }

    val error
        get() = when (this) {
            is ApcFailure.ApiError -> null
            is ApcFailure.Exception -> this.errorCode
        }

    /**
     * api 서버에 error 발생시
     *
     * @property errorCode String
     * @property errorMessage String
     */
    class ApiError(val errorCode: String, val errorMessage: String, val errorRequest: String) :
        ApcFailure()

    /**
     * exception 발생시
     *
     * @property throwable Throwable
     * @property errorMessage String?
     */
    class Exception(
        val throwable: Throwable,
        val errorMessage: String? = null,
        val errorRequest: String = "",
        val errorCode: String = ""
    ) :
        ApcFailure()
}
