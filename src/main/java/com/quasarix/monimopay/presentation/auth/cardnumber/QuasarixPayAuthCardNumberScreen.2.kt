/*
 * Reads and writes Compose state holders for Boolean, Float and Dp values, and restarts a screen
 * composable with refreshed change masks. Each accessor makes dispatcher calls keyed by id
 * constants, passing the state or value as the target and an argument array whose length and slot
 * come from parsing decoded strings. Boolean and Dp values pass through a box call before
 * SET_VALUE and an unbox call after GET_VALUE. Float state goes straight through the float
 * dispatcher with no box step. The wrapper checks its four callbacks in a fixed order before it
 * calls QuasarixPayAuthCardNumber.
 */
package com.quasarix.monimopay.presentation.auth.cardnumber

import androidx.compose.runtime.Composer
import androidx.compose.runtime.FloatState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function2
import unnamed.DpDispatcher
import unnamed.FloatStateDispatcher
import unnamed.RuntimeDispatcher
import unnamed.StringDecoder

// Boxes the flag and stores it in the state.
internal fun setBoolState34(state: MutableState<Boolean>, value: Boolean) {
    // The box call passes null as its target, so the flag reaches it only through boxArgs. The
    // result is cast to Boolean?, which lets a null return pass on to the store step.
    val boxId = RuntimeDispatcher.BOX_BOOLEAN
    // The length is 1 when the parsed count is positive and 0 otherwise. A length of 0 would make
    // the slot store on the next statement throw ArrayIndexOutOfBoundsException.
    val boxArgs = arrayOfNulls<Any>(
        if (Integer.parseInt(StringDecoder.decodeCount(byteArrayOf(), -619577963, 71416030, 61263205,
                false)) > 0) 1 else 0
    )
    // The slot is 1 when the parsed index exceeds 1 and 0 otherwise. A one-slot array therefore
    // needs the parsed index to be at most 1.
    boxArgs[if (Integer.parseInt(StringDecoder.decodeIndex(-347457713, -603597174, 214272549, 1924481465,
            byteArrayOf(-98), false)) > 1) 1 else 0] = value
    val boxed = RuntimeDispatcher.dispatch(null, boxId, boxArgs) as Boolean?
    Integer.parseInt(StringDecoder.decodeIndex(-347457713, -603597174, 214272549, 1924481465, byteArrayOf(-98), false))
    // Boxing must finish first, because SET_VALUE receives the boxed result rather than the raw
    // parameter, and the state is the target of that call.
    val setId = RuntimeDispatcher.SET_VALUE
    val setArgs = arrayOfNulls<Any>(
        if (Integer.parseInt(StringDecoder.decodeCount(byteArrayOf(), -619577963, 71416030, 61263205,
                false)) > 0) 1 else 0
    )
    // The test is written the other way round, at most 1 giving slot 0, but for the same decoded
    // text it picks the same slot as boxArgs.
    setArgs[if (Integer.parseInt(StringDecoder.decodeIndex(-347457713, -603597174, 214272549, 1924481465,
            byteArrayOf(-98), false)) <= 1) 0 else 1] = boxed
    RuntimeDispatcher.dispatch(state, setId, setArgs)
}

// Reads the state and unboxes the flag.
private fun getBoolState36(state: MutableState<Boolean>): Boolean {
    // A read-only State view is enough here, because only GET_VALUE and then an unbox are
    // dispatched.
    val readable: State<Boolean> = state
    Integer.parseInt(StringDecoder.decodeIndex(-347457713, -603597174, 214272549, 1924481465, byteArrayOf(-98), false))
    // The GET_VALUE result is cast to Boolean? and becomes the target of UNBOX_BOOLEAN. The final
    // cast to a non-null Boolean throws if the unbox call returns null.
    val stored = RuntimeDispatcher.dispatch(readable, RuntimeDispatcher.GET_VALUE,
        arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeIndex(-347457713, -603597174, 214272549,
                1924481465, byteArrayOf(-98), false)) > 1) 1 else 0))
    return RuntimeDispatcher.dispatch(stored as Boolean?, RuntimeDispatcher.UNBOX_BOOLEAN,
        arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeIndex(-347457713, -603597174, 214272549,
                1924481465, byteArrayOf(-98), false)) <= 1) 0 else 1)) as Boolean
}

/**
 * Runs the same box-then-set sequence as setBoolState34, with identical decoded arguments, on
 * whichever Boolean state the caller passes.
 */
internal fun setBoolState37(state: MutableState<Boolean>, value: Boolean) {
    val boxId = RuntimeDispatcher.BOX_BOOLEAN
    val boxArgs = arrayOfNulls<Any>(
        if (Integer.parseInt(StringDecoder.decodeCount(byteArrayOf(), -619577963, 71416030, 61263205,
                false)) > 0) 1 else 0
    )
    boxArgs[if (Integer.parseInt(StringDecoder.decodeIndex(-347457713, -603597174, 214272549, 1924481465,
            byteArrayOf(-98), false)) > 1) 1 else 0] = value
    val boxed = RuntimeDispatcher.dispatch(null, boxId, boxArgs) as Boolean?
    Integer.parseInt(StringDecoder.decodeIndex(-347457713, -603597174, 214272549, 1924481465, byteArrayOf(-98), false))
    val setId = RuntimeDispatcher.SET_VALUE
    val setArgs = arrayOfNulls<Any>(
        if (Integer.parseInt(StringDecoder.decodeCount(byteArrayOf(), -619577963, 71416030, 61263205,
                false)) > 0) 1 else 0
    )
    setArgs[if (Integer.parseInt(StringDecoder.decodeIndex(-347457713, -603597174, 214272549, 1924481465,
            byteArrayOf(-98), false)) <= 1) 0 else 1] = boxed
    RuntimeDispatcher.dispatch(state, setId, setArgs)
}

/**
 * Reads a float state with GET_FLOAT_VALUE on the float dispatcher. Unlike the Boolean readers
 * there is no unbox step, and the result is cast straight to Float, so a null result throws.
 */
private fun getFloatState39(state: MutableFloatState): Float {
    val readable: FloatState = state
    Integer.parseInt(StringDecoder.decodeIndex(-347457713, -603597174, 214272549, 1924481465, byteArrayOf(-98), false))
    return FloatStateDispatcher.dispatch(readable, FloatStateDispatcher.GET_FLOAT_VALUE,
        arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeIndex(-347457713, -603597174, 214272549,
                1924481465, byteArrayOf(-98), false)) <= 1) 0 else 1)) as Float
}

/**
 * Writes a float state without boxing: the raw Float goes into setArgs, and SET_FLOAT_VALUE is
 * dispatched with the state as target.
 */
internal fun setFloatState40(state: MutableFloatState, value: Float) {
    Integer.parseInt(StringDecoder.decodeIndex(-347457713, -603597174, 214272549, 1924481465, byteArrayOf(-98), false))
    val setId = FloatStateDispatcher.SET_FLOAT_VALUE
    val setArgs = arrayOfNulls<Any>(
        if (Integer.parseInt(StringDecoder.decodeCount(byteArrayOf(), -619577963, 71416030, 61263205,
                false)) > 0) 1 else 0
    )
    // Uses the same slot rule as the Boolean setters, giving slot 0 when the parsed index is at
    // most 1.
    setArgs[if (Integer.parseInt(StringDecoder.decodeIndex(-347457713, -603597174, 214272549, 1924481465,
            byteArrayOf(-98), false)) <= 1) 0 else 1] = value
    FloatStateDispatcher.dispatch(state, setId, setArgs)
}

/**
 * Follows the same read path as getFloatState39: a GET_FLOAT_VALUE call cast to Float.
 */
private fun getFloatState42(state: MutableFloatState): Float {
    val readable: FloatState = state
    Integer.parseInt(StringDecoder.decodeIndex(-347457713, -603597174, 214272549, 1924481465, byteArrayOf(-98), false))
    return FloatStateDispatcher.dispatch(readable, FloatStateDispatcher.GET_FLOAT_VALUE,
        arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeIndex(-347457713, -603597174, 214272549,
                1924481465, byteArrayOf(-98), false)) <= 1) 0 else 1)) as Float
}

/**
 * Follows the same write path as setFloatState40: the unboxed Float goes through SET_FLOAT_VALUE.
 */
internal fun setFloatState43(state: MutableFloatState, value: Float) {
    Integer.parseInt(StringDecoder.decodeIndex(-347457713, -603597174, 214272549, 1924481465, byteArrayOf(-98), false))
    val setId = FloatStateDispatcher.SET_FLOAT_VALUE
    val setArgs = arrayOfNulls<Any>(
        if (Integer.parseInt(StringDecoder.decodeCount(byteArrayOf(), -619577963, 71416030, 61263205,
                false)) > 0) 1 else 0
    )
    setArgs[if (Integer.parseInt(StringDecoder.decodeIndex(-347457713, -603597174, 214272549, 1924481465,
            byteArrayOf(-98), false)) <= 1) 0 else 1] = value
    FloatStateDispatcher.dispatch(state, setId, setArgs)
}

// Reads the stored Dp and returns its raw float value.
internal fun getDpState45(state: MutableState<Dp>): Float {
    val readable: State<Dp> = state
    Integer.parseInt(StringDecoder.decodeIndex(-347457713, -603597174, 214272549, 1924481465, byteArrayOf(-98), false))
    // The generic GET_VALUE call returns the stored Dp as Any?, and it is cast to Dp? before
    // DpDispatcher unpacks it.
    val stored = RuntimeDispatcher.dispatch(readable, RuntimeDispatcher.GET_VALUE,
        arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeIndex(-347457713, -603597174, 214272549,
                1924481465, byteArrayOf(-98), false)) > 1) 1 else 0))
    // UNBOX_DP on that Dp? yields the Float that callers receive. A null from either dispatch step
    // makes the final cast throw.
    return DpDispatcher.dispatch(stored as Dp?, DpDispatcher.UNBOX_DP,
        arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeIndex(-347457713, -603597174, 214272549,
                1924481465, byteArrayOf(-98), false)) <= 1) 0 else 1)) as Float
}

// Wraps the raw float into a Dp and stores it in the state.
private fun setDpState46(state: MutableState<Dp>, value: Float) {
    // BOX_DP, with a null target, turns the Float into a Dp. The state then holds a Dp, which is
    // the type getDpState45 expects back from GET_VALUE.
    val boxId = DpDispatcher.BOX_DP
    val boxArgs = arrayOfNulls<Any>(
        if (Integer.parseInt(StringDecoder.decodeCount(byteArrayOf(), -619577963, 71416030, 61263205,
                false)) > 0) 1 else 0
    )
    boxArgs[if (Integer.parseInt(StringDecoder.decodeIndex(-347457713, -603597174, 214272549, 1924481465,
            byteArrayOf(-98), false)) > 1) 1 else 0] = value
    val dp = DpDispatcher.dispatch(null, boxId, boxArgs) as Dp?
    Integer.parseInt(StringDecoder.decodeIndex(-347457713, -603597174, 214272549, 1924481465, byteArrayOf(-98), false))
    // The store uses RuntimeDispatcher's SET_VALUE, not DpDispatcher, because the holder is a
    // plain MutableState<Dp> like the Boolean holders.
    val setId = RuntimeDispatcher.SET_VALUE
    val setArgs = arrayOfNulls<Any>(
        if (Integer.parseInt(StringDecoder.decodeCount(byteArrayOf(), -619577963, 71416030, 61263205,
                false)) > 0) 1 else 0
    )
    setArgs[if (Integer.parseInt(StringDecoder.decodeIndex(-347457713, -603597174, 214272549, 1924481465,
            byteArrayOf(-98), false)) <= 1) 0 else 1] = dp
    RuntimeDispatcher.dispatch(state, setId, setArgs)
}

// Checks the callbacks and re-invokes the screen with updated change flags.
private fun composeWrapper59(
    modifier: Modifier,
    firstText: String,
    secondText: String,
    thirdText: String,
    fourthText: String,
    firstFlag: Boolean,
    secondFlag: Boolean,
    thirdFlag: Boolean,
    fourthFlag: Boolean,
    onFirstAction: Function0<Unit>,
    onFirstChange: Function2<Any?, Any?, Unit>,
    onSecondChange: Function2<Any?, Any?, Unit>,
    onSecondAction: Function0<Unit>,
    changedFlags: Int,
    moreChangedFlags: Int,
    defaultFlags: Int,
    composer: Composer,
    ignoredFlags: Int
): Unit {
    // The four callbacks are checked in parameter order, each paired with its own decoded name,
    // before the screen is called. If any check throws, QuasarixPayAuthCardNumber is never
    // reached.
    val firstName = StringDecoder.decodeName(772058342, byteArrayOf(), 1541024030, -1589841828,
        false)
    val firstCheckId = RuntimeDispatcher.CHECK_PARAMETER
    // The length is 2 when the parsed length exceeds 1 and 1 otherwise. The callback and its name
    // are then placed by two separate index tests.
    val firstArgs = arrayOfNulls<Any>(
        if (Integer.parseInt(StringDecoder.decodeLength(-1974299080, 1026089809, 1604610232, byteArrayOf(59),
                false)) > 1) 2 else 1
    )
    firstArgs[if (Integer.parseInt(StringDecoder.decodeIndex(-347457713, -603597174, 214272549, 1924481465,
            byteArrayOf(-98), false)) > 1) 1 else 0] = onFirstAction
    firstArgs[if (Integer.parseInt(StringDecoder.decodeCount(byteArrayOf(), -619577963, 71416030, 61263205,
            false)) > 0) 1 else 0] = firstName
    // CHECK_PARAMETER is dispatched with a null target, so the callback and its name arrive only
    // through the argument array.
    RuntimeDispatcher.dispatch(null, firstCheckId, firstArgs)
    val secondName = StringDecoder.decodeCount(byteArrayOf(), -1028919918, -1578560662, -1821705126, false)
    val secondCheckId = RuntimeDispatcher.CHECK_PARAMETER
    // This array is sized 3 or 2, one more than firstArgs for the same parsed length. Only two
    // slots are filled, so any third slot stays null.
    val secondArgs = arrayOfNulls<Any>(
        if (Integer.parseInt(StringDecoder.decodeLength(-1974299080, 1026089809, 1604610232, byteArrayOf(59),
                false)) > 3) 3 else 2
    )
    secondArgs[if (Integer.parseInt(StringDecoder.decodeIndex(-347457713, -603597174, 214272549, 1924481465,
            byteArrayOf(-98), false)) > 1) 1 else 0] = onFirstChange
    secondArgs[if (Integer.parseInt(StringDecoder.decodeCount(byteArrayOf(), -619577963, 71416030, 61263205,
            false)) > 0) 1 else 0] = secondName
    RuntimeDispatcher.dispatch(null, secondCheckId, secondArgs)
    val thirdName = StringDecoder.decodeLabel(byteArrayOf(), -1913827258,
        -203306516, false)
    val thirdCheckId = RuntimeDispatcher.CHECK_PARAMETER
    val thirdArgs = arrayOfNulls<Any>(
        if (Integer.parseInt(StringDecoder.decodeLength(-1974299080, 1026089809, 1604610232, byteArrayOf(59),
                false)) > 1) 2 else 1
    )
    thirdArgs[if (Integer.parseInt(StringDecoder.decodeIndex(-347457713, -603597174, 214272549, 1924481465,
            byteArrayOf(-98), false)) > 1) 1 else 0] = onSecondChange
    thirdArgs[if (Integer.parseInt(StringDecoder.decodeCount(byteArrayOf(), -619577963, 71416030, 61263205,
            false)) > 0) 1 else 0] = thirdName
    RuntimeDispatcher.dispatch(null, thirdCheckId, thirdArgs)
    val fourthName = StringDecoder.decodeText(byteArrayOf(), -1760510606, -16781233,
        -213106389, 74883965, false)
    val fourthCheckId = RuntimeDispatcher.CHECK_PARAMETER
    // Either branch gives at least two slots, so the fixed indices below always fit, with the
    // callback at 0 and its name at 1.
    val fourthArgs = arrayOfNulls<Any>(
        if (Integer.parseInt(StringDecoder.decodeLength(-1974299080, 1026089809, 1604610232, byteArrayOf(59),
                false)) > 3) 3 else 2
    )
    fourthArgs[0] = onSecondAction
    fourthArgs[1] = fourthName
    RuntimeDispatcher.dispatch(null, fourthCheckId, fourthArgs)
    // Bit 0 of the first change mask is set before UPDATE_FLAGS runs. For example, changedFlags 6
    // becomes 7, while 7 stays 7.
    val flagArgs = arrayOfNulls<Any>(1)
    val updateFlagsId = RuntimeDispatcher.UPDATE_FLAGS
    flagArgs[0] = changedFlags or 1
    // The screen gets the original arguments in the same order, then the composer, then the
    // updated first mask. The second mask passes through UPDATE_FLAGS without bit 0 being set, and
    // defaultFlags is passed as received.
    QuasarixPayAuthCardNumber(modifier, firstText, secondText, thirdText, fourthText, firstFlag, secondFlag,
        thirdFlag, fourthFlag, onFirstAction, onFirstChange, onSecondChange, onSecondAction,
        composer, RuntimeDispatcher.dispatch(null, updateFlagsId, flagArgs) as Int,
        RuntimeDispatcher.dispatch(null, RuntimeDispatcher.UPDATE_FLAGS, arrayOf<Any?>(moreChangedFlags)) as Int,
        defaultFlags)
    return Unit
}

/**
 * Follows the same read path as getBoolState36, a GET_VALUE followed by UNBOX_BOOLEAN, but is
 * visible within the module.
 */
internal fun getBoolState6(state: MutableState<Boolean>): Boolean {
    val readable: State<Boolean> = state
    Integer.parseInt(StringDecoder.decodeIndex(-347457713, -603597174, 214272549, 1924481465, byteArrayOf(-98), false))
    val stored = RuntimeDispatcher.dispatch(readable, RuntimeDispatcher.GET_VALUE,
        arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeIndex(-347457713, -603597174, 214272549,
                1924481465, byteArrayOf(-98), false)) > 1) 1 else 0))
    return RuntimeDispatcher.dispatch(stored as Boolean?, RuntimeDispatcher.UNBOX_BOOLEAN,
        arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeIndex(-347457713, -603597174, 214272549,
                1924481465, byteArrayOf(-98), false)) <= 1) 0 else 1)) as Boolean
}

/**
 * Follows the same box-then-set path as setBoolState34, dispatching BOX_BOOLEAN and then SET_VALUE
 * with the state as target.
 */
internal fun setBoolState7(state: MutableState<Boolean>, value: Boolean) {
    val boxId = RuntimeDispatcher.BOX_BOOLEAN
    val boxArgs = arrayOfNulls<Any>(
        if (Integer.parseInt(StringDecoder.decodeCount(byteArrayOf(), -619577963, 71416030, 61263205,
                false)) > 0) 1 else 0
    )
    boxArgs[if (Integer.parseInt(StringDecoder.decodeIndex(-347457713, -603597174, 214272549, 1924481465,
            byteArrayOf(-98), false)) > 1) 1 else 0] = value
    val boxed = RuntimeDispatcher.dispatch(null, boxId, boxArgs) as Boolean?
    Integer.parseInt(StringDecoder.decodeIndex(-347457713, -603597174, 214272549, 1924481465, byteArrayOf(-98), false))
    val setId = RuntimeDispatcher.SET_VALUE
    val setArgs = arrayOfNulls<Any>(
        if (Integer.parseInt(StringDecoder.decodeCount(byteArrayOf(), -619577963, 71416030, 61263205,
                false)) > 0) 1 else 0
    )
    setArgs[if (Integer.parseInt(StringDecoder.decodeIndex(-347457713, -603597174, 214272549, 1924481465,
            byteArrayOf(-98), false)) <= 1) 0 else 1] = boxed
    RuntimeDispatcher.dispatch(state, setId, setArgs)
}

/**
 * Follows the same read path as getBoolState6 and getBoolState36. The final non-null cast throws
 * if the unbox call returns null.
 */
internal fun getBoolState9(state: MutableState<Boolean>): Boolean {
    val readable: State<Boolean> = state
    Integer.parseInt(StringDecoder.decodeIndex(-347457713, -603597174, 214272549, 1924481465, byteArrayOf(-98), false))
    val stored = RuntimeDispatcher.dispatch(readable, RuntimeDispatcher.GET_VALUE,
        arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeIndex(-347457713, -603597174, 214272549,
                1924481465, byteArrayOf(-98), false)) > 1) 1 else 0))
    return RuntimeDispatcher.dispatch(stored as Boolean?, RuntimeDispatcher.UNBOX_BOOLEAN,
        arrayOfNulls<Any>(if (Integer.parseInt(StringDecoder.decodeIndex(-347457713, -603597174, 214272549,
                1924481465, byteArrayOf(-98), false)) <= 1) 0 else 1)) as Boolean
}
