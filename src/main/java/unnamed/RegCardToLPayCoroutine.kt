// Hand-written coroutine state machine; it needs kotlin's internal coroutine base classes.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.a2a.lpay.SAPCMM0504I01Req
import com.quasarix.monimopay.data.model.a2a.lpay.SAPCMM0504I01Resp
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/**
 * Suspend lambda that sends a 0504I01 request built from the card id, akPh and sesInfCn, then
 * hands the returned flow to a collector built around the waiting continuation. Each resume
 * re-enters invokeSuspend, and label decides where it continues.
 */
internal class RegCardToLPayCoroutine(
    private val registrar: LPayRegistrar,
    private val cdnoId: String,
    private val akPh: String,
    private val sesInfCn: String,
    private val continuation: CancellableContinuation<ApcResponseType<SAPCMM0504I01Resp>>,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * Resume point: branch 0 sends the request, 1 takes the flow after a suspended request, 2 runs
     * after collection ends; any other value throws.
     */
    var label = 0

    /**
     * Builds a fresh instance with the same captured values; the scope argument is not kept.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        RegCardToLPayCoroutine(registrar, cdnoId, akPh, sesInfCn, continuation, completion as Continuation<Any?>) as Continuation<Unit>

    /**
     * Starts a fresh instance, whose label is 0, by feeding it a Unit result.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (create(scope, completion) as RegCardToLPayCoroutine).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Suspension marker; results are compared to it by identity to tell a paused call from a
        // finished one.
        val suspended = FuncDecoder13.dispatch(null, FuncDecoder13.COROUTINE_SUSPENDED, arrayOfNulls<Any?>(if (StringDecoder10.decodeString1(-1934339946, 852135078, byteArrayOf(-124), 65406791, false).toInt() > 1) 1 else 0))
        val flow: Flow<ApcResponseType<SAPCMM0504I01Resp>> = when (label) {
            0 -> {
                val args = arrayOfNulls<Any?>(if (StringDecoder10.decodeIntIntBytes(1383954405, 361129327, byteArrayOf(-111), false).toInt() > 0) 1 else 0)
                args[if (StringDecoder10.decodeString1(-1934339946, 852135078, byteArrayOf(-124), 65406791, false).toInt() > 1) 1 else 0] = result.value
                FuncDecoder13.dispatch(null, FuncDecoder13.logResult, args)
                val repository = registrar.repository()
                val request = SAPCMM0504I01Req(registrar.requestKey(), cdnoId, akPh, sesInfCn)
                // Updated before the call because a suspended call resumes by re-entering
                // invokeSuspend, which branches on this value.
                label = if (StringDecoder10.decodeIntIntBytes(1383954405, 361129327, byteArrayOf(-111), false).toInt() > 0) 1 else 0
                val requested = repository.request0504I01(request, this)
                // Returning the marker pauses here; the repository later resumes this object with
                // the flow as its result.
                if (requested === suspended) {
                    return suspended
                }
                // The call finished without suspending, so its return value is the flow itself.
                requested as Flow<ApcResponseType<SAPCMM0504I01Resp>>
            }

            1 -> {
                val args = arrayOfNulls<Any?>(if (StringDecoder10.decodeIntIntBytes(1383954405, 361129327, byteArrayOf(-111), false).toInt() > 0) 1 else 0)
                args[if (StringDecoder10.decodeString1(-1934339946, 852135078, byteArrayOf(-124), 65406791, false).toInt() > 1) 1 else 0] = result.value
                FuncDecoder13.dispatch(null, FuncDecoder13.logResult, args)
                // Resumed path: the flow arrives as the resumed result value.
                result.value as Flow<ApcResponseType<SAPCMM0504I01Resp>>
            }

            2 -> {
                // Collection has ended, so the coroutine completes with Unit.
                FuncDecoder13.dispatch(null, FuncDecoder13.logResult, arrayOf<Any?>(result.value))
                return Unit
            }

            else -> {
                throw IllegalStateException(StringDecoder10.decodeString2(2006457104, 1869059048, -965094899, byteArrayOf(), false))
            }
        }
        // The collector is built around the continuation passed in, not around this coroutine.
        val function = RegCardResultCollector(continuation, null) as Function2<*, *, *>
        // Set before dispatch because a suspended collection resumes through invokeSuspend.
        label = if (StringDecoder10.decodeIntBytesIntIntInt(-871169692, byteArrayOf(-35), 2078959759, 530341754, -594001243, false).toInt() > 1) 2 else 1
        val args = arrayOfNulls<Any?>(if (StringDecoder10.decodeIntIntIntIntBytes(-1897313251, 25889722, -1053274779, -877800083, byteArrayOf(-31), false).toInt() <= 4) 3 else 4)
        args[if (StringDecoder10.decodeString1(-1934339946, 852135078, byteArrayOf(-124), 65406791, false).toInt() > 1) 1 else 0] = flow
        args[if (StringDecoder10.decodeIntIntBytes(1383954405, 361129327, byteArrayOf(-111), false).toInt() <= 0) 0 else 1] = function
        // Passing this coroutine lets the dispatched call resume it later.
        args[2] = this
        val outcome = FuncDecoder13.dispatch(null, FuncDecoder13.SUSPEND_STATE, args)
        // Return the marker while collection is paused, otherwise finish with Unit.
        return if (outcome === suspended) suspended else Unit
    }
}
