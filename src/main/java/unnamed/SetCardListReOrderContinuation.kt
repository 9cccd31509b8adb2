// SuspendLambda and Result.value are internal to the Kotlin standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope

/**
 * Suspending block that emits the boxed flag into the flow returned by
 * `AppCardRegistrarImpl.getSuccessFlowField`.
 */
class SetCardListReOrderContinuation(
    val `this$0`: AppCardRegistrarImpl,
    val `$boolean`: Boolean,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    /**
     * 0 on a fresh run. It is written just before emit, and a resumed call checks it. Any value
     * other than 0 or 1 makes invokeSuspend throw IllegalStateException.
     */
    var label: Int = 0

    /**
     * Builds a new block with the same registrar and flag for the given completion; the value
     * argument is ignored.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return SetCardListReOrderContinuation(`this$0`, `$boolean`, completion as Continuation<Any?>?) as Continuation<Unit>
    }

    /**
     * Each call runs a fresh instance from create, started with Result.success(Unit), so repeated
     * invocations never share a label.
     */
    override fun invoke(scope: CoroutineScope, continuation: Continuation<Unit>): Any? {
        return (create(scope, continuation) as SetCardListReOrderContinuation).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(`result`: Result<Any?>): Any? {
        val suspended = CallDispatcher2.COROUTINE_SUSPENDED
        val decoded = Integer.parseInt(StringDecoder.decodeLeadingBytesFourKeys(byteArrayOf(37),
            1708027363, 1299052743, 1190681504, -126415526, false))
        // Fetches the suspension marker through CallDispatcher2; emit's return value is later
        // compared with it by identity.
        val suspended2 = CallDispatcher2.dispatch(null, suspended, arrayOfNulls<Any>(
            if (decoded > 1) 1 else 0
        ))
        val label = this.label
        // A nonzero label means this run resumes after emit suspended. Only 1 is a valid resume
        // state.
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException(
                    StringDecoder.decodeLeadingBytesThreeKeys(byteArrayOf(), 552107851, 1276264958, 203577844, false)
                )
            }
            // On resume, the value this block was resumed with goes to the logResult handle, and
            // the block then falls through to return Unit.
            val barrier = CallDispatcher2.logResult
            val decoded3 = Integer.parseInt(StringDecoder.decodeFourthBytesThreeKeys(1405158444, -1437813733,
                1026450757, byteArrayOf(36), false))
            CallDispatcher2.dispatch(null, barrier, arrayOfNulls<Any>(if (decoded3 > 0) 1 else 0).also { it[0] = `result`.value })
        } else {
            // On the first run, result is also handed to logResult before anything is emitted,
            // matching the resume path.
            val barrier = CallDispatcher2.logResult
            val decoded3 = Integer.parseInt(StringDecoder.decodeFourthBytesThreeKeys(1405158444, -1437813733, 1026450757,
                byteArrayOf(36), false))
            CallDispatcher2.dispatch(null, barrier, arrayOfNulls<Any>(
                if (decoded3 > 0) 1 else 0
            ).also { it[if (Integer.parseInt(StringDecoder.decodeLeadingBytesFourKeys(byteArrayOf(37), 1708027363, 1299052743, 1190681504, -126415526, false)) > 1) 1 else 0] = `result`.value })

            // The target flow is read from the registrar through its static accessor.
            val flow = AppCardRegistrarImpl.getSuccessFlowField(`this$0`)
            val d = CallDispatcher2.boxBoolean
            val dec2 = Integer.parseInt(StringDecoder.decodeFourthBytesThreeKeys(1405158444, -1437813733,
                1026450757, byteArrayOf(36), false))
            // The flag is boxed through the boxBoolean handle. The array slot it lands in is
            // picked from a decoded number, so one parse failure here aborts the block.
            val collect = CallDispatcher2.dispatch(null, d, arrayOfNulls<Any>(
                if (dec2 > 0) 1 else 0
            ).also { it[if (Integer.parseInt(StringDecoder.decodeLeadingBytesFourKeys(byteArrayOf(37), 1708027363, 1299052743, 1190681504, -126415526, false)) > 1) 1 else 0] = `$boolean` }) as Boolean?

            val dec3 = Integer.parseInt(StringDecoder.decodeFourthBytesThreeKeys(1405158444, -1437813733, 1026450757,
                byteArrayOf(36), false))
            val c = CallDispatcher2.emit
            val dec4 = Integer.parseInt(StringDecoder.decodeLeadingBytesFourKeys(byteArrayOf(-34), -1985260934, 765714595,
                616523838, 74302138, false))
            // label is set before emit so that, if emit suspends, the next invokeSuspend call
            // takes the resume branch instead of emitting the flag again.
            this.label = if (dec3 > 0) 1 else 0
            // Calls emit on the flow with the boxed flag and this block as arguments; the array
            // holds 2 slots or 1, depending on dec4.
            val result = CallDispatcher2.dispatch(flow, c, arrayOfNulls<Any>(
                if (dec4 > 1) 2 else 1
            ).also {
                it[if (Integer.parseInt(StringDecoder.decodeLeadingBytesFourKeys(byteArrayOf(37), 1708027363, 1299052743, 1190681504, -126415526, false)) > 1) 1 else 0] = collect
                // This block is passed as emit's continuation, so a suspended emit later resumes
                // it through invokeSuspend.
                it[if (Integer.parseInt(StringDecoder.decodeFourthBytesThreeKeys(1405158444, -1437813733, 1026450757, byteArrayOf(36), false)) <= 0) 0 else 1] = this as Continuation<*>
            })
            // Identity with the marker means emit suspended, so the marker is passed up and the
            // caller suspends too. Otherwise emit has finished and the block returns Unit.
            if (result === suspended2) return suspended2
        }
        return Unit
    }
}
