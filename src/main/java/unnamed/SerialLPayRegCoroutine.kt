// Hand-written coroutine state machine; it needs kotlin's internal coroutine base classes.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import com.quasarix.common.model.apc.ApcResponseType
import com.quasarix.monimopay.data.model.a2a.lpay.SAPCMM0504S01Req
import com.quasarix.monimopay.data.model.a2a.lpay.SAPCMM0504S01Resp
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Suspend lambda that asks the repository for a 0504S01 response using only the registrar's
 * request key. It then collects the resulting flow with a SerialLPayCollector that carries the
 * card id, akPh, the scope and the waiting continuation.
 */
internal class SerialLPayRegCoroutine(
    private val registrar: LPayRegistrar,
    private val cdnoId: String,
    private val akPh: String,
    private val continuation: CancellableContinuation<ApcResponseType<*>>,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * Holds the coroutine scope across suspension: set by create, read back in branches 0 and 1,
     * and cleared before collection.
     */
    var L0: Any? = null
    /**
     * Resume point for invokeSuspend: 0 sends the request, 1 takes the flow after a suspended
     * request, 2 follows collection; other values throw.
     */
    var label = 0

    /**
     * The scope passed in is stored in L0 on the new instance because the collector built later
     * needs it.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val capturedScope = value
        val coroutine = SerialLPayRegCoroutine(registrar, cdnoId, akPh, continuation, completion as Continuation<Any?>)
        coroutine.L0 = capturedScope
        return coroutine as Continuation<Unit>
    }

    /**
     * Starts a fresh instance with a Unit result, entering at label 0 with L0 already set.
     */
    override fun invoke(scope: CoroutineScope, completion: Continuation<Unit>): Any? =
        (create(scope, completion) as SerialLPayRegCoroutine).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // Suspension marker; identity comparison against it separates paused calls from finished
        // ones.
        val suspended = FuncDecoder13.dispatch(null, FuncDecoder13.COROUTINE_SUSPENDED, arrayOfNulls<Any?>(if (StringDecoder10.decodeString6(2091612739, byteArrayOf(105), -411027517, -640765783, false).toInt() > 1) 1 else 0))
        val scope: CoroutineScope
        val flow: Flow<Outcome<SAPCMM0504S01Resp>> = when (label) {
            0 -> {
                val args = arrayOfNulls<Any?>(if (StringDecoder10.decodeIntBytesInt(-4810903, byteArrayOf(103), -684248928, false).toInt() > 0) 1 else 0)
                args[if (StringDecoder10.decodeString6(2091612739, byteArrayOf(105), -411027517, -640765783, false).toInt() > 1) 1 else 0] = result.value
                FuncDecoder13.dispatch(null, FuncDecoder13.logResult, args)
                // Reading the scope from L0 lets it survive the suspension that may follow.
                scope = L0 as CoroutineScope
                val repository = registrar.repository()
                val request = SAPCMM0504S01Req(registrar.requestKey())
                // Written back before the call so the resumed branch can read it again from L0.
                L0 = scope
                label = if (StringDecoder10.decodeIntBytesInt(-4810903, byteArrayOf(103), -684248928, false).toInt() > 0) 1 else 0
                // Passing this as the continuation means a suspended call resumes invokeSuspend
                // with the flow as the result.
                val requested = repository.request0504S01(request, this)
                if (requested === suspended) {
                    return suspended
                }
                requested as Flow<Outcome<SAPCMM0504S01Resp>>
            }

            1 -> {
                val args = arrayOfNulls<Any?>(if (StringDecoder10.decodeIntBytesInt(-4810903, byteArrayOf(103), -684248928, false).toInt() > 0) 1 else 0)
                args[if (StringDecoder10.decodeString6(2091612739, byteArrayOf(105), -411027517, -640765783, false).toInt() > 1) 1 else 0] = result.value
                scope = L0 as CoroutineScope
                FuncDecoder13.dispatch(null, FuncDecoder13.logResult, args)
                // Resumed path: the flow arrives as the result value.
                result.value as Flow<Outcome<SAPCMM0504S01Resp>>
            }

            2 -> {
                FuncDecoder13.dispatch(null, FuncDecoder13.logResult, arrayOf<Any?>(result.value))
                return Unit
            }

            else -> {
                throw IllegalStateException(StringDecoder10.decodeString7(byteArrayOf(), 783357757, -755465065, -352938827, false))
            }
        }
        // A dispatcher is fetched and passed together with the flow to build the flow that is
        // actually collected.
        val context: CoroutineContext = FuncDecoder13.dispatch(null, FuncDecoder13.DISPATCHER_STATE, arrayOfNulls<Any?>(if (StringDecoder10.decodeString6(2091612739, byteArrayOf(105), -411027517, -640765783, false).toInt() > 1) 1 else 0)) as CoroutineDispatcher
        val flowArgs = arrayOfNulls<Any?>(if (StringDecoder10.decodeString9(1772793075, 553566773, 1117224559, byteArrayOf(-57), -285219746, false).toInt() > 1) 2 else 1)
        flowArgs[if (StringDecoder10.decodeString6(2091612739, byteArrayOf(105), -411027517, -640765783, false).toInt() > 1) 1 else 0] = flow
        flowArgs[if (StringDecoder10.decodeIntBytesInt(-4810903, byteArrayOf(103), -684248928, false).toInt() <= 0) 0 else 1] = context
        val flowDispatch = FuncDecoder11.dispatch(null, FuncDecoder11.FLOW_STATE, flowArgs) as Flow<Outcome<*>>
        // Every emitted value goes to this collector, which hands each outcome to the result or
        // failure handler.
        val collector: FlowCollector<Any?> = SerialLPayCollector(registrar, cdnoId, akPh, scope, continuation)
        // Cleared so this coroutine no longer references the scope during collection.
        L0 = null
        // Set before collecting because a suspended collection resumes through invokeSuspend into
        // the final branch.
        label = 2
        val outcome = FuncDecoder13.dispatch(flowDispatch, FuncDecoder13.FLOW_COLLECT_STATE, arrayOf<Any?>(collector, this))
        // Return the marker while collection is paused, otherwise complete with Unit.
        return if (outcome === suspended) suspended else Unit
    }
}
