// SuspendLambda and Result.value are internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package unnamed

import com.quasarix.common.data.service.CommonWCMSService
import com.quasarix.network.model.base.WCMSTermsWrapper
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Loads the parent terms data for signup from the WCMS service as a two-state coroutine body that
 * carries only the repository. invoke makes a fresh instance bound to the given completion and
 * drives it with Unit. The first state calls the WCMS helper, passing this object to receive the
 * outcome. The second state hands that WCMSTermsWrapper result back. Each entry logs the incoming
 * raw value through CallDispatcher2 before branching.
 */
class FetchParentTermDataSignupContinuation(
    val repo: QuasarixRepositoryImpl,
    completion: Continuation<Any?>?,
) : SuspendLambda(1, completion), Function1<Continuation<WCMSTermsWrapper>, Any?> {

    /**
     * Holds the coroutine state that decides whether invokeSuspend sends the request or returns
     * its result.
     */
    var label = 0

    /**
     * A new object carries the same repo but a fresh label of 0 for every invocation.
     */
    override fun create(completion: Continuation<*>): Continuation<Unit> {
        return FetchParentTermDataSignupContinuation(
            repo,
            completion as Continuation<Any?>
        ) as Continuation<Unit>
    }

    override fun invoke(continuation: Continuation<WCMSTermsWrapper>): Any? {
        return (create(continuation) as FetchParentTermDataSignupContinuation).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Reading Result.value directly means a failure passes through as its internal holder and
        // is not thrown here.
        val rawResult = result.value
        // Calls are routed through the dispatcher by numeric id.
        CallDispatcher2.dispatch(
            null,
            CallDispatcher2.COROUTINE_SUSPENDED,
            arrayOfNulls<Any>(if (StringDecoder.decode(1978900218, 1477180423, byteArrayOf(), -1347661154, false).toInt() > 1) 1 else 0),
        )

        when (this.label) {
            0 -> {
                val args = arrayOfNulls<Any>(if (StringDecoder.decode(-812693441, -1066412019, -1307438901, byteArrayOf(114), 59149665, false).toInt() > 0) 1 else 0)
                args[if (StringDecoder.decode(1978900218, 1477180423, byteArrayOf(), -1347661154, false).toInt() > 1) 1 else 0] = rawResult
                CallDispatcher2.dispatch(null, CallDispatcher2.logResult, args)
                val service = repo.wcmsService
                val continuation: Continuation<Any?> = this
                val defaultMask = if (StringDecoder.decode(-812693441, -1066412019, -1307438901, byteArrayOf(114), 59149665, false).toInt() > 0) 1 else 0
                // The label changes ahead of the return so that resuming this object goes to the
                // result branch and does not call again.
                this.label = if (StringDecoder.decode(-812693441, -1066412019, -1307438901, byteArrayOf(114), 59149665, false).toInt() <= 0) 0 else 1
                // The helper's value is returned unchanged; a suspension marker suspends the
                // caller until a resume brings the terms data.
                return CommonWCMSServiceDefaults
                    .WCMSCalls
                    .invokeFetchParentTermDataSignup(service, null, continuation, defaultMask, null)
            }

            // The terms result received on resume is logged and returned as this coroutine's
            // value.
            1 -> {
                val args = arrayOfNulls<Any>(if (StringDecoder.decode(-812693441, -1066412019, -1307438901, byteArrayOf(114), 59149665, false).toInt() > 0) 1 else 0)
                args[if (StringDecoder.decode(1978900218, 1477180423, byteArrayOf(), -1347661154, false).toInt() <= 1) 0 else 1] = rawResult
                CallDispatcher2.dispatch(null, CallDispatcher2.logResult, args)
                return rawResult
            }

            else -> throw IllegalStateException(
                StringDecoder.decode(
                    -505482123,
                    -612268483,
                    byteArrayOf(),
                    1428932132,
                    false,
                ),
            )
        }
    }
}
