// SuspendLambda and Result.value are internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package unnamed

import com.quasarix.common.data.model.response.OpenBankingListResp
import com.quasarix.common.data.service.CommonWCMSService
import com.quasarix.network.model.base.WCMSWrapper
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Fetches the open-banking list through the WCMS service in a two-state coroutine body that
 * captures only the repository. invoke creates a new copy bound to the supplied completion and
 * runs its invokeSuspend with Unit. On the first entry it calls the WCMS helper with
 * repo.wcmsService and itself as the continuation. On the resumed entry it returns the WCMSWrapper
 * outcome. CallDispatcher2 receives the raw result on both entries.
 */
class FetchOpenBankingListContinuation(
    val repo: QuasarixRepositoryImpl,
    completion: Continuation<Any?>?,
) : SuspendLambda(1, completion), Function1<Continuation<WCMSWrapper<OpenBankingListResp>>, Any?> {

    /**
     * Chooses the branch of invokeSuspend; it starts at 0 and is updated before control leaves for
     * the service call.
     */
    var label = 0

    /**
     * Rebinds the captured repo to a new instance, so concurrent starts do not share a label.
     */
    override fun create(completion: Continuation<*>): Continuation<Unit> {
        return FetchOpenBankingListContinuation(
            repo,
            completion as Continuation<Any?>
        ) as Continuation<Unit>
    }

    override fun invoke(continuation: Continuation<WCMSWrapper<OpenBankingListResp>>): Any? {
        return (create(continuation) as FetchOpenBankingListContinuation).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // The unwrapped internal value is used, so a failed Result is logged and passed on rather
        // than rethrown here.
        val rawResult = result.value
        // Calls are routed through the dispatcher by numeric id.
        CallDispatcher2.dispatch(
            null,
            CallDispatcher2.COROUTINE_SUSPENDED,
            arrayOfNulls<Any>(if (StringDecoder.decode(byteArrayOf(-100), -926443419, 1997571924, false).toInt() > 1) 1 else 0),
        )

        when (this.label) {
            0 -> {
                val args = arrayOfNulls<Any>(if (StringDecoder.decode(byteArrayOf(-12), -1052389560, -628591497, false).toInt() > 0) 1 else 0)
                args[if (StringDecoder.decode(byteArrayOf(-100), -926443419, 1997571924, false).toInt() > 1) 1 else 0] = rawResult
                CallDispatcher2.dispatch(null, CallDispatcher2.logResult, args)
                val service = repo.wcmsService
                val continuation: Continuation<Any?> = this
                val defaultMask = if (StringDecoder.decode(byteArrayOf(-12), -1052389560, -628591497, false).toInt() > 0) 1 else 0
                // The state moves before the call so that a resume lands in the return branch and
                // does not fetch again.
                this.label = if (StringDecoder.decode(byteArrayOf(-12), -1052389560, -628591497, false).toInt() <= 0) 0 else 1
                // The helper's result is returned directly; a suspension marker pauses this
                // coroutine until the helper resumes it.
                return CommonWCMSServiceDefaults
                    .WCMSCalls
                    .invokeFetchOpenBankingList(service, null, continuation, defaultMask, null)
            }

            // Resume branch: the list response is logged and then returned unchanged.
            1 -> {
                val args = arrayOfNulls<Any>(if (StringDecoder.decode(byteArrayOf(-12), -1052389560, -628591497, false).toInt() > 0) 1 else 0)
                args[if (StringDecoder.decode(byteArrayOf(-100), -926443419, 1997571924, false).toInt() <= 1) 0 else 1] = rawResult
                CallDispatcher2.dispatch(null, CallDispatcher2.logResult, args)
                return rawResult
            }

            else -> throw IllegalStateException(
                StringDecoder.decode(
                    154523689,
                    1444829259,
                    -685629084,
                    byteArrayOf(),
                    1005044800,
                    false,
                ),
            )
        }
    }
}
