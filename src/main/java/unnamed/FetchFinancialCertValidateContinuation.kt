// SuspendLambda and Result.value are internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package unnamed

import com.quasarix.common.data.model.request.FinancialCertValidateReq
import com.quasarix.common.data.model.response.FinancialCertValidateRes
import com.quasarix.common.data.service.CommonQuasarixApisService
import com.quasarix.network.model.base.PayloadWrapper
import kotlin.Unit
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Wraps one certificate-validation request as a two-state coroutine body that carries the
 * repository, elsgDta and nonce. invoke has create build a fresh copy and then runs invokeSuspend
 * with Unit. In state 0 it builds a FinancialCertValidateReq and passes itself to the service
 * helper as the continuation. In state 1 it returns the resumed outcome. Both states first hand
 * the raw result to CallDispatcher2.
 */
class FetchFinancialCertValidateContinuation(
    val repo: QuasarixRepositoryImpl,
    val elsgDta: String,
    val nonce: String,
    completion: Continuation<Any?>?,
) : SuspendLambda(1, completion), Function1<Continuation<PayloadWrapper<FinancialCertValidateRes>>, Any?> {

    /**
     * Picks the invokeSuspend branch; it is written just before the service call so that a later
     * resume skips the request.
     */
    var label = 0

    /**
     * Copies the captured repo and strings into a new instance bound to the caller's completion,
     * so each run starts with its own label of 0.
     */
    override fun create(completion: Continuation<*>): Continuation<Unit> {
        return FetchFinancialCertValidateContinuation(
            repo,
            elsgDta,
            nonce,
            completion as Continuation<Any?>
        ) as Continuation<Unit>
    }

    override fun invoke(continuation: Continuation<PayloadWrapper<FinancialCertValidateRes>>): Any? {
        return (create(continuation) as FetchFinancialCertValidateContinuation).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // Result.value is read without unwrapping, so a failed Result reaches the dispatch calls
        // as its internal holder and is not thrown here.
        val rawResult = result.value
        // Calls are routed through the dispatcher by numeric id.
        CallDispatcher2.dispatch(
            null,
            CallDispatcher2.COROUTINE_SUSPENDED,
            arrayOfNulls<Any>(if (StringDecoder.decode(-1759040587, byteArrayOf(), 1183503603, false).toInt() > 1) 1 else 0),
        )

        when (this.label) {
            0 -> {
                val args = arrayOfNulls<Any>(if (StringDecoder.decode(byteArrayOf(80), 2001932428, -1967093628, -1387847216, false).toInt() > 0) 1 else 0)
                args[if (StringDecoder.decode(-1759040587, byteArrayOf(), 1183503603, false).toInt() > 1) 1 else 0] = rawResult
                CallDispatcher2.dispatch(null, CallDispatcher2.logResult, args)
                val service = repo.apisService
                // The request is built on first entry only, from the values fixed at construction.
                val req = FinancialCertValidateReq(this.elsgDta, this.nonce)
                val continuation: Continuation<Any?> = this
                val defaultMask = if (StringDecoder.decode(byteArrayOf(80), 2001932428, -1967093628, -1387847216, false).toInt() > 0) 1 else 0
                // The label has to change before returning, because a suspended call resumes this
                // same object.
                this.label = if (StringDecoder.decode(byteArrayOf(80), 2001932428, -1967093628, -1387847216, false).toInt() <= 0) 0 else 1
                // The helper's return value goes straight back: a suspension marker makes the
                // caller wait for a resume, and any other value completes the coroutine now.
                return CommonQuasarixApisServiceDefaults
                    .QuasarixApisCalls
                    .fetchFinancialCertValidate(service, null, req, continuation, defaultMask, null)
            }

            // Resume path: the request's outcome arrives as result, is logged and is returned
            // unchanged.
            1 -> {
                val args = arrayOfNulls<Any>(if (StringDecoder.decode(byteArrayOf(80), 2001932428, -1967093628, -1387847216, false).toInt() > 0) 1 else 0)
                args[if (StringDecoder.decode(-1759040587, byteArrayOf(), 1183503603, false).toInt() <= 1) 0 else 1] = rawResult
                CallDispatcher2.dispatch(null, CallDispatcher2.logResult, args)
                return rawResult
            }

            else -> throw IllegalStateException(
                StringDecoder.decode(
                    1489248973,
                    byteArrayOf(),
                    807979575,
                    false,
                ),
            )
        }
    }
}
