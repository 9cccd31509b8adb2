// SuspendLambda and Result.value are internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package unnamed

import com.quasarix.common.data.model.response.PaySignupInductionPopupRes
import com.quasarix.common.data.service.CommonWCMSService
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Runs the pay-signup induction popup fetch as a two-state coroutine body that holds only the
 * repository. invoke builds a fresh instance through create and starts it with Unit. State 0 asks
 * the WCMS helper for the popup data, passing this object as the continuation. State 1 returns the
 * PaySignupInductionPopupRes outcome, with no wrapper type. On every entry, CallDispatcher2 gets
 * the raw incoming result first.
 */
class FetchPaySignupInductionPopupContinuation(
    val repo: QuasarixRepositoryImpl,
    completion: Continuation<Any?>?,
) : SuspendLambda(1, completion), Function1<Continuation<PaySignupInductionPopupRes>, Any?> {

    /**
     * Chosen branch of invokeSuspend; it starts at 0 and is reassigned just before the request
     * leaves.
     */
    var label = 0

    /**
     * Gives each call its own instance with the same repo and an unused label.
     */
    override fun create(completion: Continuation<*>): Continuation<Unit> {
        return FetchPaySignupInductionPopupContinuation(
            repo,
            completion as Continuation<Any?>
        ) as Continuation<Unit>
    }

    override fun invoke(continuation: Continuation<PaySignupInductionPopupRes>): Any? {
        return (create(continuation) as FetchPaySignupInductionPopupContinuation).invokeSuspend(
            Result.success(Unit)
        )
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // The raw Result value is used, so a failure is logged and forwarded rather than rethrown
        // here.
        val rawResult = result.value
        // Calls are routed through the dispatcher by numeric id.
        CallDispatcher2.dispatch(
            null,
            CallDispatcher2.COROUTINE_SUSPENDED,
            arrayOfNulls<Any>(if (StringDecoder.decode(byteArrayOf(-4), -1935380668, -306574854, -1519729995, false).toInt() > 1) 1 else 0),
        )

        when (this.label) {
            0 -> {
                val args = arrayOfNulls<Any>(if (StringDecoder.decode(byteArrayOf(-96), -663820415, -1856065632, 988393146, false).toInt() > 0) 1 else 0)
                args[if (StringDecoder.decode(byteArrayOf(-4), -1935380668, -306574854, -1519729995, false).toInt() > 1) 1 else 0] = rawResult
                CallDispatcher2.dispatch(null, CallDispatcher2.logResult, args)
                // The WCMS service is fetched from the repository at request time.
                val service = repo.wcmsService
                val continuation: Continuation<Any?> = this
                val defaultMask = if (StringDecoder.decode(byteArrayOf(-96), -663820415, -1856065632, 988393146, false).toInt() > 0) 1 else 0
                // Setting the label before returning keeps a resume from issuing the popup request
                // a second time.
                this.label = if (StringDecoder.decode(byteArrayOf(-96), -663820415, -1856065632, 988393146, false).toInt() <= 0) 0 else 1
                // Returns what the helper returns: a suspension marker defers completion, and any
                // other value completes the coroutine at once.
                return CommonWCMSServiceDefaults
                    .WCMSCalls
                    .invokeFetchPaySignupInductionPopup(service, null, continuation, defaultMask, null)
            }

            // Resume branch: the popup response is logged and returned unchanged.
            1 -> {
                val args = arrayOfNulls<Any>(if (StringDecoder.decode(byteArrayOf(-96), -663820415, -1856065632, 988393146, false).toInt() > 0) 1 else 0)
                args[if (StringDecoder.decode(byteArrayOf(-4), -1935380668, -306574854, -1519729995, false).toInt() <= 1) 0 else 1] = rawResult
                CallDispatcher2.dispatch(null, CallDispatcher2.logResult, args)
                return rawResult
            }

            else -> throw IllegalStateException(
                StringDecoder.decode(
                    271942579,
                    byteArrayOf(),
                    -1509353827,
                    -156957716,
                    -1486649873,
                    false,
                ),
            )
        }
    }
}
