// SuspendLambda and Result.value are internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import com.quasarix.common.model.apc.Card
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Suspending block that emits the card list into the flow returned by
 * `AppCardRegistrarImpl.getAllCardsFlowField`.
 */
class SetLocalRegisteredCardsContinuation(
    val `this$0`: AppCardRegistrarImpl,
    val `$list`: List<Card>,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * 0 before the first run. It is written just before emit, so the resume branch can tell a
     * later call apart. Values other than 0 and 1 are rejected with IllegalStateException.
     */
    var label: Int = 0

    /**
     * Creates a new block bound to the same registrar and card list for the given completion,
     * ignoring the value argument.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return SetLocalRegisteredCardsContinuation(`this$0`, `$list`, completion as Continuation<Any?>?) as Continuation<Unit>
    }

    /**
     * Every invocation builds its own instance through create and starts it with
     * Result.success(Unit), so state never leaks between calls.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        return (create(scope, continuation) as SetLocalRegisteredCardsContinuation).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(`result`: Result<Any?>): Any? {
        val suspended = CallDispatcher2.COROUTINE_SUSPENDED
        val decoded2 = Integer.parseInt(StringDecoder.decodeSecondBytesFourKeys(1710915587, byteArrayOf(29),
            1223775169, 257280248, -1695251844, false))
        // Obtains the suspension marker via CallDispatcher2, to be compared by identity with what
        // emit returns.
        val suspended2 = CallDispatcher2.dispatch(null, suspended, arrayOfNulls<Any>(
            if (decoded2 > 1) 1 else 0
        ))
        val label = this.label
        // Nonzero means emit suspended earlier and this call is its resumption; any label but 1 is
        // an invalid state.
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException(
                    StringDecoder.decodeLeadingBytesFourKeys(byteArrayOf(), -1840695557, 1813444478, 500487580, -1212408084, false)
                )
            }
            // When resuming, the incoming result value is passed to the logResult handle, and the
            // block then ends with Unit.
            val barrier = CallDispatcher2.logResult
            val dec3 = Integer.parseInt(StringDecoder.decodeThirdBytesThreeKeys(-811185226, -1748004160,
                byteArrayOf(-69), -35260817, false))
            CallDispatcher2.dispatch(null, barrier, arrayOfNulls<Any>(
                if (dec3 > 0) 1 else 0
            ).also { it[if (Integer.parseInt(StringDecoder.decodeSecondBytesFourKeys(1710915587, byteArrayOf(29), 1223775169, 257280248, -1695251844, false)) > 1) 1 else 0] = `result`.value })
        } else {
            // On the first run, result goes to logResult too, before the list is emitted.
            val barrier = CallDispatcher2.logResult
            val dec3 = Integer.parseInt(StringDecoder.decodeThirdBytesThreeKeys(-811185226, -1748004160,
                byteArrayOf(-69), -35260817, false))
            CallDispatcher2.dispatch(null, barrier, arrayOfNulls<Any>(
                if (dec3 > 0) 1 else 0
            ).also { it[if (Integer.parseInt(StringDecoder.decodeSecondBytesFourKeys(1710915587, byteArrayOf(29), 1223775169, 257280248, -1695251844, false)) > 1) 1 else 0] = `result`.value })

            // The destination flow comes from the registrar's static accessor; the captured list
            // is emitted as is, without copying or filtering.
            val flow = AppCardRegistrarImpl.getAllCardsFlowField(`this$0`)
            val list = `$list`
            val cls = CallDispatcher2.emit
            val dec4 = Integer.parseInt(StringDecoder.decodeFifthBytesFourKeys(827851507, 1401940070,
                2103443459, -2096564462, byteArrayOf(88), false))
            // label is assigned before emit, so a suspended emit that later resumes this block
            // enters the resume branch rather than emitting the list twice.
            this.label = if (Integer.parseInt(StringDecoder.decodeThirdBytesThreeKeys(-811185226, -1748004160,
                byteArrayOf(-69), -35260817, false)) > 0) 1 else 0
            // Dispatches emit on the flow with the list and this block; the argument array has 3
            // or 2 slots, depending on dec4.
            val result = CallDispatcher2.dispatch(flow, cls, arrayOfNulls<Any>(
                if (dec4 > 3) 3 else 2
            ).also {
                // The list's slot index comes from a decoded number. parseInt throws on
                // non-numeric text, and that aborts the emit.
                it[if (Integer.parseInt(StringDecoder.decodeSecondBytesFourKeys(1710915587, byteArrayOf(29), 1223775169, 257280248, -1695251844, false)) > 1) 1 else 0] = list
                val dec5 = Integer.parseInt(StringDecoder.decodeThirdBytesThreeKeys(-811185226, -1748004160,
                    byteArrayOf(-69), -35260817, false))
                // This block is handed in as emit's continuation, so it is resumed through
                // invokeSuspend if emit suspends.
                it[if (dec5 <= 0) 0 else 1] = this as Continuation<*>
            })
            // A return identical to the marker means emit suspended, and the marker is propagated
            // so the caller suspends as well. Any other value means emit completed, and the block
            // returns Unit.
            if (result === suspended2) return suspended2
        }
        return Unit
    }
}
