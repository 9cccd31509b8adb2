/*
 * Wraps suspend Retrofit calls in cold flows. Each flow first emits a loading state, then turns
 * the Response, or any Throwable thrown while handling it, into a ResultHandler2 or Outcome value.
 * Nothing is cached, so each collection of a returned flow invokes the execute lambda again. The
 * entry points differ in how they read a response: the Toss variant reads the error body as
 * RegTossCardResp, safePureApiCall passes a non-null successful body through, and safeApiCall also
 * checks ApcApiResp message codes and can emit Empty instead of an ApiError. Failures are either
 * an ApcFailure.ApiError carrying the request URL or an ApcFailure.Exception whose text comes from
 * the Context's string resources.
 */
package unnamed

import android.content.Context
import com.google.gson.Gson
import com.quasarix.common.model.apc.ApcApiResp
import com.quasarix.common.model.apc.ApcFailure
import com.quasarix.monimopay.data.R
import com.quasarix.monimopay.data.constant.MPayErrorCode
import com.quasarix.monimopay.data.model.a2a.toss.RegTossCardResp
import com.quasarix.monimopay.data.model.base.ResponseWrapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.HttpException
import retrofit2.Response
import java.io.IOException

/**
 * Subclasses supply the Context, which is read only to build exception messages from R.string
 * resources, so it must still be usable whenever a returned flow is collected.
 */
abstract class SafeApiCaller(
    private val context: Context
) {
    companion object {
        /**
         * Tag passed to every Logger call in this class.
         */
        private val TAG = ""
    }

    /**
     * A successful status emits Success with the status code and null data, without reading the
     * body. An unsuccessful status emits the parsed error body as Success as well, so collectors
     * must tell the two cases apart by code.
     */
    fun <T : Any> safePureApiCallToss(execute: suspend () -> Response<T>): Flow<ResultHandler2<T>> =
        flow {
            emit(ResultHandler2.Loading)
            try {
                val response = execute.invoke()
                Logger.log(TAG, "data : $response")
                Logger.log(TAG, "response.isSuccessful : ${response.isSuccessful}")
                Logger.log(TAG, "response.body : ${response.body()}")

                if (response.isSuccessful) {
                    emit(ResultHandler2.Success(code = response.code(), data = null))
                } else {
                    //실패에 대한 처리 시 response.errorBody()를 사용하여 커스텀 처리!
                    response.errorBody()?.let {
                        // The error body stream is read once here. If it is null, or Gson returns
                        // null, nothing is emitted after Loading.
                        Gson().fromJson(
                            it.string(),
                            RegTossCardResp::class.java
                        )
                            ?.also { data ->
                                emit(ResultHandler2.Success(code = response.code(), data = data))
                            }
                    }
                }
            } catch (throwable: Throwable) {

                // Both branches emit the same EXCEPTION_ERROR failure and differ only in what they
                // log.
                when (throwable) {
                    is HttpException -> {
                        Logger.logError(TAG, "code : ${throwable.code()}", throwable = throwable)
                        emit(ResultHandler2.Failure2(ApcFailure.Exception(throwable, context.getString(R.string.EXCEPTION_ERROR))))
                    }

                    else -> {
                        Logger.logError(TAG, "Throwable : $throwable", throwable = throwable)
                        emit(ResultHandler2.Failure2(ApcFailure.Exception(throwable, context.getString(R.string.EXCEPTION_ERROR))))
                    }
                }
            }
        }

    /**
     * A non-null body on a successful status is emitted and ends the flow. A successful status
     * with a null body falls through to the error path below, the same as any unsuccessful status.
     */
    fun <T : Any> safePureApiCall(execute: suspend () -> Response<T>): Flow<Outcome<T>> =
        flow {
            emit(Outcome.Loading)
            try {
                val response = execute.invoke()
                Logger.log(TAG, "data : $response")
                Logger.log(TAG, "response.isSuccessful : ${response.isSuccessful}")
                Logger.log(TAG, "response.body : ${response.body()}")

                if (response.isSuccessful) {
                    response.body()?.also{
                        emit(Outcome.Success(it))
                        return@flow
                    }
                }

                // The HTTP status message, not the body, is parsed as a ResponseWrapper. Its
                // message fields supply the error code and text, and the STLcnt.STLcom value is
                // used for either one that is null.
                val result = Gson().fromJson(
                    response.message(),
                    ResponseWrapper::class.java
                )
                // The URL of the request that was actually sent, taken from the raw OkHttp
                // response, is attached to the failure so it can be traced to its endpoint.
                val request = response.raw().request.url.toString()
                Logger.logError(TAG, "response.error Request: $request")

                val errorMessage = result.message?.msgCode
                    ?: STLcnt.STLcom(-138168890, -1325240399, -1449370742, byteArrayOf(), false)

                val errorMessageDes = result.message?.msg
                    ?: STLcnt.STLcom(-138168890, -1325240399, -1449370742, byteArrayOf(), false)

                emit(
                    Outcome.Failure2(
                        error = ApcFailure.ApiError(
                            errorCode = errorMessage,
                            errorMessage = errorMessageDes,
                            errorRequest = request
                        )
                    )
                )
            } catch (throwable: Throwable) {
                // HttpException and IOException both map to NETWORK_ERROR. Anything else,
                // including a JSON parse exception from the code above, maps to EXCEPTION_ERROR.
                when (throwable) {
                    is HttpException -> {
                        Logger.logError(TAG, "code : ${throwable.code()}", throwable = throwable)
                        emit(
                            Outcome.Failure2(
                                error = ApcFailure.Exception(
                                    throwable = throwable,
                                    errorMessage = context.getString(R.string.NETWORK_ERROR)
                                )
                            )
                        )
                    }

                    is IOException -> {
                        Logger.logError(TAG, "java.io.IOException :: $throwable", throwable = throwable)
                        emit(
                            Outcome.Failure2(
                                error = ApcFailure.Exception(
                                    throwable = throwable,
                                    errorMessage = context.getString(R.string.NETWORK_ERROR)
                                )
                            )
                        )
                    }

                    else -> {
                        Logger.logError(TAG, "Throwable : $throwable", throwable = throwable)
                        emit(
                            Outcome.Failure2(
                                error = ApcFailure.Exception(
                                    throwable = throwable,
                                    errorMessage = context.getString(R.string.EXCEPTION_ERROR)
                                )
                            )
                        )
                    }
                }
            }
        }

    // The pay API calls' form: a retried call (FDS / device lock check) reports only server errors.
    fun <T : Any> safeCall(isRetry: Boolean = false, execute: suspend () -> Response<T>): Flow<Outcome<T>> =
        safeApiCall(sendOnlyServerError = isRetry, execute = execute)

    /**
     * isFullResponse makes a successful call emit the parsed ResponseWrapper, cast unchecked to T,
     * instead of the body, so T must accept a ResponseWrapper. sendOnlyServerError replaces the
     * final ApiError with Outcome.Empty. Example: a 404 with sendOnlyServerError true emits
     * Loading then Empty; with false it emits Loading then an ApiError carrying the request URL.
     */
    fun <T : Any> safeApiCall(
        isFullResponse: Boolean = false,
        sendOnlyServerError: Boolean = false,
        execute: suspend () -> Response<T>
    ): Flow<Outcome<T>> = flow {

        Logger.log(TAG, "emit NetworkResult.Loading $execute")
        emit(Outcome.Loading)

        // request and code are declared outside try so the generic catch branch can report
        // whatever was known when the exception was thrown. Each starts from an STLcnt value and
        // is overwritten as the call progresses.
        var request = STLcnt.STLcom(1380218378, 578178194, -598443855, byteArrayOf(), false)
        var code  = STLcnt.STLcok(-997800770, byteArrayOf(), -1828898246, -111457471, false)
        try {
            val response = execute.invoke()
            val responseCode = response.code()
            // Example: a 503 response sets code to "503" before any parsing, so an exception that
            // reaches the generic catch branch after this point carries that code.
            code = responseCode.toString()
            Logger.log(TAG, "data : $response")
            if (response.isSuccessful) {
                if (isFullResponse) {
                    val result = Gson().fromJson(
                        response.message(),
                        ResponseWrapper::class.java
                    )
                    // If Gson returns null, nothing is emitted here and control falls through to
                    // the error handling after the outer if.
                    result?.also {
                        @Suppress("UNCHECKED_CAST")
                        emit(Outcome.Success(result as T))
                        return@flow
                    }
                } else {
                    // NSFRW0001 코드 응답은 성공으로 처리하고, 그 외 ApcApiResp 응답은 API 오류로 처리
                    response.body()?.also { data ->
                        if (data is ApcApiResp) {
                            // Example: a 200 whose ApcApiResp message code equals the NSFRW0001
                            // code becomes Success. The same 200 with any other code, or with a
                            // null message, becomes an ApiError built from the status message and
                            // the URL.
                            if (data.message?.msgC == MPayErrorCode.NSFRW0001.code) {
                                emit(Outcome.Success(data))
                                return@flow
                            } else {
                                request = response.raw().request.url.toString()
                                Logger.logError(TAG, "response.error Request: $request")

                                val result = Gson().fromJson(
                                    response.message(),
                                    ResponseWrapper::class.java
                                )

                                val errorMessage = result.message?.msgCode
                                    ?: STLcnt.STLcom(1380218378, 578178194, -598443855, byteArrayOf(), false)

                                val errorMessageDes = result.message?.msg
                                    ?: STLcnt.STLcom(1380218378, 578178194, -598443855, byteArrayOf(), false)

                                emit(
                                    Outcome.Failure2(
                                        error = ApcFailure.ApiError(
                                            errorCode = errorMessage,
                                            errorMessage = errorMessageDes,
                                            errorRequest = request
                                        )
                                    )
                                )
                                // Returning here keeps the error handling below from emitting a
                                // second result.
                                return@flow
                            }
                        }
                    }
                }
            }

            // Reached by every unsuccessful status and by successful responses not emitted above:
            // a null body, a body that is not an ApcApiResp, or a null full-response parse.
            if (sendOnlyServerError) {
                emit(Outcome.Empty<T>())
            } else {

                val result = Gson().fromJson(
                    response.message(),
                    ResponseWrapper::class.java
                )

                request = response.raw().request.url.toString()
                Logger.logError(TAG, "response.error Request: $request")

                val errorMessage = result.message?.msgCode
                    ?: STLcnt.STLcom(1380218378, 578178194, -598443855, byteArrayOf(), false)

                val errorMessageDes = result.message?.msg
                    ?: STLcnt.STLcom(1380218378, 578178194, -598443855, byteArrayOf(), false)

                emit(
                    Outcome.Failure2(
                        error = ApcFailure.ApiError(
                            errorCode = errorMessage,
                            errorMessage = errorMessageDes,
                            errorRequest = request
                        )
                    )
                )
            }

        } catch (throwable: Throwable) {
            // Only the generic branch attaches request and code. The HttpException and IOException
            // branches carry just the NETWORK_ERROR message and the throwable.
            when (throwable) {
                is HttpException -> {
                    Logger.logError(TAG, "HttpException code : ${throwable.code()}", throwable = throwable)
                    emit(
                        Outcome.Failure2(
                            error = ApcFailure.Exception(
                                errorMessage = context.getString(R.string.NETWORK_ERROR),
                                throwable = throwable
                            )
                        )
                    )
                }

                is IOException -> {
                    Logger.logError(TAG, "java.io.IOException :: $throwable", throwable = throwable)
                    emit(
                        Outcome.Failure2(
                            error = ApcFailure.Exception(
                                errorMessage = context.getString(R.string.NETWORK_ERROR),
                                throwable = throwable
                            )
                        )
                    )
                }

                else -> {
                    Logger.logError(TAG, "Throwable : $throwable", throwable = throwable)
                    emit(
                        Outcome.Failure2(
                            error = ApcFailure.Exception(
                                errorMessage = context.getString(R.string.EXCEPTION_ERROR),
                                errorRequest = request,
                                errorCode = code,
                                throwable = throwable
                            )
                        )
                    )
                }
            }
        }
    }
}
