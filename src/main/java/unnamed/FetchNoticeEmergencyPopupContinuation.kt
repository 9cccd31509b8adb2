// SuspendLambda and Result.value are internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package unnamed

import com.quasarix.common.data.model.response.NoticeEmergencyRes
import com.quasarix.common.data.service.CommonQuasarixApisService
import com.quasarix.network.model.base.PayloadWrapper
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Runs the emergency-notice popup fetch as a two-state coroutine body that holds only the
 * repository. invoke creates a fresh copy tied to the given completion and starts it with Unit.
 * State 0 passes repo.apisService and this object to the service helper, with no request body.
 * State 1 returns the value it was resumed with. Each entry logs the raw incoming result through
 * CallDispatcher2.
 */
class FetchNoticeEmergencyPopupContinuation(
    val repo: QuasarixRepositoryImpl,
    completion: Continuation<Any?>?,
) : SuspendLambda(1, completion), Function1<Continuation<PayloadWrapper<NoticeEmergencyRes>>, Any?> {

    /**
     * The current state; it starts at 0 and is reassigned before the call leaves, so the next
     * entry takes the other branch.
     */
    var label = 0

    override fun create(completion: Continuation<*>): Continuation<Unit> {
        // Each start gets a new instance, so the label of this one is never reused.
        val continuation = FetchNoticeEmergencyPopupContinuation(repo, completion as Continuation<Any?>)
        return continuation as Continuation<Unit>
    }

    override fun invoke(continuation: Continuation<PayloadWrapper<NoticeEmergencyRes>>): Any? {
        return (create(continuation) as FetchNoticeEmergencyPopupContinuation).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // The value is taken raw from Result, so a failure is passed along as data rather than
        // thrown at this point.
        val rawResult = result.value
        // Calls are routed through the dispatcher by numeric id.
        CallDispatcher2.dispatch(
            null,
            CallDispatcher2.COROUTINE_SUSPENDED,
            arrayOfNulls<Any>(if (StringDecoder.decode(byteArrayOf(-25), -894789304, 1168756947, false).toInt() > 1) 1 else 0),
        )

        when (this.label) {
            0 -> {
                val args = arrayOfNulls<Any>(if (StringDecoder.decode(-252806298, 409568065, byteArrayOf(51), -1343726591, 431713751, false).toInt() > 0) 1 else 0)
                args[if (StringDecoder.decode(byteArrayOf(-25), -894789304, 1168756947, false).toInt() > 1) 1 else 0] = rawResult
                CallDispatcher2.dispatch(null, CallDispatcher2.logResult, args)
                // The service is read from the repository on each first entry instead of being
                // held in a field.
                val service = repo.apisService
                val continuation: Continuation<Any?> = this
                val defaultMask = if (StringDecoder.decode(-252806298, 409568065, byteArrayOf(51), -1343726591, 431713751, false).toInt() > 0) 1 else 0
                // The label must be set before returning the helper's value, otherwise resuming
                // would send a second request.
                this.label = if (StringDecoder.decode(-252806298, 409568065, byteArrayOf(51), -1343726591, 431713751, false).toInt() <= 0) 0 else 1
                // A suspension marker from the helper propagates upward and defers completion,
                // while any other value finishes this coroutine immediately.
                return CommonQuasarixApisServiceDefaults
                    .QuasarixApisCalls
                    .fetchNoticeEmergencyPopup(service, null, continuation, defaultMask, null)
            }

            // Entered on resume: the fetched value is logged and returned as it is.
            1 -> {
                val args = arrayOfNulls<Any>(if (StringDecoder.decode(-252806298, 409568065, byteArrayOf(51), -1343726591, 431713751, false).toInt() > 0) 1 else 0)
                args[if (StringDecoder.decode(byteArrayOf(-25), -894789304, 1168756947, false).toInt() <= 1) 0 else 1] = rawResult
                CallDispatcher2.dispatch(null, CallDispatcher2.logResult, args)
                return rawResult
            }

            else -> throw IllegalStateException(
                StringDecoder.decode(
                    -2033675425,
                    -1479563931,
                    byteArrayOf(),
                    -1232245199,
                    false,
                ),
            )
        }
    }
}
