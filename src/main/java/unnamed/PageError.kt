package unnamed

import android.webkit.WebResourceRequest

import com.quasarix.web.domain.module.web.ErrorType

data class PageError(
    val type: ErrorType,
    val currentUrl: String,
    val requestUrl: String,
    val errorCode: Int,
    val errorMsg: String?,
    val request: WebResourceRequest?,
) {

    /**
     * Runs the dispatched boolean call on [request] and logs the outcome.
     *
     * @return true if the request is present and the call yields true, otherwise false
     */
    fun handleError(): Boolean {
        if (request != null &&
            CallDispatcher.dispatch(request, CallDispatcher.REQUEST_BOOLEAN_CALL, arrayOfNulls<Any>(0)) as Boolean
        ) {
            Logger.log(message = Cryptography.decode(1639155835, -970244289, 1439976427, byteArrayOf(), false))
            return true
        }
        Logger.log(message = Cryptography.decode(167324036, byteArrayOf(), 1953361612, false))
        return false
    }

    /**
     * @return true for HTTP and main-frame errors, otherwise false
     */
    fun isFatal(): Boolean {
        return type == ErrorType.HTTP || type == ErrorType.MAIN_FRAME
    }
}
