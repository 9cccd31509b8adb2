/*
 * Delays an expand signal. A 3-second Android CountDownTimer is restarted by scheduleExpand and
 * stopped by cancelExpand; when it finishes, it launches a coroutine that emits a Boolean into a
 * shared flow, and forceExpand stops the timer and emits at once. Consumers read that flow through
 * observeFlow. The timer, the flow and expandPending are shared state of the singleton, and every
 * coroutine step (dispatcher, scope, emit, launch, read-only view) goes through
 * MethodDispatcher.dispatch with argument arrays whose sizes and slot indices come from numbers
 * parsed out of StringDecoder results.
 */
package unnamed

import android.os.CountDownTimer
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * As an object, it gives every caller in the process the same single timer and the same single
 * flow.
 */
internal object PlaybackHandler {

    private val TAG = PlaybackHandler::class.simpleName

    private var expandPending = false

    /**
     * Created with default arguments, so it has no replay and no buffer: emit suspends until each
     * current collector has taken the value, and a value emitted while nothing collects is lost.
     * Collectors must subscribe through observeFlow before the timer finishes or forceExpand runs.
     */
    private var flow = MutableSharedFlow<Boolean>()

    /**
     * 3 * 1000L gives 3000 ms, used as both the total countdown and the tick interval.
     */
    const val TIMER_INTERVAL_MS = 3 * 1000L

    /**
     * Because the tick interval equals the total and onTick is empty, only onFinish has any
     * effect.
     */
    private val timer = object : CountDownTimer(TIMER_INTERVAL_MS, TIMER_INTERVAL_MS) {
        override fun onTick(millisUntilFinished: Long) {
        }

        override fun onFinish() {
            Logger.log(
                Logger.ErrorLogger,
                TAG,
                StringDecoder.decodeAfterTwoKeys(-1820850412, -1541068199, byteArrayOf(), false),
                Integer.parseInt(StringDecoder.decodeBetweenKeys(-408428094, byteArrayOf(-44), 201152915, false)) > 1,
                if (Integer.parseInt(StringDecoder.decodeAfterThreeKeys(834214685, -590932324, -2110902056, byteArrayOf(-87), false)) > 5) 5 else 4,
                null
            )
            // The dispatch result is cast, so anything other than a CoroutineDispatcher throws
            // ClassCastException here. Integer.parseInt also throws if a decoded string is not a
            // plain integer.
            val context: CoroutineContext = MethodDispatcher.dispatch(
                null,
                MethodDispatcher.DISPATCHER,
                arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeBetweenKeys(-408428094, byteArrayOf(-44), 201152915, false)) > 1) 1 else 0)
            ) as CoroutineDispatcher
            // The parsed value that sets the array size and the one that picks the slot must
            // agree, or the write below falls outside the array.
            val scopeArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeBetweenKeys(2071686313, byteArrayOf(107), 1623417536, false)) > 0) 1 else 0)
            scopeArgs[if (Integer.parseInt(StringDecoder.decodeBetweenKeys(-408428094, byteArrayOf(-44), 201152915, false)) > 1) 1 else 0] = context
            // A fresh scope is built on every finish and is not kept, so nothing in this object
            // can later cancel work started in it.
            val scope = MethodDispatcher.dispatch(null, MethodDispatcher.COROUTINE_SCOPE, scopeArgs) as CoroutineScope
            // Emits the expand event once the timer has run out
            val block: suspend CoroutineScope.() -> Unit = {
                val value = Integer.parseInt(StringDecoder.decodeBeforeThreeKeys(byteArrayOf(-101), -1858631369, -31521536, 781904031, false)) > 1
                val emitArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeBeforeThreeKeys(byteArrayOf(104), 1800487597, 472877212, 1868779177, false)) > 3) 3 else 2)
                emitArgs[if (Integer.parseInt(StringDecoder.decodeBeforeThreeKeys(byteArrayOf(-101), -1858631369, -31521536, 781904031, false)) > 1) 1 else 0] = value
                suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
                    emitArgs[if (Integer.parseInt(StringDecoder.decodeBetweenKeys(-1508267329, byteArrayOf(-72), 2017622536, false)) <= 0) 0 else 1] = continuation
                    // The dispatch result becomes the return value of
                    // suspendCoroutineUninterceptedOrReturn. If it is COROUTINE_SUSPENDED, the
                    // coroutine waits for the stored continuation to be resumed; any other value
                    // lets it continue at once.
                    MethodDispatcher.dispatch(flow, MethodDispatcher.EMIT, emitArgs)
                }
            }
            // Picks 3 or 4 from a parsed value; it is stored in slot 4 of the launch arguments.
            val launchMask = if (Integer.parseInt(StringDecoder.decodeBeforeFourKeys(byteArrayOf(-99), 1200685203, -1312112930, 1910035734, 1823417859, false)) > 4) 4 else 3
            // The computed slots receive the scope, two nulls and the block, while slots 4 and 5
            // are fixed and written afterwards.
            val launchArgs = arrayOfNulls<Any>(6)
            launchArgs[if (Integer.parseInt(StringDecoder.decodeBetweenKeys(-408428094, byteArrayOf(-44), 201152915, false)) > 1) 1 else 0] = scope
            launchArgs[if (Integer.parseInt(StringDecoder.decodeBetweenKeys(2071686313, byteArrayOf(107), 1623417536, false)) > 0) 1 else 0] = null
            launchArgs[if (Integer.parseInt(StringDecoder.decodeAfterFourKeys(-366729557, -1575140929, 823565311, -728340578, byteArrayOf(), false)) > 1) 2 else 1] = null
            launchArgs[if (Integer.parseInt(StringDecoder.decodeBeforeFourKeys(byteArrayOf(-99), 1200685203, -1312112930, 1910035734, 1823417859, false)) > 4) 4 else 3] = block
            launchArgs[4] = launchMask
            launchArgs[5] = null
            // The returned Job is only cast and then dropped; nothing here joins or cancels it.
            MethodDispatcher.dispatch(null, MethodDispatcher.LAUNCH, launchArgs) as Job
        }
    }

    /**
     * Each read calls dispatch again instead of caching, passing the mutable flow so callers get a
     * SharedFlow they cannot emit into.
     */
    val observeFlow: SharedFlow<Boolean>
        get() {
            val args = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeAfterSecondOfFourKeys(-1140165717, -801281185, byteArrayOf(15), 2011541205, -480292129, false)) > 0) 1 else 0)
            args[if (Integer.parseInt(StringDecoder.decodeAfterThirdOfFourKeys(-1472255619, -569528863, -932548113, byteArrayOf(-71), 1400256359, false)) <= 1) 0 else 1] = flow
            @Suppress("UNCHECKED_CAST")
            return MethodDispatcher.dispatch(null, MethodDispatcher.AS_SHARED_FLOW, args) as SharedFlow<Boolean>
        }

    /**
     * Restarts the timer; an expand event is emitted when it finishes.
     */
    fun scheduleExpand() {
        Logger.logWithTag(
            Logger.ErrorLogger,
            TAG,
            StringDecoder.decodeAfterTwoKeys(1043833082, 760990730, byteArrayOf(), false),
            Integer.parseInt(StringDecoder.decodeAfterThirdOfFourKeys(-1472255619, -569528863, -932548113, byteArrayOf(-71), 1400256359, false)) > 1,
            if (Integer.parseInt(StringDecoder.decodeAfterFirstOfThreeKeys(955191362, byteArrayOf(67), -1968936247, -1648524091, false)) <= 5) 4 else 5,
            null
        )
        // Cancelling before starting discards any running countdown, so the 3000 ms restart from
        // this call. Calls at 0 ms and 2000 ms give a single onFinish at about 5000 ms.
        timer.cancel()
        expandPending = Integer.parseInt(StringDecoder.decodeAfterSecondOfFourKeys(-1140165717, -801281185, byteArrayOf(15), 2011541205, -480292129, false)) > 0
        timer.start()
    }

    /**
     * Stops the timer so that no timed expand is emitted.
     */
    fun cancelExpand() {
        Logger.logWithTag(
            Logger.ErrorLogger,
            TAG,
            StringDecoder.decodeAfterFourKeys(633055243, -547218909, 1082354079, -64211710, byteArrayOf(), false),
            Integer.parseInt(StringDecoder.decodeAfterThirdOfFourKeys(-1472255619, -569528863, -932548113, byteArrayOf(-71), 1400256359, false)) > 1,
            if (Integer.parseInt(StringDecoder.decodeAfterFirstOfThreeKeys(955191362, byteArrayOf(67), -1968936247, -1648524091, false)) > 3) 4 else 3,
            null
        )
        // This only stops the countdown; a coroutine that onFinish has already launched keeps
        // running and can still emit.
        timer.cancel()
        expandPending = Integer.parseInt(StringDecoder.decodeAfterThirdOfFourKeys(-1472255619, -569528863, -932548113, byteArrayOf(-71), 1400256359, false)) > 1
    }

    /**
     * Cancels any pending timed expand and emits an expand event right away.
     */
    fun forceExpand() {
        Logger.log(
            Logger.ErrorLogger,
            TAG,
            StringDecoder.decodeAfterFirstOfFourKeys(-1263421058, byteArrayOf(), -1665761691, -917162993, -458661834, false),
            Integer.parseInt(StringDecoder.decodeAfterThirdOfFourKeys(-1472255619, -569528863, -932548113, byteArrayOf(-71), 1400256359, false)) > 1,
            if (Integer.parseInt(StringDecoder.decodeAfterFirstOfThreeKeys(955191362, byteArrayOf(67), -1968936247, -1648524091, false)) > 3) 4 else 3,
            null
        )
        // Stopping the timer first keeps a countdown already in progress from emitting a second
        // event after this immediate one.
        cancelExpand()
        val context: CoroutineContext = MethodDispatcher.dispatch(
            null,
            MethodDispatcher.DISPATCHER,
            arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeAfterThirdOfFourKeys(-1472255619, -569528863, -932548113, byteArrayOf(-71), 1400256359, false)) > 1) 1 else 0)
        ) as CoroutineDispatcher
        val scopeArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeAfterSecondOfFourKeys(-1140165717, -801281185, byteArrayOf(15), 2011541205, -480292129, false)) > 0) 1 else 0)
        scopeArgs[if (Integer.parseInt(StringDecoder.decodeAfterThirdOfFourKeys(-1472255619, -569528863, -932548113, byteArrayOf(-71), 1400256359, false)) > 1) 1 else 0] = context
        val scope = MethodDispatcher.dispatch(null, MethodDispatcher.COROUTINE_SCOPE, scopeArgs) as CoroutineScope
        // Follows the same emit pattern as onFinish, but reads its value, array size and slot
        // indices from its own set of parsed strings.
        val block: suspend CoroutineScope.() -> Unit = {
            val value = Integer.parseInt(StringDecoder.decodeAfterFirstOfFourKeys(1512365748, byteArrayOf(-109), 142069821, 454718369, -595763661, false)) > 0
            val emitArgs = arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeBeforeTwoKeys(byteArrayOf(-92), -1361779914, 66173480, false)) <= 3) 2 else 3)
            emitArgs[if (Integer.parseInt(StringDecoder.decodeAfterThirdOfFourKeys(2103911033, -1373653440, -941364998, byteArrayOf(-49), -81911434, false)) > 1) 1 else 0] = value
            suspendCoroutineUninterceptedOrReturn<Unit> { continuation ->
                emitArgs[if (Integer.parseInt(StringDecoder.decodeAfterFirstOfFourKeys(1512365748, byteArrayOf(-109), 142069821, 454718369, -595763661, false)) <= 0) 0 else 1] = continuation
                MethodDispatcher.dispatch(flow, MethodDispatcher.EMIT, emitArgs)
            }
        }
        // Picks 2 or 3 here, unlike the 3 or 4 chosen in onFinish; it goes into fixed slot 4
        // below.
        val launchMask = if (Integer.parseInt(StringDecoder.decodeBeforeTwoKeys(byteArrayOf(-42), -282956840, 1931645279, false)) > 2) 3 else 2
        val launchArgs = arrayOfNulls<Any>(6)
        launchArgs[if (Integer.parseInt(StringDecoder.decodeAfterThirdOfFourKeys(-1472255619, -569528863, -932548113, byteArrayOf(-71), 1400256359, false)) > 1) 1 else 0] = scope
        launchArgs[if (Integer.parseInt(StringDecoder.decodeAfterSecondOfFourKeys(-1140165717, -801281185, byteArrayOf(15), 2011541205, -480292129, false)) > 0) 1 else 0] = null
        launchArgs[if (Integer.parseInt(StringDecoder.decodeAfterFirstOfThreeKeys(-651115624, byteArrayOf(-70), 1998107788, -58605157, false)) > 3) 3 else 2] = null
        launchArgs[if (Integer.parseInt(StringDecoder.decodeBeforeTwoKeys(byteArrayOf(-42), -282956840, 1931645279, false)) > 4) 4 else 3] = block
        launchArgs[4] = launchMask
        launchArgs[5] = null
        // As in onFinish, the launched Job is discarded, and the scope that owns it is not kept.
        MethodDispatcher.dispatch(null, MethodDispatcher.LAUNCH, launchArgs) as Job
    }
}
