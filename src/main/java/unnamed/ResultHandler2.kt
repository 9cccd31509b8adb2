/*
 * Tracks the state of a Toss card registration result (idle, loading, success with code and
 * response, or failure) and routes it to optional callbacks.
 */
package unnamed

import com.quasarix.common.model.apc.ApcFailure
import com.quasarix.monimopay.data.model.a2a.toss.RegTossCardResp

sealed class ResultHandler2<out T> {
    object Idle : ResultHandler2<Nothing>()
    object Loading : ResultHandler2<Nothing>()
    class Success<out T>(val code: Int, val data: RegTossCardResp?) : ResultHandler2<T>()
    class Failure2<out T>(val apcFailure: ApcFailure) : ResultHandler2<T>()

    /**
     * Both callbacks are optional; Idle and Loading invoke nothing.
     */
    fun dispatchResult(
        onSuccess: ((Pair<Int, RegTossCardResp?>) -> Unit)? = null,
        onFailure: ((ApcFailure) -> Unit)? = null
    ) {
        when (this) {
            is Success -> {
                // The let block runs even when onSuccess is null, so the code and data are logged
                // whether or not a callback was given.
                onSuccess?.invoke(Pair(code,data)).let {
                    Logger.e(TAG, "onSuccessWithCode $code, $data")
                }
            }
            is Failure2 -> {
                // As with success, the failure is logged whether or not onFailure was supplied.
                onFailure?.invoke(this.apcFailure).let {
                    Logger.e(TAG, "onError ${this.apcFailure}")
                }
            }
            Idle -> {}
            Loading -> {}
        }
    }
    companion object {
        const val TAG = ""
    }
}
