/*
 * Runs a suspending Retrofit call and turns its outcome into a NetworkResult. A successful
 * response yields Success with its body, or, when isFullResponse is set, with a ResponseWrapper
 * that Gson parses from response.message(). Any other outcome becomes an ApiError read from a
 * wrapper parsed the same way, and anything thrown becomes Failure.Exception.
 */
package net.ib.android.smcard.refac.network.api

import com.google.gson.Gson
import net.ib.android.smcard.net.dataclass.ResponseWrapper
import retrofit2.Response
import timber.log.Timber

abstract class BaseApiResponse {
    private fun <T> error(failure: Failure): NetworkResult<T> = NetworkResult.Error(failure)

    suspend fun <T> safeApiCall(
        isFullResponse: Boolean = false,
        apiCall: suspend () -> Response<T>
    ): NetworkResult<T> {
        return try {
            val response = apiCall.invoke()
            if (response.isSuccessful) {
                if(isFullResponse) {
                    val responseWrapper = Gson().fromJson(response.message(), ResponseWrapper::class.java)
                    if (responseWrapper != null) {
                        return NetworkResult.Success(responseWrapper as T)
                    }
                } else {
                    response.body()?.let {
                        return NetworkResult.Success(it)
                    }
                }
            }

            // Reached on an unsuccessful status, a null body or a null parsed wrapper; a missing
            // code or text becomes an empty string.
            val responseWrapper = Gson().fromJson(response.message(), ResponseWrapper::class.java)

            return error( Failure.ApiError(responseWrapper.message?.msgCode ?: "", responseWrapper.message?.msg ?: ""))

        } catch (sc: Throwable) { // 보통 여기서 네트워크 관련 오류(연결 시간 초과, 연결 실패 등)시 여기서 SocketTimeOutException 등이 처리된다.
            Timber.e(sc.toString())
            return error(Failure.Exception(sc))
        }
    }
}
