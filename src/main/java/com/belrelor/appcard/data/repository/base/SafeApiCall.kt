/*
 * Turns a suspend Retrofit call into a cold Flow of NetworkResult values, emitting Loading before
 * the call runs and then a Success, JustSuccess or Error built from the Response. Failure details
 * come from parsing the HTTP status message, not the body, with Gson into a ResponseWrapper, plus
 * the request URL. Thrown exceptions are caught and turned into an ApcFailure.Exception whose text
 * comes from a string resource. safeApiCall also checks ApiResp message codes; safePureApiCall
 * accepts any non-null successful body.
 */
package com.belrelor.appcard.data.repository.base

import android.content.Context
import com.google.gson.Gson
import com.quasarix.util.log.MLog
import com.belrelor.appcard.R
import com.belrelor.appcard.data.constant.ErrorCode
import com.belrelor.appcard.data.model.base.ApiResp
import com.belrelor.appcard.data.model.base.ResponseWrapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import retrofit2.Response

/**
 * Subclasses call the two builders below; the context is only used to resolve the EXCEPTION_ERROR
 * text for thrown failures.
 */
abstract class SafeApiCall(internal val context: Context) {

    /**
     * Safely calls an API and wraps the response in a [NetworkResult].
     *
     * @param isFullResponse if true, the response message is parsed as a [ResponseWrapper] and emitted as the result,
     *                       if false, an [ApiResp] body is emitted when its message code is [ErrorCode.NSFRW0001]
     * @param sendOnlyServerError if true, a response that yields no result emits [NetworkResult.JustSuccess]
     *                            instead of [NetworkResult.Error]
     * @param execute a lambda that executes the API call and returns a [Response].
     * @return a [Flow] that emits [NetworkResult] objects representing the API call's progress and result.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> safeApiCall(
        isFullResponse: Boolean = false,
        sendOnlyServerError: Boolean = false,
        execute: suspend () -> Response<T>
    ): Flow<NetworkResult<T>> = flow {
        MLog.d(TAG, "emit NetworkResult.Loading $execute")
        // Loading is emitted before execute runs. The unchecked cast lets the shared Loading value
        // be emitted into a NetworkResult<T> flow.
        emit(NetworkResult.Loading as NetworkResult<T>)
        // path and code live outside the try so the catch blocks can report them. If execute
        // throws before any response exists, code stays "200" and path stays empty.
        var path = ""
        var code = "200"
        try {
            val response = execute()
            // Stored as soon as a response exists, so a later exception, such as a Gson parse
            // failure, reports the real HTTP status.
            code = response.code().toString()
            MLog.d(TAG, "data : $response")
            if (response.isSuccessful) {
                if (isFullResponse) {
                    val responseBody = response.message()
                    // The cast of the parsed ResponseWrapper to T is unchecked, so this mode only
                    // fits callers whose T is ResponseWrapper. If the parse gives null, control
                    // falls through to the handling at the bottom.
                    val body = Gson().fromJson(responseBody, ResponseWrapper::class.java)
                    if (body != null) {
                        emit(NetworkResult.Success(body as T))
                        // Returning ends the flow here so the fallback handling at the bottom does
                        // not also emit.
                        return@flow
                    }

                } else {
                    val body = response.body()
                    // A successful body that is not an ApiResp, including a null body, skips this
                    // block. It then reaches the bottom and becomes JustSuccess or Error even
                    // though the HTTP call succeeded.
                    if (body is ApiResp) {
                        // Only a msgC equal to the NSFRW0001 code counts as success; any other
                        // code, or a null message, is reported as an ApiError with the request
                        // URL.
                        if (body.message?.msgC == ErrorCode.NSFRW0001.code) {
                            emit(NetworkResult.Success(body))
                        } else {
                            path = response.raw().request.url.toString()
                            MLog.e(TAG, "response.error Request: $path")
                            val body2 = Gson().fromJson(
                                response.message(),
                                ResponseWrapper::class.java
                            )
                            emit(
                                NetworkResult.Error(
                                    ApcFailure.ApiError(
                                        errorCode = body2.message?.msgCode ?: "",
                                        errorMessage = body2.message?.msg ?: "",
                                        errorRequest = path
                                    )
                                )
                            )
                        }
                        // Both branches above have already emitted, so the flow stops before the
                        // fallback handling.
                        return@flow
                    }
                }
            }
            // Reached when the response is unsuccessful or yields no usable body
            if (sendOnlyServerError) {
                // Carries no data; callers get only the fact that no server error is being
                // surfaced.
                emit(NetworkResult.JustSuccess())
            } else {
                // If the status message is not valid JSON, Gson throws and the Exception catch
                // reports it with the HTTP code already stored.
                val body = Gson().fromJson(response.message(), ResponseWrapper::class.java)
                path = response.raw().request.url.toString()
                MLog.e(TAG, "response.error Request: $path")
                emit(
                    NetworkResult.Error(
                        ApcFailure.ApiError(
                            errorCode = body.message?.msgCode ?: "",
                            errorMessage = body.message?.msg ?: "",
                            errorRequest = path
                        )
                    )
                )
            }
        } catch (e: HttpException) {
            // HttpException is matched before the wider Exception catch; all three catches emit
            // the same failure shape and differ only in the log line.
            MLog.e(TAG, "HttpException code : ${e.code()}", e)
            emit(
                NetworkResult.Error(
                    ApcFailure.Exception(
                        throwable = e,
                        errorMessage = context.getString(R.string.EXCEPTION_ERROR),
                        errorRequest = path,
                        errorCode = code
                    )
                )
            )
        } catch (e: Exception) {
            MLog.e(TAG, "Exception : $e", e)
            emit(
                NetworkResult.Error(
                    ApcFailure.Exception(
                        throwable = e,
                        errorMessage = context.getString(R.string.EXCEPTION_ERROR),
                        errorRequest = path,
                        errorCode = code
                    )
                )
            )
        } catch (throwable: Throwable) {
            // Reached only for Throwables that are not Exceptions, such as Errors.
            MLog.e(TAG, "Throwable : $throwable", throwable)
            emit(
                NetworkResult.Error(
                    ApcFailure.Exception(
                        throwable = throwable,
                        errorMessage = context.getString(R.string.EXCEPTION_ERROR),
                        errorRequest = path,
                        errorCode = code
                    )
                )
            )
        }
    }

    /**
     * Has no isFullResponse or sendOnlyServerError options, and the message code is not inspected.
     * Thrown failures carry neither the request path nor the HTTP code.
     */
    fun <T> safePureApiCall(execute: suspend () -> Response<T>): Flow<NetworkResult<T>> = flow {
        emit(NetworkResult.Loading as NetworkResult<T>)
        try {
            val response = execute()
            MLog.d(TAG, "data : $response")
            MLog.d(TAG, "response.isSuccessful : ${response.isSuccessful}")
            MLog.d(TAG, "response.body : ${response.body()}")
            if (response.isSuccessful) {
                // A successful response with a null body does not return here and falls through to
                // the error branch below.
                response.body()?.let { body ->
                    emit(NetworkResult.Success(body))
                    return@flow
                }
            }
            // As in safeApiCall, the status message rather than the body is parsed; a parse
            // failure is caught below as an Exception.
            val body2 = Gson().fromJson(
                response.message(),
                ResponseWrapper::class.java
            )
            val path = response.raw().request.url.toString()
            MLog.e(TAG, "response.error Request: $path")
            emit(
                NetworkResult.Error(
                    ApcFailure.ApiError(
                        errorCode = body2.message?.msgCode ?: "",
                        errorMessage = body2.message?.msg ?: "",
                        errorRequest = path
                    )
                )
            )
        } catch (e: HttpException) {
            MLog.e(TAG, "code : ${e.code()}", e)
            emit(
                NetworkResult.Error(
                    ApcFailure.Exception(
                        throwable = e,
                        errorMessage = context.getString(R.string.EXCEPTION_ERROR)
                    )
                )
            )
        } catch (throwable: Throwable) {
            // Also catches the Exceptions that are not HttpException, so every thrown failure gets
            // the same EXCEPTION_ERROR text.
            MLog.e(TAG, "Throwable : $throwable", throwable)
            emit(
                NetworkResult.Error(
                    ApcFailure.Exception(
                        throwable = throwable,
                        errorMessage = context.getString(R.string.EXCEPTION_ERROR)
                    )
                )
            )
        }
    }

    companion object {
        /**
         * Shared log tag for every MLog call in both builders.
         */
        private const val TAG = "SafeApiCall"
    }
}
